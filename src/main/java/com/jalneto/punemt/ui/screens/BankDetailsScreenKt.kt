/*
 * Holds one shared composable lambda that draws a white filled back-arrow icon labelled "Back".
 * The lambda is built once as an object field, so every use gets the same instance. Its body runs
 * only when shouldExecute allows it, between optional trace start and end events. Otherwise it
 * skips its group, and the icon drawn before stays as it was.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

internal object `ComposableSingletons$BankDetailsScreenKt` {
    internal val `lambda$1589166452`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1589166452, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1589166452,
                        changed,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$BankDetailsScreenKt.lambda\$1589166452.<anonymous> (BankDetailsScreen.kt:62)",
                    )
                }
                Icon(
                    Icons.Default.ArrowBack,
                    "Back",
                    null,
                    Color.White,
                    composer,
                    3120,
                    4
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When the body is skipped, the icon from the previous composition stays in place
                // instead of being removed.
                composer.skipToGroupEnd()
            }
        }
}
