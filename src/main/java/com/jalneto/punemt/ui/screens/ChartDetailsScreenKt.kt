@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import com.jalneto.punemt.ui.theme.saraText

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

import unnamed.Alignment
import unnamed.Arrangement
import unnamed.Backgrounds
import unnamed.Colors
import unnamed.ComposableLambdas
import unnamed.Composables
import unnamed.ComposedModifiers
import unnamed.Composer
import unnamed.Dp
import unnamed.IconViews
import unnamed.ItemScope
import unnamed.MirroredArrowBack
import unnamed.MirroredFilledIcons
import unnamed.Modifier
import unnamed.Paddings
import unnamed.RowPolicies
import unnamed.RowScopeInstance
import unnamed.Sizing
import unnamed.Tracing
import unnamed.UiNode
import unnamed.Updaters

internal object `ComposableSingletons$ChartDetailsScreenKt` {
    internal val `lambda$_1181433151`: Function2<Composer, Int, Unit> =
        ComposableLambdas.instance(-1181433151, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (Tracing.isTraceInProgress()) {
                    Tracing.traceEventStart(
                        -1181433151,
                        changed,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$ChartDetailsScreenKt.lambda\$-1181433151.<anonymous> (ChartDetailsScreen.kt:92)",
                    )
                }
                IconViews.icon(
                    MirroredArrowBack.get(MirroredFilledIcons.INSTANCE),
                    "Back",
                    null,
                    saraText,
                    composer,
                    3120,
                    4
                )
                if (Tracing.isTraceInProgress()) {
                    Tracing.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Header row of the chart table. It takes an ItemScope, so it is emitted as an item of a lazy
     * list.
     */
    internal val `lambda$_826981475`: Function3<ItemScope, Composer, Int, Unit> =
        ComposableLambdas.instance(-826981475, false) { horizontalScroll: ItemScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                if (Tracing.isTraceInProgress()) {
                    Tracing.traceEventStart(
                        -826981475,
                        changed,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$ChartDetailsScreenKt.lambda\$-826981475.<anonymous> (ChartDetailsScreen.kt:157)",
                    )
                }
                // Full width on a dark fixed-ARGB background, padded 12 dp.
                val paddedModifier = Paddings.paddingSymmetricDefault(
                    Backgrounds.backgroundDefault(
                        Sizing.fillMaxWidthDefault(Modifier.ROOT, 0f, 1, null),
                        Colors.fromArgb(4279900698L),
                        null,
                        2,
                        null
                    ),
                    0f,
                    Dp.of(12f),
                    1,
                    null
                )
                // Cells are placed from the start and centered vertically.
                val measurePolicy = RowPolicies.rowMeasurePolicy(
                    Arrangement.PRESETS.start(),
                    Alignment.PRESETS.centerVertically(),
                    composer,
                    0
                )
                val compositeKeyHash = Composables.currentCompositeKeyHash(composer, 0)
                val currentCompositionLocalMap = composer.currentLocalMap()
                val materializedModifier = ComposedModifiers.materialize(composer, paddedModifier)
                val factory = UiNode.OPS.factory()
                if (composer.applier() == null) {
                    Composables.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting()) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updaters.of(composer)
                Updaters.set(updater, measurePolicy, UiNode.OPS.setMeasurePolicy())
                Updaters.set(updater, currentCompositionLocalMap, UiNode.OPS.setLocalMap())
                val setCompositeKeyHash = UiNode.OPS.setCompositeKeyHash()
                if (updater.inserting() || updater.rememberedValue() != compositeKeyHash) {
                    updater.updateRememberedValue(compositeKeyHash)
                    updater.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Updaters.set(
                    updater,
                    materializedModifier,
                    UiNode.OPS.setModifier()
                )
                val rowScope = RowScopeInstance.INSTANCE
                // The DATE column is 100 dp and each of the seven day columns is 74 dp, so the
                // header is 100 + 7 × 74 = 618 dp wide in total.
                ChartDetailsScreenKt.ChartHeaderCell_ziNgDLE(
                    "DATE",
                    Dp.of(100f),
                    composer,
                    54
                )
                // The day cells get their own replace group. endReplaceGroup must follow the loop
                // and come before endNode, or the groups fall out of step.
                composer.startReplaceGroup(1248823339)
                // This list sets the column order, Monday first through Sunday.
                for (str in listOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN")) {
                    ChartDetailsScreenKt.ChartHeaderCell_ziNgDLE(
                        str,
                        Dp.of(74f),
                        composer,
                        48
                    )
                }
                composer.endReplaceGroup()
                // Closes the row node. It must come after the replace group has ended.
                composer.endNode()
                if (Tracing.isTraceInProgress()) {
                    Tracing.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<ItemScope, Composer, Int, Unit>
}
