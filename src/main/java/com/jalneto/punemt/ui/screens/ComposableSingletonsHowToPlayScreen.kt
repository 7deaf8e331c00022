/*
 * Holds two composable lambdas for the how-to-play screen. Each is built once from a function
 * reference when the object is initialised, and each is returned by its own getter. Each function
 * emits one icon tinted SaraText, with a trace event around it while tracing is on. When
 * shouldExecute returns false, it calls composer.skipToGroupEnd() instead.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Translate
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalneto.punemt.ui.theme.SaraText

object `ComposableSingletons$HowToPlayScreenKt` {
    /**
     * The keys -475601990 and -1514935311 are repeated in the traceEventStart calls below; keep each pair
     * equal.
     */
    private val `_lambda$_475601990`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-475601990, false, ::renderBackLabel)
    private val `_lambda$_1514935311`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1514935311, false, ::renderLanguageLabel)

    /**
     * Emits the Translate icon with content description "Language", a null modifier and the
     * SaraText tint. The trace start and end around it are each guarded by isTraceInProgress(), so
     * they stay balanced.
     */
    @JvmStatic
    fun renderLanguageLabel(composer: Composer, changed: Int) {
        // When (changed and 3) equals 2, the icon is not emitted and composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1514935311, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$HowToPlayScreenKt.lambda\$-1514935311.<anonymous> (HowToPlayScreen.kt:63)"
                )
            }
            Icon(Icons.Default.Translate, "Language", null, SaraText, composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Works like renderLanguageLabel but emits the automirrored ArrowBack, which flips in
     * right-to-left layouts. The low two bits of changed again set the first argument of
     * shouldExecute.
     */
    @JvmStatic
    fun renderBackLabel(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -475601990, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$HowToPlayScreenKt.lambda\$-475601990.<anonymous> (HowToPlayScreen.kt:59)"
                )
            }
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", null, SaraText, composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Returns the stored instance, so every call hands back the same lambda built at
     * initialisation.
     */
    fun `getLambda$_1514935311$app_release`(): Function2<Composer, Int, Unit> = `_lambda$_1514935311`

    fun `getLambda$_475601990$app_release`(): Function2<Composer, Int, Unit> = `_lambda$_475601990`
}
