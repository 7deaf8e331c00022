/*
 * Supplies the back icon for the result history screen as one shared composable lambda. The icon
 * is an auto-mirrored arrow described as "Back", 22 dp square and tinted SaraText. It is drawn
 * only when shouldExecute lets the body run and is otherwise skipped to the end of its group.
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

object `ComposableSingletons$ResultHistoryScreensKt` {
    internal val `lambda$596959671`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        596959671, false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    596959671, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$ResultHistoryScreensKt.lambda\$596959671.<anonymous> (ResultHistoryScreens.kt:181)"
                )
            }
            // Unlike the icons that pass a null modifier, this one fixes its size at 22 dp.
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
