package com.jalneto.punemt.ui.screens

import com.jalneto.punemt.ui.theme.saraText
import unnamed.bj0
import unnamed.ii5
import unnamed.jc0
import unnamed.k02
import unnamed.l02
import unnamed.n02
import unnamed.oi0
import unnamed.wk

object `ComposableSingletons$HowToPlayScreenKt` {
    /**
     * The keys -475601990 and -1514935311 are repeated in the bj0.p calls below; keep each pair
     * equal.
     */
    private val `_lambda$_475601990`: Function2<oi0, Int, Unit> =
        jc0.c(-475601990, false, ::renderBackLabel) as Function2<oi0, Int, Unit>
    private val `_lambda$_1514935311`: Function2<oi0, Int, Unit> =
        jc0.c(-1514935311, false, ::renderLanguageLabel) as Function2<oi0, Int, Unit>

    @JvmStatic
    fun renderLanguageLabel(composer: oi0, changed: Int) {
        // When (changed and 3) equals 2, the icon is not emitted and composer.B() runs instead.
        if (composer.D((changed and 3) != 2, changed and 1)) {
            if (bj0.m()) {
                bj0.p(
                    -1514935311, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$HowToPlayScreenKt.lambda\$-1514935311.<anonymous> (HowToPlayScreen.kt:63)"
                )
            }
            // The modifier is null here, which goes with the trailing arguments 3120, 4; calls
            // that pass a sized modifier use 3504, 0.
            k02.a(ii5.a(n02.a_4.a()), "Language", null, saraText, composer, 3120, 4)
            if (bj0.m()) {
                bj0.o()
            }
        } else {
            composer.B()
        }
    }

    @JvmStatic
    fun renderBackLabel(composer: oi0, changed: Int) {
        if (composer.D((changed and 3) != 2, changed and 1)) {
            if (bj0.m()) {
                bj0.p(
                    -475601990, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$HowToPlayScreenKt.lambda\$-475601990.<anonymous> (HowToPlayScreen.kt:59)"
                )
            }
            k02.a(wk.a(l02.a), "Back", null, saraText, composer, 3120, 4)
            if (bj0.m()) {
                bj0.o()
            }
        } else {
            composer.B()
        }
    }

    /**
     * Both getters hand out the same instances on every call.
     */
    fun `getLambda$_1514935311$app_release`(): Function2<oi0, Int, Unit> = `_lambda$_1514935311`

    fun `getLambda$_475601990$app_release`(): Function2<oi0, Int, Unit> = `_lambda$_475601990`
}
