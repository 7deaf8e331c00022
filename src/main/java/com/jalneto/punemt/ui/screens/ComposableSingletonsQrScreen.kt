@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import com.jalneto.punemt.ui.theme.saraText
import unnamed.ButtonRowScope
import unnamed.ColorValues
import unnamed.ComposableLambdas
import unnamed.ComposeTracing
import unnamed.FontWeights
import unnamed.IconComposables
import unnamed.IconSets
import unnamed.MirroredBackArrowIcon
import unnamed.MirroredIconSets
import unnamed.QrActionIcon
import unnamed.TextComposables
import unnamed.TextUnits
import unnamed.UiComposer

// Composable lambdas of QrScreen, created once and shared.
object `ComposableSingletons$QrScreenKt` {

    /**
     * Takes a ButtonRowScope, so the mask is 17, not 3. With i = 16 (bit 4 set, bit 0 clear) the
     * first argument is false; with i = 0 or 17 it stays true. The scope is never read.
     */
    private val submitButtonLabel: Function3<ButtonRowScope, UiComposer, Int, Unit> = ComposableLambdas.composableLambdaInstance(-2027516523, false, fun(Button: ButtonRowScope, composer: UiComposer, i: Int) {
        if (composer.shouldExecute((i and 17) != 16, i and 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-2027516523, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$QrScreenKt.lambda\$-2027516523.<anonymous> (QrScreen.kt:293)")
            }
            // Size 16 sp and semi-bold weight are fixed here, so the button cannot change them.
            TextComposables.text("SUBMIT REQUEST", null, 0L, TextUnits.sp(16), null, FontWeights.presets.semiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function3<ButtonRowScope, UiComposer, Int, Unit>

    /**
     * Captures nothing, so it is shared by every QrScreen call. Its key is repeated in
     * traceEventStart and must stay equal.
     */
    private val utrPlaceholder: Function2<UiComposer, Int, Unit> = ComposableLambdas.composableLambdaInstance(-1966653858, false, fun(composer: UiComposer, i: Int) {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1966653858, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$QrScreenKt.lambda\$-1966653858.<anonymous> (QrScreen.kt:248)")
            }
            // The text only states a 12-digit length. Nothing in this lambda checks what is
            // entered.
            TextComposables.text("Enter 12 digit UTR number", null, ColorValues.palette.hintColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<UiComposer, Int, Unit>

    /**
     * Captures nothing. Its key -636585754 is repeated in traceEventStart and must match.
     */
    private val backIcon: Function2<UiComposer, Int, Unit> = ComposableLambdas.composableLambdaInstance(-636585754, false, fun(composer: UiComposer, i: Int) {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-636585754, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$QrScreenKt.lambda\$-636585754.<anonymous> (QrScreen.kt:92)")
            }
            // Uses the mirrored filled back arrow tinted saraText, the same icon and tint as the
            // leaderboard screen's back icon.
            IconComposables.icon(MirroredBackArrowIcon.of(MirroredIconSets.filled), "Back", null, saraText, composer, 3120, 4)
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<UiComposer, Int, Unit>

    private val actionIcon: Function2<UiComposer, Int, Unit> = ComposableLambdas.composableLambdaInstance(613061898, false, fun(composer: UiComposer, i: Int) {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(613061898, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$QrScreenKt.lambda\$613061898.<anonymous> (QrScreen.kt:97)")
            }
            // No description is passed, so this icon has no text of its own. The tint comes from
            // the palette content colour.
            IconComposables.icon(QrActionIcon.of(IconSets.shared.defaults()), null, null, ColorValues.palette.contentColor(), composer, 3120, 4)
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<UiComposer, Int, Unit>

    /**
     * Each getter returns the same stored instance on every call.
     */
    internal fun getSubmitButtonLabel(): Function3<ButtonRowScope, UiComposer, Int, Unit> {
        return submitButtonLabel
    }

    internal fun getUtrPlaceholder(): Function2<UiComposer, Int, Unit> {
        return utrPlaceholder
    }

    internal fun getBackIcon(): Function2<UiComposer, Int, Unit> {
        return backIcon
    }

    internal fun getActionIcon(): Function2<UiComposer, Int, Unit> {
        return actionIcon
    }
}
