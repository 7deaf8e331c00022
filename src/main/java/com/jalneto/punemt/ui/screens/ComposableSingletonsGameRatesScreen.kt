package com.jalneto.punemt.ui.screens

import unnamed.bj0
import unnamed.jc0
import unnamed.k02
import unnamed.n02
import unnamed.oi0
import unnamed.t60
import unnamed.ue2
import unnamed.vk

// Cached composable lambdas used by the game rates screen.
internal object `ComposableSingletons$GameRatesScreenKt` {
    /**
     * Back here uses vk.a, not wk.a(l02.a) as on the other screens, so a change to one Back icon
     * does not reach this one.
     */
    internal val `lambda$-1428569233`: Function2<oi0, Int, Unit> = jc0.c(
        -1428569233,
        false
    ) { composer: oi0, i: Int ->
        // Skip when nothing changed since the last composition
        if (!composer.D((i and 3) != 2, i and 1)) {
            composer.B()
        } else {
            if (bj0.m()) {
                bj0.p(
                    -1428569233,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$GameRatesScreenKt.lambda$-1428569233.<anonymous> (GameRatesScreen.kt:49)"
                )
            }
            k02.a(
                vk.a(n02.a_4.a()), "Back", null, t60.b.i(), composer, 3120, 4
            )
            if (bj0.m()) {
                bj0.o()
            }
        }
        Unit
    } as Function2<oi0, Int, Unit>

    internal val `lambda$1579469272`: Function2<oi0, Int, Unit> = jc0.c(
        1579469272,
        false
    ) { composer: oi0, i: Int ->
        if (!composer.D((i and 3) != 2, i and 1)) {
            composer.B()
        } else {
            if (bj0.m()) {
                bj0.p(
                    1579469272,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$GameRatesScreenKt.lambda$1579469272.<anonymous> (GameRatesScreen.kt:58)"
                )
            }
            // "Language" uses ue2.a with the same 3120, 4 shape as Back.
            k02.a(
                ue2.a(n02.a_4.a()), "Language", null, t60.b.i(), composer, 3120, 4
            )
            if (bj0.m()) {
                bj0.o()
            }
        }
        Unit
    } as Function2<oi0, Int, Unit>
}
