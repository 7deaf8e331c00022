package com.jalneto.punemt.ui.screens

import unnamed.b01
import unnamed.b60
import unnamed.bj0
import unnamed.jc0
import unnamed.k02
import unnamed.l02
import unnamed.mu4
import unnamed.n02
import unnamed.oi0
import unnamed.pb5
import unnamed.rs0
import unnamed.t60
import unnamed.wk
import unnamed.zz2

// Cached composable lambdas used by the chat screen.
internal object `ComposableSingletons$ChatScreenKt` {
    /**
     * Key -832701339 appears in the jc0.c call, the field name and the trace string; keep all
     * three equal. The first D argument is false only when the low two bits of i are 10, e.g. i =
     * 6 gives 6 and 3 = 2, while i = 7 gives 3.
     */
    internal val `lambda$-832701339`: Function2<oi0, Int, Unit> = jc0.c(
        -832701339, false
    ) { composer: oi0, i: Int ->
        // Skip when nothing changed since the last composition
        if (!composer.D((i and 3) != 2, i and 1)) {
            composer.B()
        } else {
            // bj0.p and the bj0.o below are each gated by bj0.m(), so the trace calls stay paired.
            if (bj0.m()) {
                // The string only labels the trace with ChatScreen.kt:120; i and -1 are passed
                // alongside the key.
                bj0.p(
                    -832701339,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$ChatScreenKt.lambda$-832701339.<anonymous> (ChatScreen.kt:120)"
                )
            }
            // "Close" is the content description; this has the same argument shape and trailing
            // 3120, 4 as the Delete, Back and Language icons.
            k02.a(
                b60.a(n02.a_4.a()), "Close", null, t60.b.i(), composer, 3120, 4
            )
            if (bj0.m()) {
                bj0.o()
            }
        }
        Unit
    } as Function2<oi0, Int, Unit>

    internal val `lambda$503120521`: Function2<oi0, Int, Unit> = jc0.c(
        503120521,
        false
    ) { composer: oi0, i: Int ->
        if (!composer.D((i and 3) != 2, i and 1)) {
            composer.B()
        } else {
            if (bj0.m()) {
                bj0.p(
                    503120521,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$ChatScreenKt.lambda$503120521.<anonymous> (ChatScreen.kt:127)"
                )
            }
            // Same n02.a_4.a() source as Close, wrapped by rs0.a instead of b60.a.
            k02.a(
                rs0.a(n02.a_4.a()), "Delete", null, t60.b.i(), composer, 3120, 4
            )
            if (bj0.m()) {
                bj0.o()
            }
        }
        Unit
    } as Function2<oi0, Int, Unit>

    internal val `lambda$1321935200`: Function2<oi0, Int, Unit> = jc0.c(
        1321935200,
        false
    ) { composer: oi0, i: Int ->
        if (!composer.D((i and 3) != 2, i and 1)) {
            composer.B()
        } else {
            if (bj0.m()) {
                bj0.p(
                    1321935200,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$ChatScreenKt.lambda$1321935200.<anonymous> (ChatScreen.kt:135)"
                )
            }
            // The icon comes from wk.a(l02.a) rather than n02.a_4.a(); the same pair is used for
            // Back on the deposit history and game results screens.
            k02.a(
                wk.a(l02.a), "Back", null, t60.b.i(), composer, 3120, 4
            )
            if (bj0.m()) {
                bj0.o()
            }
        }
        Unit
    } as Function2<oi0, Int, Unit>

    internal val `lambda$1881018445`: Function2<oi0, Int, Unit> = jc0.c(
        1881018445,
        false
    ) { composer: oi0, i: Int ->
        if (!composer.D((i and 3) != 2, i and 1)) {
            composer.B()
        } else {
            if (bj0.m()) {
                bj0.p(
                    1881018445,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$ChatScreenKt.lambda$1881018445.<anonymous> (ChatScreen.kt:168)"
                )
            }
            // Has no content description and passes 16.0f through b01.l; with the modifier given,
            // the trailing integers are 3504, 0.
            k02.a(
                b60.a(n02.a_4.a()), null, mu4.p(zz2.a_4, b01.l(16.0f)), t60.b.a(), composer, 3504, 0
            )
            if (bj0.m()) {
                bj0.o()
            }
        }
        Unit
    } as Function2<oi0, Int, Unit>

    internal val `lambda$462608524`: Function2<oi0, Int, Unit> = jc0.c(
        462608524,
        false
    ) { composer: oi0, i: Int ->
        if (!composer.D((i and 3) != 2, i and 1)) {
            composer.B()
        } else {
            if (bj0.m()) {
                bj0.p(
                    462608524,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$ChatScreenKt.lambda$462608524.<anonymous> (ChatScreen.kt:182)"
                )
            }
            // The placeholder is a literal, so any translation changes it here; every other
            // argument is left at zero or null, with 6, 0, 131070.
            pb5.b("Type a message...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
            )
            if (bj0.m()) {
                bj0.o()
            }
        }
        Unit
    } as Function2<oi0, Int, Unit>

    internal val `lambda$1711892791`: Function2<oi0, Int, Unit> = jc0.c(
        1711892791,
        false
    ) { composer: oi0, i: Int ->
        if (!composer.D((i and 3) != 2, i and 1)) {
            composer.B()
        } else {
            if (bj0.m()) {
                bj0.p(
                    1711892791,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$ChatScreenKt.lambda$1711892791.<anonymous> (ChatScreen.kt:344)"
                )
            }
            // Same icon as the 16.0f and 28.0f variants, at 18.0f, but passes 0L where those pass
            // t60.b.i(), with 432, 8 as the trailing integers.
            k02.a(
                b60.a(n02.a_4.a()),
                null,
                mu4.p(zz2.a_4, b01.l(18.0f)),
                0L,
                composer,
                432,
                8
            )
            if (bj0.m()) {
                bj0.o()
            }
        }
        Unit
    } as Function2<oi0, Int, Unit>

    internal val `lambda$1911554020`: Function2<oi0, Int, Unit> = jc0.c(
        1911554020,
        false
    ) { composer: oi0, i: Int ->
        if (!composer.D((i and 3) != 2, i and 1)) {
            composer.B()
        } else {
            if (bj0.m()) {
                bj0.p(
                    1911554020,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$ChatScreenKt.lambda$1911554020.<anonymous> (ChatScreen.kt:354)"
                )
            }
            // This is the largest variant here, at 28.0f, and pairs t60.b.i() with 3504, 0.
            k02.a(
                b60.a(n02.a_4.a()), null, mu4.p(zz2.a_4, b01.l(28.0f)), t60.b.i(), composer, 3504, 0
            )
            if (bj0.m()) {
                bj0.o()
            }
        }
        Unit
    } as Function2<oi0, Int, Unit>
}
