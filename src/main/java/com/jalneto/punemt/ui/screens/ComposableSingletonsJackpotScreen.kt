package com.jalneto.punemt.ui.screens

import unnamed.b01
import unnamed.bj0
import unnamed.jc0
import unnamed.k02
import unnamed.l02
import unnamed.mu4
import unnamed.oi0
import unnamed.t60
import unnamed.wk
import unnamed.zz2

object `ComposableSingletons$JackpotScreenKt` {
    /**
     * The key 877368126 must match the one passed to bj0.p below.
     */
    private val `lambda$877368126`: Function2<oi0, Int, Unit> =
        jc0.c(877368126, false, ::renderBackButton) as Function2<oi0, Int, Unit>

    @JvmStatic
    fun renderBackButton(composer: oi0, changed: Int) {
        if (composer.D((changed and 3) != 2, changed and 1)) {
            if (bj0.m()) {
                bj0.p(
                    877368126, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$JackpotScreenKt.lambda\$877368126.<anonymous> (JackpotScreen.kt:238)"
                )
            }
            val backIcon = wk.a(l02.a)
            // The tint is t60.b.i() here rather than saraText; the 22-unit size matches the
            // bid-history back icon.
            val tint = t60.b.i()
            k02.a(backIcon, "Back", mu4.p(zz2.a_4, b01.l(22.0f)), tint, composer, 3504, 0)
            if (bj0.m()) {
                bj0.o()
            }
        } else {
            composer.B()
        }
    }

    fun `getLambda$877368126$app_release`(): Function2<oi0, Int, Unit> = `lambda$877368126`
}
