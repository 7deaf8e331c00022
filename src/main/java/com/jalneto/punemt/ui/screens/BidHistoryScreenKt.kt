/*
 * Keeps one shared composable lambda for the bid history back arrow. It is created once as an
 * object field, so the same instance is reused across compositions. When the composer says the
 * body must run, it emits the icon between optional trace start and end events. Otherwise it skips
 * the group, and the earlier icon remains.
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

internal object `ComposableSingletons$BidHistoryScreenKt` {
    /**
     * Back arrow for bid history. Unlike the back icons on the other screens, it passes an
     * explicit 22 dp size modifier and is tinted SaraText.
     */
    internal val `lambda$_2080387553`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2080387553, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The key passed here is the same number given to composableLambdaInstance, which
                // ties the trace event to this lambda.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2080387553,
                        changed,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$BidHistoryScreenKt.lambda\$-2080387553.<anonymous> (BidHistoryScreen.kt:83)",
                    )
                }
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    "Back",
                    Modifier.size(22.dp),
                    SaraText,
                    composer,
                    3504,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // This branch is reached when shouldExecute returns false. Nothing new is emitted
                // and the prior output is kept.
                composer.skipToGroupEnd()
            }
        }
}
