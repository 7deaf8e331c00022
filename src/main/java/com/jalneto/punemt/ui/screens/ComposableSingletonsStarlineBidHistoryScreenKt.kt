/*
 * Holds the back icon for the starline bid history as one shared composable lambda: an
 * auto-mirrored "Back" arrow, 22 dp square and tinted SaraText.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalneto.punemt.ui.theme.SaraText

object `ComposableSingletons$StarlineBidHistoryScreenKt` {
    internal val `lambda$1675590841`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1675590841, false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The label given to traceEventStart names this lambda, so its work can be found in a
            // system trace.
            if (isTraceInProgress()) {
                traceEventStart(
                    1675590841, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$StarlineBidHistoryScreenKt.lambda\$1675590841.<anonymous> (StarlineBidHistoryScreen.kt:74)"
                )
            }
            // Modifier.size(22.dp) fixes the icon at 22 dp square rather than leaving it at the
            // size Icon picks.
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                "Back",
                Modifier.size(22.dp),
                SaraText,
                composer, 3504, 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
