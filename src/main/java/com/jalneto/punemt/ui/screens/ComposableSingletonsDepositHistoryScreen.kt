package com.jalneto.punemt.ui.screens

import com.jalneto.punemt.ui.theme.saraText
import unnamed.bj0
import unnamed.jc0
import unnamed.k02
import unnamed.l02
import unnamed.oi0
import unnamed.wk

// Cached composable lambdas used by the deposit history screen.
internal object `ComposableSingletons$DepositHistoryScreenKt` {
    /**
     * The key, field name and trace string must agree.
     */
    internal val `lambda$-2079150688`: Function2<oi0, Int, Unit> = jc0.c(
        -2079150688,
        false
    ) { composer: oi0, i: Int ->
        // Skip when nothing changed since the last composition
        if (!composer.D((i and 3) != 2, i and 1)) {
            composer.B()
        } else {
            if (bj0.m()) {
                bj0.p(
                    -2079150688,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$DepositHistoryScreenKt.lambda$-2079150688.<anonymous> (DepositHistoryScreen.kt:72)"
                )
            }
            // The arguments match the Back icon on the chat and game results screens, including
            // 3120, 4; saraText replaces t60.b.i().
            k02.a(
                wk.a(l02.a),
                "Back",
                null,
                saraText,
                composer,
                3120,
                4
            )
            if (bj0.m()) {
                bj0.o()
            }
        }
        Unit
    } as Function2<oi0, Int, Unit>
}
