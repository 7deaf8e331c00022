package com.jalneto.punemt.ui.screens

import com.jalneto.punemt.ui.theme.saraText
import unnamed.b01
import unnamed.b90
import unnamed.bj0
import unnamed.cp5
import unnamed.ct
import unnamed.dz4
import unnamed.fi2
import unnamed.gv1
import unnamed.gy2
import unnamed.jc0
import unnamed.k02
import unnamed.ki0
import unnamed.l02
import unnamed.mf1
import unnamed.mu4
import unnamed.n02
import unnamed.ni0
import unnamed.oi0
import unnamed.ok
import unnamed.pb5
import unnamed.ph0
import unnamed.t60
import unnamed.wk
import unnamed.x6
import unnamed.y80
import unnamed.yj0
import unnamed.zs
import unnamed.zz2

// Cached composable lambdas used by the game results screen.
internal object `ComposableSingletons$GameResultsScreenKt` {
    /**
     * This is identical to the deposit history Back icon, including saraText.
     */
    internal val `lambda$-653377934`: Function2<oi0, Int, Unit> = jc0.c(
        -653377934,
        false
    ) { composer: oi0, i: Int ->
        // Skip when nothing changed since the last composition
        if (!composer.D((i and 3) != 2, i and 1)) {
            composer.B()
        } else {
            if (bj0.m()) {
                bj0.p(
                    -653377934,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$GameResultsScreenKt.lambda$-653377934.<anonymous> (GameResultsScreen.kt:83)"
                )
            }
            k02.a(
                wk.a(l02.a), "Back", null, saraText, composer, 3120, 4
            )
            if (bj0.m()) {
                bj0.o()
            }
        }
        Unit
    } as Function2<oi0, Int, Unit>

    // Empty-state item: an outer node holding an inner node with an icon, a spacer and a text
    internal val `lambda$-998988642`: Function3<fi2, oi0, Int, Unit> = jc0.c(
        -998988642,
        false
    ) { scope: fi2, composer: oi0, i: Int ->
        if (!composer.D((i and 17) != 16, i and 1)) {
            composer.B()
        } else {
            if (bj0.m()) {
                bj0.p(
                    -998988642,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$GameResultsScreenKt.lambda$-998988642.<anonymous> (GameResultsScreen.kt:179)"
                )
            }
            // zz2.a_4 is the base for the outer chain, the inner node, the icon and the spacer.
            val modifier = zz2.a_4
            // Only the outer node gets mu4.h(0.0f, 1, null) followed by 200.0f through mu4.i; the
            // inner node takes the bare base.
            val outerModifier: zz2 =
                mu4.i(mu4.h(modifier, 0.0f, 1, null), b01.l(200.0f))
            val alignments = x6.a_4
            val outerMeasurePolicy: gy2 = zs.h(alignments.e(), false)
            // The hash is taken before the node opens; the check below compares the stored value
            // against it.
            val compositeKeyHash: Int = ph0.a(composer, 0)
            val currentCompositionLocalMap: yj0 = composer.G()
            val materializedModifier: zz2 = ni0.e(composer, outerModifier)
            val nodeFactory = ki0.b_3
            val constructor = nodeFactory.b()
            if (composer.t() == null) {
                ph0.d()
            }
            composer.r()
            if (composer.m()) {
                composer.x(constructor)
            } else {
                composer.I()
            }
            val updater: oi0 = cp5.b(composer)
            cp5.g(updater, outerMeasurePolicy, nodeFactory.d())
            cp5.g(updater, currentCompositionLocalMap, nodeFactory.f())
            val setCompositeKeyHash = nodeFactory.c()
            // The hash is written only when m() is true or f() differs, so an unchanged hash is
            // not sent again.
            if (updater.m() || updater.f() != compositeKeyHash) {
                updater.K(compositeKeyHash)
                updater.A(compositeKeyHash, setCompositeKeyHash)
            }
            cp5.g(updater, materializedModifier, nodeFactory.e())
            val outerScope = ct.a
            val innerAlignment = alignments.g()
            // The inner policy combines ok.a.h() with alignments.g() and passes 48.
            val innerMeasurePolicy: gy2 = y80.a(
                ok.a.h(),
                innerAlignment,
                composer,
                48
            )
            // The second node repeats the outer order: policy, locals, hash, then modifier, each
            // with its own values.
            val compositeKeyHash2: Int = ph0.a(composer, 0)
            val currentCompositionLocalMap2: yj0 = composer.G()
            val materializedModifier2: zz2 = ni0.e(composer, modifier)
            val constructor2 = nodeFactory.b()
            if (composer.t() == null) {
                ph0.d()
            }
            composer.r()
            if (composer.m()) {
                composer.x(constructor2)
            } else {
                composer.I()
            }
            val updater2: oi0 = cp5.b(composer)
            cp5.g(updater2, innerMeasurePolicy, nodeFactory.d())
            cp5.g(updater2, currentCompositionLocalMap2, nodeFactory.f())
            val setCompositeKeyHash2 = nodeFactory.c()
            if (updater2.m() || updater2.f() != compositeKeyHash2) {
                updater2.K(compositeKeyHash2)
                updater2.A(compositeKeyHash2, setCompositeKeyHash2)
            }
            cp5.g(updater2, materializedModifier2, nodeFactory.e())
            val innerScope = b90.a
            // The icon is 64.0f; t60.n changes t60.b.e() only by 0.5f, with 14 and null passed
            // alongside.
            k02.a(
                gv1.a(n02.a_4.a()),
                null,
                mu4.p(modifier, b01.l(64.0f)),
                t60.n(t60.b.e(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null),
                composer,
                3504,
                0
            )
            // 12.0f through mu4.i separates the icon from the text.
            dz4.a(
                mu4.i(modifier, b01.l(12.0f)),
                composer,
                6
            )
            // The literal is passed with t60.b.d() and mf1.m.d() set, and with 196998, 0, 131034.
            pb5.b(
                "No winning history found",
                null,
                t60.b.d(),
                0L,
                null,
                mf1.m.d(),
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
                196998,
                0,
                131034
            )
            // There are two R() calls, one for each r() above; adding or removing a nested node
            // needs the count kept in step.
            composer.R()
            composer.R()
            if (bj0.m()) {
                bj0.o()
            }
        }
        Unit
    } as Function3<fi2, oi0, Int, Unit>
}
