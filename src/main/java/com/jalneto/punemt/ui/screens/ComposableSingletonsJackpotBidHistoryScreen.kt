package com.jalneto.punemt.ui.screens

import com.jalneto.punemt.ui.theme.saraText
import unnamed.b01
import unnamed.bj0
import unnamed.jc0
import unnamed.k02
import unnamed.l02
import unnamed.mu4
import unnamed.oi0
import unnamed.wk
import unnamed.zz2

object `ComposableSingletons$JackpotBidHistoryScreenKt` {
    /**
     * The key -2011768389 must match the one passed to bj0.p below.
     */
    private val `_lambda$_2011768389`: Function2<oi0, Int, Unit> =
        jc0.c(-2011768389, false, ::renderBackButton) as Function2<oi0, Int, Unit>

    @JvmStatic
    fun renderBackButton(composer: oi0, changed: Int) {
        if (composer.D((changed and 3) != 2, changed and 1)) {
            if (bj0.m()) {
                bj0.p(
                    -2011768389, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$JackpotBidHistoryScreenKt.lambda\$-2011768389.<anonymous> (JackpotBidHistoryScreen.kt:99)"
                )
            }
            val backIcon = wk.a(l02.a)
            val tint = saraText
            // The icon is sized through mu4.p to 22 units. With a non-null modifier the trailing
            // arguments become 3504, 0, not the 3120, 4 used when the modifier is null.
            k02.a(backIcon, "Back", mu4.p(zz2.a_4, b01.l(22.0f)), tint, composer, 3504, 0)
            if (bj0.m()) {
                bj0.o()
            }
        } else {
            composer.B()
        }
    }

    fun `getLambda$_2011768389$app_release`(): Function2<oi0, Int, Unit> = `_lambda$_2011768389`
}
