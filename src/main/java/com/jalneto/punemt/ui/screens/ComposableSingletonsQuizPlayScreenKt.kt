/*
 * Holds three fixed pieces of quiz-play UI as shared composable lambdas: an exit icon, a bold
 * CONTINUE label and a bold CHECK LEADERBOARD label. The two labels take a RowScope, so they can
 * be passed in as row content. Each lambda is built once when the object initializes and is reused
 * by every caller. Each body first asks shouldExecute whether it must run, then wraps its single
 * Icon or Text call in optional trace events, or else skips to the end of its group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalneto.punemt.ui.theme.fundPrimary
import com.jalneto.punemt.ui.theme.SaraText

object `ComposableSingletons$QuizPlayScreenKt` {
    // Exit Icon Lambda
    internal val `lambda$-213176826`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -213176826, false
    ) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            // traceEventEnd below sits behind the same check, so a trace end is only reached where
            // a start was issued in this run.
            if (isTraceInProgress()) {
                traceEventStart(
                    -213176826, i, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$QuizPlayScreenKt.lambda\$-213176826.<anonymous> (QuizPlayScreen.kt:52)"
                )
            }
            // A null modifier leaves the icon at its default size; "Exit" is its content
            // description and SaraText its tint.
            Icon(
                Icons.Default.ExitToApp,
                "Exit",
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

    // Continue Button Lambda
    internal val `lambda$1679096930`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1679096930, false
    ) { scope: RowScope, composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 17) != 16, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1679096930, i, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$QuizPlayScreenKt.lambda\$1679096930.<anonymous> (QuizPlayScreen.kt:208)"
                )
            }
            // Bold 18 sp text in SaraText; the scope parameter is not used in the body.
            Text(
                "CONTINUE", null, SaraText, 18.sp, null, FontWeight.Bold, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    // Check Leaderboard Button Lambda
    internal val `lambda$-84822795`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -84822795, false
    ) { scope: RowScope, composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 17) != 16, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -84822795, i, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$QuizPlayScreenKt.lambda\$-84822795.<anonymous> (QuizPlayScreen.kt:213)"
                )
            }
            // Drawn in fundPrimary rather than the SaraText used for CONTINUE.
            Text(
                "CHECK LEADERBOARD", null, fundPrimary, 0L, null, FontWeight.Bold, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
