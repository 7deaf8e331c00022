package com.jalneto.punemt.ui.screens

import com.jalneto.punemt.ui.theme.saraText
import unnamed.b01
import unnamed.bj0
import unnamed.cp5
import unnamed.ct
import unnamed.fi2
import unnamed.jc0
import unnamed.k02
import unnamed.ki0
import unnamed.l02
import unnamed.la4
import unnamed.mu4
import unnamed.ni0
import unnamed.oa4
import unnamed.oi0
import unnamed.ok
import unnamed.pb5
import unnamed.pf3
import unnamed.ph0
import unnamed.po
import unnamed.t60
import unnamed.w60
import unnamed.wk
import unnamed.x6
import unnamed.zs
import unnamed.zz2

object `ComposableSingletons$JackpotChartScreenKt` {
    /**
     * Each key here equals the one given to bj0.p in the matching function; keep them in step.
     */
    private val `lambda$137333870`: Function2<oi0, Int, Unit> =
        jc0.c(137333870, false, ::renderChartBackButton) as Function2<oi0, Int, Unit>
    private val `lambda$292863028`: Function3<fi2, oi0, Int, Unit> =
        jc0.c(292863028, false, ::renderHeaderRow) as Function3<fi2, oi0, Int, Unit>
    private val `lambda$1570574284`: Function3<fi2, oi0, Int, Unit> =
        jc0.c(1570574284, false, ::renderEmptyChart) as Function3<fi2, oi0, Int, Unit>

    @JvmStatic
    fun renderChartBackButton(composer: oi0, changed: Int) {
        if (composer.D((changed and 3) != 2, changed and 1)) {
            if (bj0.m()) {
                bj0.p(
                    137333870, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$JackpotChartScreenKt.lambda\$137333870.<anonymous> (JackpotChartScreen.kt:66)"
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

    @JvmStatic
    fun renderHeaderRow(itemScope: fi2, composer: oi0, changed: Int) {
        if (composer.D((changed and 0x11) != 16, changed and 1)) {
            if (bj0.m()) {
                bj0.p(
                    292863028, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$JackpotChartScreenKt.lambda\$292863028.<anonymous> (JackpotChartScreen.kt:116)"
                )
            }
            // The row fills its width through mu4.h, gets a background from po.d, and then gets 12
            // units of padding from pf3.k.
            val modifier = pf3.k(
                po.d(mu4.h(zz2.a_4, 0.0f, 1, null), w60.d(4279900698L), null, 2, null), 0.0f, b01.l(12.0f),
                1, null
            )
            val measurePolicy = la4.b(ok.a.g(), x6.a_4.l(), composer, 0)
            val compositeKeyHash = ph0.a(composer, 0)
            val localMap = composer.G()
            val materializedModifier = ni0.e(composer, modifier)
            val nodeCompanion = ki0.b_3
            val factory = nodeCompanion.b()
            // Emits the layout node, then sets its measure policy, locals and modifier.
            if (composer.t() == null) {
                ph0.d()
            }
            // composer.r() opens the node and composer.R() closes it after the last cell. All
            // cells must be emitted between them and the two calls kept paired.
            composer.r()
            // The factory is used only when m() is true; otherwise I() is called and no node is
            // built from it.
            if (composer.m()) {
                composer.x(factory)
            } else {
                composer.I()
            }
            val updater = cp5.b(composer)
            cp5.g(updater, measurePolicy, nodeCompanion.d())
            cp5.g(updater, localMap, nodeCompanion.f())
            val setCompositeKeyHash = nodeCompanion.c()
            // The key hash is written only when m() is true or the stored value differs, so an
            // unchanged hash is not written again.
            if (updater.m() || updater.f() != compositeKeyHash) {
                updater.K(compositeKeyHash)
                updater.A(compositeKeyHash, setCompositeKeyHash)
            }
            cp5.g(updater, materializedModifier, nodeCompanion.e())
            val rowScope = oa4.a
            // DATE is 100 wide and each of the seven day cells is 74, so the header spans 100 + 7
            // × 74 = 618 units, against the 620 width of the empty-chart box.
            JackpotHeaderCell_ziNgDLE("DATE", b01.l(100.0f), composer, 54)
            // U(-1659218044) and J() bracket the loop and must stay paired around it.
            composer.U(-1659218044)
            // Columns follow list order, Monday first and Sunday last.
            for (day in listOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN")) {
                JackpotHeaderCell_ziNgDLE(day, b01.l(74.0f), composer, 48)
            }
            composer.J()
            composer.R()
            if (bj0.m()) {
                bj0.o()
            }
        } else {
            composer.B()
        }
    }

    @JvmStatic
    fun renderEmptyChart(itemScope: fi2, composer: oi0, changed: Int) {
        if (composer.D((changed and 0x11) != 16, changed and 1)) {
            if (bj0.m()) {
                bj0.p(
                    1570574284, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$JackpotChartScreenKt.lambda\$1570574284.<anonymous> (JackpotChartScreen.kt:131)"
                )
            }
            // The empty placeholder is 620 units wide with 40 units of padding from pf3.i, and
            // uses x6.a_4.e() alignment for its message.
            val modifier = pf3.i(mu4.t(zz2.a_4, b01.l(620.0f)), b01.l(40.0f))
            val measurePolicy = zs.h(x6.a_4.e(), false)
            val compositeKeyHash = ph0.a(composer, 0)
            val localMap = composer.G()
            val materializedModifier = ni0.e(composer, modifier)
            val nodeCompanion = ki0.b_3
            val factory = nodeCompanion.b()
            // Emits the layout node, then sets its measure policy, locals and modifier.
            if (composer.t() == null) {
                ph0.d()
            }
            composer.r()
            if (composer.m()) {
                composer.x(factory)
            } else {
                composer.I()
            }
            val updater = cp5.b(composer)
            cp5.g(updater, measurePolicy, nodeCompanion.d())
            cp5.g(updater, localMap, nodeCompanion.f())
            val setCompositeKeyHash = nodeCompanion.c()
            if (updater.m() || updater.f() != compositeKeyHash) {
                updater.K(compositeKeyHash)
                updater.A(compositeKeyHash, setCompositeKeyHash)
            }
            cp5.g(updater, materializedModifier, nodeCompanion.e())
            val boxScope = ct.a
            pb5.b(
                "No chart data available.", null, t60.b.d(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 390, 0, 131066
            )
            // This closes the box opened by composer.r(); the message must stay between the two
            // calls.
            composer.R()
            if (bj0.m()) {
                bj0.o()
            }
        } else {
            composer.B()
        }
    }

    fun `getLambda$137333870$app_release`(): Function2<oi0, Int, Unit> = `lambda$137333870`

    fun `getLambda$1570574284$app_release`(): Function3<fi2, oi0, Int, Unit> = `lambda$1570574284`

    fun `getLambda$292863028$app_release`(): Function3<fi2, oi0, Int, Unit> = `lambda$292863028`
}
