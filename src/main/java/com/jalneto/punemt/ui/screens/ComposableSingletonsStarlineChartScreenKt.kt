/*
 * Keeps three fixed pieces of the starline chart as shared composable lambdas: a back-arrow icon,
 * a header row for a lazy list, and a placeholder box for an empty chart. The two list pieces take
 * a LazyItemScope, so they can serve as list item content. Each builds its Row or Box layout node
 * by hand: work out the modifier and measure policy, create or reuse the node, set its properties,
 * emit its children, then end the node. Every body runs only when shouldExecute allows and
 * otherwise skips to the end of its group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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

object `ComposableSingletons$StarlineChartScreenKt` {
    internal val `lambda$1187085485`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1187085485, false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1187085485, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$StarlineChartScreenKt.lambda\$1187085485.<anonymous> (StarlineChartScreen.kt:55)"
                )
            }
            // A null modifier leaves this arrow at Icon's default size, while the history screens
            // fix theirs at 22 dp.
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                "Back",
                null,
                SaraText,
                composer, 3120, 4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    // Header row: date column followed by one cell per weekday
    internal val `lambda$-1057915021`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -1057915021, false
    ) { itemScope: LazyItemScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1057915021, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$StarlineChartScreenKt.lambda\$-1057915021.<anonymous> (StarlineChartScreen.kt:98)"
                )
            }
            // Order matters: the background comes before the 12 dp vertical padding, so the dark
            // band also covers the padded area across the full width.
            val rowModifier = Modifier.fillMaxWidth().background(Color(0xFF1A1A1A)).padding(vertical = 12.dp)
            // Start arrangement with Top alignment lays the cells out left to right in call order,
            // with their tops aligned.
            val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(rowModifier)
            val constructor = ComposeUiNode.Constructor
            // Without an applier no layout node can be added, so invalidApplier stops with an
            // error before startReusableNode.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is pushed to the node only on insertion or when it changes, which
            // avoids a node update on every pass.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materializedModifier, ComposeUiNode.SetModifier)
            // The date column gets 100 dp. With seven day cells of 74 dp each, the widths passed
            // add up to 100 + 7 × 74 = 618 dp.
            StarlineHeaderCell_ziNgDLE("DATE", 100.dp, composer, 54)
            // The replace group keeps the calls made by the loop in a group of their own.
            // startReplaceGroup and endReplaceGroup must stay paired.
            composer.startReplaceGroup(-273868508)
            // The cells follow the order of this list, so reordering it reorders the header
            // columns.
            for (day in listOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN")) {
                StarlineHeaderCell_ziNgDLE(day, 74.dp, composer, 48)
            }
            composer.endReplaceGroup()
            // endNode closes the Row. It must come after endReplaceGroup so that the group stays
            // nested inside the node.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    // Placeholder box shown when there is no chart data
    internal val `lambda$247684875`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        247684875, false
    ) { itemScope: LazyItemScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    247684875, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$StarlineChartScreenKt.lambda\$247684875.<anonymous> (StarlineChartScreen.kt:113)"
                )
            }
            // Width is applied before padding, so the box is 620 dp wide and the 40 dp inset on
            // each side leaves 620 − 80 = 540 dp across for the message.
            val boxModifier = Modifier.width(620.dp).padding(40.dp)
            // Center alignment places the message in the middle of the box. The false argument
            // means the box's minimum constraints are not passed on to the text.
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(boxModifier)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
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
            // The message is dark grey with no other styling; the item scope is not used.
            Text(
                "No chart data available.", null, Color.DarkGray, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066
            )
            // endNode closes the Box opened by startReusableNode, making the text its only child.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
