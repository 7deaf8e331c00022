@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.jalneto.punemt.ui.theme.SaraText

object `ComposableSingletons$JackpotChartScreenKt` {
    /**
     * Each key here equals the one given to traceEventStart in the matching function; keep them in
     * step.
     */
    private val `lambda$137333870`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(137333870, false, ::renderChartBackButton)
    private val `lambda$292863028`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(292863028, false, ::renderHeaderRow)
    private val `lambda$1570574284`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(1570574284, false, ::renderEmptyChart)

    @JvmStatic
    fun renderChartBackButton(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    137333870, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$JackpotChartScreenKt.lambda\$137333870.<anonymous> (JackpotChartScreen.kt:66)"
                )
            }
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", null, SaraText, composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @JvmStatic
    fun renderHeaderRow(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    292863028, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$JackpotChartScreenKt.lambda\$292863028.<anonymous> (JackpotChartScreen.kt:116)"
                )
            }
            // The row fills its width, gets a background, and then gets 12 dp of vertical padding.
            val modifier = Modifier.fillMaxWidth().background(Color(0xFF1A1A1A)).padding(vertical = 12.dp)
            val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            // Emits the layout node, then sets its measure policy, locals and modifier.
            if (composer.applier == null) {
                invalidApplier()
            }
            // composer.startReusableNode() opens the node and composer.endNode() closes it after the
            // last cell. All cells must be emitted between them and the two calls kept paired.
            composer.startReusableNode()
            // The factory is used only while inserting; otherwise useNode() is called and no node
            // is built from it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only while inserting or when the stored value differs, so an
            // unchanged hash is not written again.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materializedModifier, ComposeUiNode.SetModifier)
            // DATE is 100 wide and each of the seven day cells is 74, so the header spans 100 + 7
            // × 74 = 618 units, against the 620 width of the empty-chart box.
            JackpotHeaderCell_ziNgDLE("DATE", 100.dp, composer, 54)
            // startReplaceGroup(-1659218044) and endReplaceGroup() bracket the loop and must stay
            // paired around it.
            composer.startReplaceGroup(-1659218044)
            // Columns follow list order, Monday first and Sunday last.
            for (day in listOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN")) {
                JackpotHeaderCell_ziNgDLE(day, 74.dp, composer, 48)
            }
            composer.endReplaceGroup()
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @JvmStatic
    fun renderEmptyChart(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1570574284, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$JackpotChartScreenKt.lambda\$1570574284.<anonymous> (JackpotChartScreen.kt:131)"
                )
            }
            // The empty placeholder is 620 units wide with 40 units of padding, and
            // uses Alignment.Center alignment for its message.
            val modifier = Modifier.width(620.dp).padding(40.dp)
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            // Emits the layout node, then sets its measure policy, locals and modifier.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materializedModifier, ComposeUiNode.SetModifier)
            Text(
                "No chart data available.", null, Color.DarkGray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 390, 0, 131066
            )
            // This closes the box opened by composer.startReusableNode(); the message must stay
            // between the two calls.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    fun `getLambda$137333870$app_release`(): Function2<Composer, Int, Unit> = `lambda$137333870`

    fun `getLambda$1570574284$app_release`(): Function3<LazyItemScope, Composer, Int, Unit> = `lambda$1570574284`

    fun `getLambda$292863028$app_release`(): Function3<LazyItemScope, Composer, Int, Unit> = `lambda$292863028`
}
