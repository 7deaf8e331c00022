/*
 * Provides two fixed parts of the withdrawal screen as shared composable lambdas: a back-arrow
 * icon tinted SaraText and a grey "Min. 1000 Coins" caption. Each runs its single draw call only
 * when shouldExecute allows, wrapped in optional trace events, and otherwise skips to the end of
 * its group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import com.jalneto.punemt.ui.theme.SaraText

object `ComposableSingletons$QuizWithdrawalScreenKt` {
    // Back Icon Lambda
    internal val `lambda$1360750935`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1360750935, false
    ) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1360750935, i, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$QuizWithdrawalScreenKt.lambda\$1360750935.<anonymous> (QuizWithdrawalScreen.kt:55)"
                )
            }
            // The auto-mirrored arrow flips in right-to-left layouts; "Back" is read out as its
            // content description.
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

    // Minimum Coins Text Lambda
    internal val `lambda$282011056`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        282011056, false
    ) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    282011056, i, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$QuizWithdrawalScreenKt.lambda\$282011056.<anonymous> (QuizWithdrawalScreen.kt:138)"
                )
            }
            // The minimum amount is written into this string. Changing the figure shown to users
            // means editing this literal.
            Text(
                "Min. 1000 Coins", null, Color.Gray, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 390, 0, 131066
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
