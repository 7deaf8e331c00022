/*
 * Provides two fixed pieces of the global leaderboard screen: a back arrow and a bold "Global
 * Leaderboard" title, both tinted SaraText. Each is created once as a composable lambda and kept
 * in a private field. An internal getter returns it unchanged, so every caller receives the same
 * instance.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.font.FontWeight
import com.jalneto.punemt.ui.theme.SaraText

// Composable lambdas of QuizLeaderboardScreen, created once and shared.
object `ComposableSingletons$QuizLeaderboardScreenKt` {

    private val backIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(1442776773, false, fun(composer: Composer, i: Int) {
        // With i = 2 the check fails and the composer may skip; with i = 0, 1 or 3 the body runs
        // and draws the icon.
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1442776773, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$QuizLeaderboardScreenKt.lambda\$1442776773.<anonymous> (QuizLeaderboardScreen.kt:50)")
            }
            // Uses the same mirrored filled back arrow and SaraText tint as QrScreen's back icon.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", null, SaraText, composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the arrow from the previous composition in place instead of drawing
            // it again.
            composer.skipToGroupEnd()
        }
    })

    private val titleLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(2059144230, false, fun(composer: Composer, i: Int) {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2059144230, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$QuizLeaderboardScreenKt.lambda\$2059144230.<anonymous> (QuizLeaderboardScreen.kt:47)")
            }
            // Bold, in SaraText, the same colour as the back icon next to it.
            Text("Global Leaderboard", null, SaraText, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    })

    internal fun getBackIcon(): Function2<Composer, Int, Unit> {
        return backIcon
    }

    /**
     * Returns the same title lambda on every call; it takes only a composer and change flags, with
     * no scope.
     */
    internal fun getTitleLabel(): Function2<Composer, Int, Unit> {
        return titleLabel
    }
}
