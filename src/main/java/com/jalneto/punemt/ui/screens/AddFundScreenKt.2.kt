package com.jalneto.punemt.ui.screens

import com.jalneto.punemt.ui.theme.saraText

import kotlin.Unit
import kotlin.jvm.functions.Function2

import unnamed.Alignment
import unnamed.Arrangement
import unnamed.Color
import unnamed.Colors
import unnamed.ComposableLambdas
import unnamed.Composables
import unnamed.ComposedModifiers
import unnamed.Composer
import unnamed.Dp
import unnamed.FontWeight
import unnamed.HistoryIcon
import unnamed.IconSets
import unnamed.IconViews
import unnamed.MirroredArrowBack
import unnamed.MirroredFilledIcons
import unnamed.Modifier
import unnamed.Paddings
import unnamed.RowPolicies
import unnamed.RowScopeInstance
import unnamed.Sizing
import unnamed.Spacers
import unnamed.TextUnits
import unnamed.Texts
import unnamed.Tracing
import unnamed.UiNode
import unnamed.Updaters

/**
 * Each lambda here captures nothing, so it is built once and the same instance is passed on every
 * recomposition instead of a new one each time.
 */
internal object `ComposableSingletons$AddFundScreenKt` {
    /**
     * Back arrow content. The key given to instance is the same one passed to traceEventStart, so
     * a trace can be tied to this lambda.
     */
    internal val `lambda$1920971248`: Function2<Composer, Int, Unit> =
        ComposableLambdas.instance(1920971248, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The body runs only when shouldExecute allows it. When the low two bits of
                // changed equal 2 it may skip, and the else branch then skips.
                if (Tracing.isTraceInProgress()) {
                    Tracing.traceEventStart(
                        1920971248,
                        changed,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$AddFundScreenKt.lambda\$1920971248.<anonymous> (AddFundScreen.kt:226)",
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
                // A skipped lambda still has to move the composer past its group, so the slots
                // that follow are read in the right place.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Placeholder for the points field, drawn gray at the default text size.
     */
    internal val `lambda$774054491`: Function2<Composer, Int, Unit> =
        ComposableLambdas.instance(774054491, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (Tracing.isTraceInProgress()) {
                    Tracing.traceEventStart(
                        774054491,
                        changed,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$AddFundScreenKt.lambda\$774054491.<anonymous> (AddFundScreen.kt:347)",
                    )
                }
                Texts.text(
                    "Enter Points",
                    null,
                    Color.PRESETS.gray(),
                    0L,
                    null,
                    null,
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
                    390,
                    0,
                    131066
                )
                if (Tracing.isTraceInProgress()) {
                    Tracing.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Shown when no payment method is active: 16 dp padding on all sides, 13 sp medium weight,
     * with a fixed ARGB color.
     */
    internal val `lambda$991033331`: Function2<Composer, Int, Unit> =
        ComposableLambdas.instance(991033331, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (Tracing.isTraceInProgress()) {
                    Tracing.traceEventStart(
                        991033331,
                        changed,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$AddFundScreenKt.lambda\$991033331.<anonymous> (AddFundScreen.kt:422)",
                    )
                }
                Texts.text(
                    "No payment methods are active right now. Please contact support.",
                    Paddings.padding(Modifier.ROOT, Dp.of(16f)),
                    Colors.fromArgb(4283697450L),
                    TextUnits.sp(13),
                    null,
                    FontWeight.PRESETS.medium(),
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
                    200118,
                    0,
                    131024
                )
                if (Tracing.isTraceInProgress()) {
                    Tracing.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * History chip: a row padded 12 dp horizontally and 6 dp vertically, holding a 16 dp icon, a 6
     * dp gap and a 12 sp label. Its width is 12 + 16 + 6 + label + 12, so 46 dp plus the label.
     */
    internal val `lambda$_1599897114`: Function2<Composer, Int, Unit> =
        ComposableLambdas.instance(-1599897114, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (Tracing.isTraceInProgress()) {
                    Tracing.traceEventStart(
                        -1599897114,
                        changed,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$AddFundScreenKt.lambda\$-1599897114.<anonymous> (AddFundScreen.kt:236)",
                    )
                }
                val companion = Modifier.ROOT
                val rowModifier =
                    Paddings.paddingSymmetric(
                        companion,
                        Dp.of(12f),
                        Dp.of(6f),
                    )
                val verticalAlignment = Alignment.PRESETS.top()
                val rowMeasurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.PRESETS.start(), verticalAlignment, composer, 48)
                val compositeKeyHash = Composables.currentCompositeKeyHash(composer, 0)
                val localMap = composer.currentLocalMap()
                val materializedModifier = ComposedModifiers.materialize(composer, rowModifier)
                val factory = UiNode.OPS.factory()
                // invalidApplier is reached before startReusableNode, so no node is begun without
                // an applier.
                if (composer.applier() == null) {
                    Composables.invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new node is made from factory. After that the existing
                // node is reused and only changed values are pushed to it.
                if (composer.inserting()) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updaters.of(composer)
                Updaters.set(updater, rowMeasurePolicy, UiNode.OPS.setMeasurePolicy())
                Updaters.set(updater, localMap, UiNode.OPS.setLocalMap())
                val setCompositeKeyHash = UiNode.OPS.setCompositeKeyHash()
                // The key hash is written only on insertion or when it differs from the remembered
                // one, so an unchanged hash costs no node update.
                if (updater.inserting() || updater.rememberedValue() != compositeKeyHash) {
                    updater.updateRememberedValue(compositeKeyHash)
                    updater.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // The modifier is set last, after the measure policy, local map and key hash.
                Updaters.set(
                    updater,
                    materializedModifier,
                    UiNode.OPS.setModifier()
                )
                val rowScopeInstance = RowScopeInstance.INSTANCE
                IconViews.icon(
                    HistoryIcon.get(IconSets.Variant.INSTANCE),
                    null,
                    Sizing.size(companion, Dp.of(16f)),
                    Color.PRESETS.white(),
                    composer,
                    3504,
                    0
                )
                Spacers.spacer(
                    Sizing.width(companion, Dp.of(6f)),
                    composer,
                    6
                )
                Texts.text(
                    "History",
                    null,
                    Color.PRESETS.white(),
                    TextUnits.sp(12),
                    null,
                    FontWeight.PRESETS.semiBold(),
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
                    200070,
                    0,
                    131026
                )
                // Closes the row node opened by startReusableNode. The icon, spacer and text must
                // all be emitted before this call.
                composer.endNode()
                if (Tracing.isTraceInProgress()) {
                    Tracing.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
}
