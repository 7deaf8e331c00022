@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import com.jalneto.punemt.ui.theme.saraText
import unnamed.Alignment
import unnamed.Arrangement
import unnamed.BackIconKt
import unnamed.BackgroundKt
import unnamed.BoxKt
import unnamed.BoxScopeInstance
import unnamed.Color
import unnamed.ComposableLambdaKt
import unnamed.ComposablesKt
import unnamed.ComposeUiNode
import unnamed.ComposedModifierKt
import unnamed.Composer
import unnamed.ComposerKt
import unnamed.Dp
import unnamed.GraphicsColorKt
import unnamed.IconKt
import unnamed.LazyItemScope
import unnamed.MirroredFilledIcons
import unnamed.Modifier
import unnamed.PaddingKt
import unnamed.RowKt
import unnamed.RowScopeInstance
import unnamed.SizeKt
import unnamed.TextKt
import unnamed.Updater

/**
 * Single shared instances of the chart screen's fixed lambdas: back icon, header row and empty
 * placeholder.
 */
object `ComposableSingletons$StarlineChartScreenKt` {
    internal val `lambda$1187085485`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        1187085485, false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1187085485, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$StarlineChartScreenKt.lambda\$1187085485.<anonymous> (StarlineChartScreen.kt:55)"
                )
            }
            // Left unsized, so it takes the icon's default size rather than the 22 dp used on the
            // history screens.
            IconKt.Icon(
                BackIconKt.getBackIcon(MirroredFilledIcons.INSTANCE),
                "Back",
                null,
                saraText,
                composer, 3120, 4
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    // Header row: date column followed by one cell per weekday
    internal val `lambda$-1057915021`: Function3<LazyItemScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1057915021, false
    ) { itemScope: LazyItemScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1057915021, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$StarlineChartScreenKt.lambda\$-1057915021.<anonymous> (StarlineChartScreen.kt:98)"
                )
            }
            // Builds a full-width row with a fixed background and 12 dp of vertical padding,
            // leaving the horizontal padding at its default.
            val rowModifier = PaddingKt.paddingSymmetricDefault(
                BackgroundKt.backgroundDefault(
                    SizeKt.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null),
                    GraphicsColorKt.color(4279900698L), null, 2, null
                ),
                0.0f, Dp.constructorImpl(12.0f), 1, null
            )
            // Uses top alignment, so cells of different heights are not centred against each
            // other.
            val measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.getCurrentCompositionLocalMap()
            val materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            // Must be matched by the endNode after the weekday loop.
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater.constructorImpl(composer)
            Updater.setImpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy())
            Updater.setImpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals())
            val setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash()
            if (updater.getInserting() || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater.setImpl(updater, materializedModifier, nodeCompanion.getSetModifier())
            val rowScope = RowScopeInstance.INSTANCE
            // DATE is 100 dp and each weekday is 74 dp, so the header spans 100 + 7 × 74 = 618 dp.
            // Data rows built with the same widths line up under it.
            StarlineHeaderCell_ziNgDLE("DATE", Dp.constructorImpl(100.0f), composer, 54)
            // The replace group keeps the slots of the seven loop calls together, apart from the
            // DATE cell before them.
            composer.startReplaceGroup(-273868508)
            // Days run in a fixed order from Monday to Sunday, and the list is rebuilt each time
            // the body runs.
            for (day in listOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN")) {
                StarlineHeaderCell_ziNgDLE(day, Dp.constructorImpl(74.0f), composer, 48)
            }
            composer.endReplaceGroup()
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<LazyItemScope, Composer, Int, Unit>

    // Placeholder box shown when there is no chart data
    internal val `lambda$247684875`: Function3<LazyItemScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        247684875, false
    ) { itemScope: LazyItemScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    247684875, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$StarlineChartScreenKt.lambda\$247684875.<anonymous> (StarlineChartScreen.kt:113)"
                )
            }
            // The box is 620 dp wide including 40 dp of padding on every side, which leaves 540 dp
            // for the message, close to the 618 dp header width.
            val boxModifier = PaddingKt.padding(SizeKt.width(Modifier.Companion, Dp.constructorImpl(620.0f)), Dp.constructorImpl(40.0f))
            // Centres the message, and false means the box does not pass its minimum constraints
            // down to the text.
            val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.getCurrentCompositionLocalMap()
            val materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater.constructorImpl(composer)
            Updater.setImpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy())
            Updater.setImpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals())
            val setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash()
            if (updater.getInserting() || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater.setImpl(updater, materializedModifier, nodeCompanion.getSetModifier())
            val boxScope = BoxScopeInstance.INSTANCE
            TextKt.Text(
                "No chart data available.", null, Color.Companion.getDarkGray(), 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066
            )
            // Closes the box node opened by startReusableNode above.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<LazyItemScope, Composer, Int, Unit>
}
