@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Composable lambdas of the home screen, held as singletons so that they are created only once.
 */
object `ComposableSingletons$HomeScreenKt` {
    /**
     * Each key given to composableLambdaInstance here is the same number passed to
     * traceEventStart inside the function it wraps; change both together.
     */
    private val `lambda$151496250`: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(151496250, false, ::renderSaveAndContinueButton)
    private val `_lambda$_166029746`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-166029746, false, ::renderCompleteProfileText)
    private val `_lambda$_956641313`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-956641313, false, ::renderFullNameLabel)
    private val `lambda$678656470`: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(678656470, false, ::renderOkButton)

    @JvmStatic
    fun renderOkButton(rowScope: RowScope, composer: Composer, changed: Int) {
        // The mask 0x11 reads bits 0 and 4 of changed. A result of exactly 16 (bit 4 set, bit 0
        // clear) skips the text and calls composer.skipToGroupEnd() instead.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // traceEventStart here and traceEventEnd after the text sit behind the same
            // isTraceInProgress() check, so they stay balanced; the string names this lambda and
            // its source line.
            if (isTraceInProgress()) {
                traceEventStart(
                    678656470, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$HomeScreenKt.lambda\$678656470.<anonymous> (HomeScreen.kt:567)"
                )
            }
            // The text size is 16.sp, and the weight FontWeight.Bold, which the
            // full-name label leaves null.
            Text(
                "OK", null, 0L, 16.sp, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                199686, 0, 131030
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @JvmStatic
    fun renderCompleteProfileText(composer: Composer, changed: Int) {
        // Only bits 0 and 1 of changed are read. A value of 2 (bit 1 set, bit 0 clear) skips the
        // body and goes to composer.skipToGroupEnd().
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -166029746, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$HomeScreenKt.lambda\$-166029746.<anonymous> (HomeScreen.kt:444)"
                )
            }
            Text(
                "Complete Your Profile", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 196614, 0, 131038
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @JvmStatic
    fun renderFullNameLabel(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -956641313, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$HomeScreenKt.lambda\$-956641313.<anonymous> (HomeScreen.kt:460)"
                )
            }
            Text(
                "Your Full Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                6, 0, 131070
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @JvmStatic
    fun renderSaveAndContinueButton(rowScope: RowScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    151496250, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$HomeScreenKt.lambda\$151496250.<anonymous> (HomeScreen.kt:482)"
                )
            }
            // The colour argument is Color.White; the other texts in this object pass 0L there.
            Text(
                "Save & Continue", null, Color.White, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 390, 0, 131066
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * These getters return the fields built once when the object is initialised, so every call
     * yields the same instance.
     */
    fun `getLambda$_166029746$app_release`(): Function2<Composer, Int, Unit> = `_lambda$_166029746`

    fun `getLambda$_956641313$app_release`(): Function2<Composer, Int, Unit> = `_lambda$_956641313`

    fun `getLambda$151496250$app_release`(): Function3<RowScope, Composer, Int, Unit> = `lambda$151496250`

    fun `getLambda$678656470$app_release`(): Function3<RowScope, Composer, Int, Unit> = `lambda$678656470`
}
