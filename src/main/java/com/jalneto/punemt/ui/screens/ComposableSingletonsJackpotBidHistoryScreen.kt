/*
 * Keeps one composable lambda for the jackpot bid-history screen, built once from renderBackButton
 * and returned by its getter. When shouldExecute allows, that function emits a back arrow tinted
 * SaraText, traced only while isTraceInProgress() is true. Otherwise it calls
 * composer.skipToGroupEnd().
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

object `ComposableSingletons$JackpotBidHistoryScreenKt` {
    /**
     * The key -2011768389 must match the one passed to traceEventStart below.
     */
    private val `_lambda$_2011768389`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2011768389, false, ::renderBackButton)

    @JvmStatic
    fun renderBackButton(composer: Composer, changed: Int) {
        // Only bits 0 and 1 of changed feed this check. Any value other than 2 passes true as the
        // first argument, while 2 leaves the choice between emitting and skipToGroupEnd to
        // shouldExecute.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2011768389, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$JackpotBidHistoryScreenKt.lambda\$-2011768389.<anonymous> (JackpotBidHistoryScreen.kt:99)"
                )
            }
            val backIcon = Icons.AutoMirrored.Filled.ArrowBack
            val tint = SaraText
            // The icon is sized to 22 dp. With a non-null modifier the trailing
            // arguments become 3504, 0, not the 3120, 4 used when the modifier is null.
            Icon(backIcon, "Back", Modifier.size(22.dp), tint, composer, 3504, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Hands back the single stored lambda, so no new instance is made per call.
     */
    fun `getLambda$_2011768389$app_release`(): Function2<Composer, Int, Unit> = `_lambda$_2011768389`
}
