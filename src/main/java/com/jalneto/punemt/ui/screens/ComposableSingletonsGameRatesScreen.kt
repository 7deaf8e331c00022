@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Language
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

// Cached composable lambdas used by the game rates screen.
internal object `ComposableSingletons$GameRatesScreenKt` {
    /**
     * Back here uses Icons.Default.ArrowBack, not Icons.AutoMirrored.Filled.ArrowBack as on the
     * other screens, so a change to one Back icon does not reach this one.
     */
    internal val `lambda$-1428569233`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1428569233,
        false
    ) { composer: Composer, i: Int ->
        // Skip when nothing changed since the last composition
        if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1428569233,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$GameRatesScreenKt.lambda$-1428569233.<anonymous> (GameRatesScreen.kt:49)"
                )
            }
            Icon(
                Icons.Default.ArrowBack, "Back", null, Color.White, composer, 3120, 4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    internal val `lambda$1579469272`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1579469272,
        false
    ) { composer: Composer, i: Int ->
        if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1579469272,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$GameRatesScreenKt.lambda$1579469272.<anonymous> (GameRatesScreen.kt:58)"
                )
            }
            // "Language" uses the Language glyph with the same 3120, 4 shape as Back.
            Icon(
                Icons.Default.Language, "Language", null, Color.White, composer, 3120, 4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
