@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalneto.punemt.ui.theme.SaraText

// Cached composable lambdas used by the deposit history screen.
internal object `ComposableSingletons$DepositHistoryScreenKt` {
    /**
     * The key, field name and trace string must agree.
     */
    internal val `lambda$-2079150688`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2079150688,
        false
    ) { composer: Composer, i: Int ->
        // Skip when nothing changed since the last composition
        if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2079150688,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$DepositHistoryScreenKt.lambda$-2079150688.<anonymous> (DepositHistoryScreen.kt:72)"
                )
            }
            // The arguments match the Back icon on the chat and game results screens, including
            // 3120, 4; SaraText replaces Color.White.
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                "Back",
                null,
                SaraText,
                composer,
                3120,
                4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
