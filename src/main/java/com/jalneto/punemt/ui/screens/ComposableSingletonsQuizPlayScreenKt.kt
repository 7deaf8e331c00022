@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import com.jalneto.punemt.ui.theme.fundPrimary
import com.jalneto.punemt.ui.theme.saraText
import unnamed.ComposableLambdaKt
import unnamed.Composer
import unnamed.ComposerKt
import unnamed.ExitIconKt
import unnamed.FontWeight
import unnamed.IconKt
import unnamed.Icons
import unnamed.RowScope
import unnamed.TextKt
import unnamed.TextUnitKt

/**
 * Holds this screen's fixed composable lambdas as single instances, so callers reuse them instead
 * of allocating new ones on each recomposition.
 */
object `ComposableSingletons$QuizPlayScreenKt` {
    // Exit Icon Lambda
    internal val `lambda$-213176826`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -213176826, false
    ) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            // Tracing runs only while a trace is recording, and each traceEventStart must be
            // paired with the traceEventEnd below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -213176826, i, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$QuizPlayScreenKt.lambda\$-213176826.<anonymous> (QuizPlayScreen.kt:52)"
                )
            }
            // "Exit" is the description read by accessibility services, and the tint is the shared
            // theme text colour.
            IconKt.Icon(
                ExitIconKt.getExitIcon(Icons.INSTANCE.getDefault()),
                "Exit",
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

    // Continue Button Lambda
    internal val `lambda$1679096930`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        1679096930, false
    ) { scope: RowScope, composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 17) != 16, i and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1679096930, i, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$QuizPlayScreenKt.lambda\$1679096930.<anonymous> (QuizPlayScreen.kt:208)"
                )
            }
            TextKt.Text(
                "CONTINUE", null, saraText, TextUnitKt.getSp(18), null, FontWeight.Companion.getBold(), null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    // Check Leaderboard Button Lambda
    internal val `lambda$-84822795`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -84822795, false
    ) { scope: RowScope, composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 17) != 16, i and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -84822795, i, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$QuizPlayScreenKt.lambda\$-84822795.<anonymous> (QuizPlayScreen.kt:213)"
                )
            }
            // Drawn in fundPrimary rather than the saraText used for CONTINUE.
            TextKt.Text(
                "CHECK LEADERBOARD", null, fundPrimary, 0L, null, FontWeight.Companion.getBold(), null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>
}
