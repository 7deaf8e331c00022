/*
 * Holds two shared composable lambdas for the chart details screen: a back arrow tinted SaraText,
 * and the header row of the chart table. The header builds its row layout node step by step. It
 * computes a row measure policy and resolves the modifier against the composer, then creates or
 * reuses a ComposeUiNode. Next it writes the measure policy, composition locals, key hash and
 * modifier into that node, and it emits the cells as children before closing the node. Each body
 * runs only when shouldExecute allows it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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

internal object `ComposableSingletons$ChartDetailsScreenKt` {
    internal val `lambda$_1181433151`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1181433151, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1181433151,
                        changed,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$ChartDetailsScreenKt.lambda\$-1181433151.<anonymous> (ChartDetailsScreen.kt:92)",
                    )
                }
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    "Back",
                    null,
                    SaraText,
                    composer,
                    3120,
                    4
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Header row of the chart table. It takes a LazyItemScope, so it is emitted as an item of a lazy
     * list.
     */
    internal val `lambda$_826981475`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-826981475, false) { itemScope: LazyItemScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -826981475,
                        changed,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$ChartDetailsScreenKt.lambda\$-826981475.<anonymous> (ChartDetailsScreen.kt:157)",
                    )
                }
                // Padding comes after background in the chain, so the dark fill also covers the 12
                // dp above and below the cells.
                val paddedModifier = Modifier.fillMaxWidth().background(Color(0xFF1A1A1A)).padding(vertical = 12.dp)
                // Children are placed from the start edge and centred vertically.
                val measurePolicy = rowMeasurePolicy(
                    Arrangement.Start,
                    Alignment.CenterVertically,
                    composer,
                    0
                )
                val compositeKeyHash = composer.compoundKeyHash
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                // Materialising resolves any composed modifier elements against this composer
                // before the chain is written into the node.
                val materializedModifier = composer.materialize(paddedModifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                // This call is balanced by endNode after the cells, so every header cell becomes a
                // child of this row node.
                composer.startReusableNode()
                // On first composition a new node is created from the factory; on later passes the
                // existing node is reused, and only the setters below change it.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is remembered in the composition, so it is written to the node only
                // when inserting or when it differs from the last pass.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                updater.set(materializedModifier, ComposeUiNode.SetModifier)
                // The DATE cell gets 100 dp and each of the seven day cells gets 74 dp, which
                // gives 100 + 7 × 74 = 618 dp of widths in total.
                ChartDetailsScreenKt.ChartHeaderCell_ziNgDLE(
                    "DATE",
                    100.dp,
                    composer,
                    54
                )
                // The loop of day cells sits in its own replace group, kept separate from the DATE
                // cell.
                composer.startReplaceGroup(1248823339)
                // Day labels always run from MON to SUN in this fixed order. The list is built
                // again each time the body runs.
                for (str in listOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN")) {
                    ChartDetailsScreenKt.ChartHeaderCell_ziNgDLE(
                        str,
                        74.dp,
                        composer,
                        48
                    )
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
}
