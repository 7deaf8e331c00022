package com.jalneto.punemt.ui.screens

import com.jalneto.punemt.ui.theme.saraGold
import unnamed.b01
import unnamed.bj0
import unnamed.jc0
import unnamed.k02
import unnamed.mf1
import unnamed.mu4
import unnamed.n02
import unnamed.na4
import unnamed.oi0
import unnamed.pb5
import unnamed.uy3
import unnamed.zz2

// Cached composable lambdas used by the Gali Desawar screen.
internal object `ComposableSingletons$GaliDesawarScreenKt` {
    /**
     * The key, field name and trace string must agree.
     */
    internal val `lambda$-1468538576`: Function2<oi0, Int, Unit> = jc0.c(
        -1468538576, false
    ) { composer: oi0, i: Int ->
        // Skip when nothing changed since the last composition
        if (!composer.D((i and 3) != 2, i and 1)) {
            composer.B()
        } else {
            if (bj0.m()) {
                bj0.p(
                    -1468538576,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$GaliDesawarScreenKt.lambda$-1468538576.<anonymous> (GaliDesawarScreen.kt:227)"
                )
            }
            // uy3.a wraps the icon source and saraGold replaces t60.b.i(), at 20.0f through b01.l.
            k02.a(
                uy3.a(n02.a_4.a()),
                null,
                mu4.p(zz2.a_4, b01.l(20.0f)),
                saraGold,
                composer,
                3504,
                0
            )
            if (bj0.m()) {
                bj0.o()
            }
        }
        Unit
    } as Function2<oi0, Int, Unit>

    /**
     * Takes an na4 scope, so the mask is 17 against 16; the scope is not read.
     */
    internal val `lambda$521995128`: Function3<na4, oi0, Int, Unit> = jc0.c(
        521995128,
        false
    ) { scope: na4, composer: oi0, i: Int ->
        if (!composer.D((i and 17) != 16, i and 1)) {
            composer.B()
        } else {
            if (bj0.m()) {
                bj0.p(
                    521995128,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$GaliDesawarScreenKt.lambda$521995128.<anonymous> (GaliDesawarScreen.kt:303)"
                )
            }
            // "CLOSE" is upper case and only its sixth argument is set (mf1.m.b()); it differs
            // from the "Close" description on the chat screen, so a text search must cover both.
            pb5.b(
                "CLOSE",
                null,
                0L,
                0L,
                null,
                mf1.m.b(),
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                196614,
                0,
                131038
            )
            if (bj0.m()) {
                bj0.o()
            }
        }
        Unit
    } as Function3<na4, oi0, Int, Unit>
}
