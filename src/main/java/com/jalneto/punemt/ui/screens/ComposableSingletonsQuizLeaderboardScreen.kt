@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import com.jalneto.punemt.ui.theme.saraText
import unnamed.ComposableLambdas
import unnamed.ComposeTracing
import unnamed.FontWeights
import unnamed.IconComposables
import unnamed.MirroredBackArrowIcon
import unnamed.MirroredIconSets
import unnamed.TextComposables
import unnamed.UiComposer

// Composable lambdas of QuizLeaderboardScreen, created once and shared.
object `ComposableSingletons$QuizLeaderboardScreenKt` {

    /**
     * Captures nothing and is shared. Its key 1442776773 is repeated in traceEventStart and must
     * match.
     */
    private val backIcon: Function2<UiComposer, Int, Unit> = ComposableLambdas.composableLambdaInstance(1442776773, false, fun(composer: UiComposer, i: Int) {
        // When the low two bits of i equal 2 (i = 2 or i = 6), the first argument is false, and
        // shouldExecute may send the call to skipToGroupEnd.
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1442776773, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$QuizLeaderboardScreenKt.lambda\$1442776773.<anonymous> (QuizLeaderboardScreen.kt:50)")
            }
            // Uses the same mirrored filled back arrow and saraText tint as QrScreen's back icon.
            IconComposables.icon(MirroredBackArrowIcon.of(MirroredIconSets.filled), "Back", null, saraText, composer, 3120, 4)
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<UiComposer, Int, Unit>

    private val titleLabel: Function2<UiComposer, Int, Unit> = ComposableLambdas.composableLambdaInstance(2059144230, false, fun(composer: UiComposer, i: Int) {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(2059144230, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$QuizLeaderboardScreenKt.lambda\$2059144230.<anonymous> (QuizLeaderboardScreen.kt:47)")
            }
            // Bold, in saraText, the same colour as the back icon next to it.
            TextComposables.text("Global Leaderboard", null, saraText, 0L, null, FontWeights.presets.bold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034)
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<UiComposer, Int, Unit>

    /**
     * Returns the same instance on every call.
     */
    internal fun getBackIcon(): Function2<UiComposer, Int, Unit> {
        return backIcon
    }

    internal fun getTitleLabel(): Function2<UiComposer, Int, Unit> {
        return titleLabel
    }
}
