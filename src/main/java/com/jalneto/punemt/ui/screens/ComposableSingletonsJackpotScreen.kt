/*
 * Holds one composable lambda for the jackpot screen, wrapped from renderBackButton when the
 * object is initialised and exposed through a getter. That function emits a 22 dp white back
 * arrow, or calls composer.skipToGroupEnd() when shouldExecute returns false.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object `ComposableSingletons$JackpotScreenKt` {
    /**
     * The key 877368126 must match the one passed to traceEventStart below.
     */
    private val `lambda$877368126`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(877368126, false, ::renderBackButton)

    @JvmStatic
    fun renderBackButton(composer: Composer, changed: Int) {
        // Bit 0 of changed is passed on as the flags argument. The first argument is false only
        // when the low two bits of changed equal 2, and then shouldExecute alone decides whether
        // the icon is emitted.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    877368126, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$JackpotScreenKt.lambda\$877368126.<anonymous> (JackpotScreen.kt:238)"
                )
            }
            val backIcon = Icons.AutoMirrored.Filled.ArrowBack
            // The tint is Color.White here rather than SaraText; the 22 dp size matches the
            // bid-history back icon.
            val tint = Color.White
            Icon(backIcon, "Back", Modifier.size(22.dp), tint, composer, 3504, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Returns the lambda stored at initialisation, the same object on every call.
     */
    fun `getLambda$877368126$app_release`(): Function2<Composer, Int, Unit> = `lambda$877368126`
}
