/*
 * Supplies four fixed pieces of QR screen UI as composable lambdas: a semibold 16 sp "SUBMIT
 * REQUEST" label that takes a RowScope, a gray hint asking for a 12 digit UTR number, a back arrow
 * tinted SaraText and a white QR scanner icon. Each lambda is created once as a private field and
 * exposed by an internal getter, so callers always get the same object. Every body runs the same
 * steps: check shouldExecute, open a trace event if tracing is on, emit one Text or Icon, then
 * close the trace event.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalneto.punemt.ui.theme.SaraText

// Composable lambdas of QrScreen, created once and shared.
object `ComposableSingletons$QrScreenKt` {

    /**
     * Takes a RowScope, so the mask is 17, not 3. With i = 16 (bit 4 set, bit 0 clear) the
     * first argument is false; with i = 0 or 17 it stays true. The scope is never read.
     */
    private val submitButtonLabel: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-2027516523, false, fun(rowScope: RowScope, composer: Composer, i: Int) {
        if (composer.shouldExecute((i and 17) != 16, i and 1)) {
            // The trace calls are paired: traceEventStart runs before the Text and traceEventEnd
            // runs after it. Each is guarded by isTraceInProgress, so nothing is recorded when no
            // trace is active.
            if (isTraceInProgress()) {
                traceEventStart(-2027516523, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$QrScreenKt.lambda\$-2027516523.<anonymous> (QrScreen.kt:293)")
            }
            Text("SUBMIT REQUEST", null, 0L, 16.sp, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // This branch is reached when shouldExecute returns false, for example with i = 16.
            // skipToGroupEnd keeps the label from the last composition instead of emitting it
            // again.
            composer.skipToGroupEnd()
        }
    })

    private val utrPlaceholder: Function2<Composer, Int, Unit> = composableLambdaInstance(-1966653858, false, fun(composer: Composer, i: Int) {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1966653858, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$QrScreenKt.lambda\$-1966653858.<anonymous> (QrScreen.kt:248)")
            }
            // Gray hint text that only states the expected length; this lambda does nothing with
            // what the user types.
            Text("Enter 12 digit UTR number", null, Color.Gray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    })

    private val backIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(-636585754, false, fun(composer: Composer, i: Int) {
        // With i = 2 the first argument is false and the body may be skipped; with i = 0 or 3 it
        // runs.
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-636585754, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$QrScreenKt.lambda\$-636585754.<anonymous> (QrScreen.kt:92)")
            }
            // Uses the mirrored filled back arrow tinted SaraText, the same icon and tint as the
            // leaderboard screen's back icon.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", null, SaraText, composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    })

    private val actionIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(613061898, false, fun(composer: Composer, i: Int) {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(613061898, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$QrScreenKt.lambda\$613061898.<anonymous> (QrScreen.kt:97)")
            }
            // Passes null as the content description, so unlike the back icon this scanner glyph
            // has no spoken label; it is tinted white.
            Icon(Icons.Default.QrCodeScanner, null, null, Color.White, composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    })

    /**
     * Returns a Function3, so callers must supply a RowScope along with the composer and the
     * change flags.
     */
    internal fun getSubmitButtonLabel(): Function3<RowScope, Composer, Int, Unit> {
        return submitButtonLabel
    }

    internal fun getUtrPlaceholder(): Function2<Composer, Int, Unit> {
        return utrPlaceholder
    }

    internal fun getBackIcon(): Function2<Composer, Int, Unit> {
        return backIcon
    }

    internal fun getActionIcon(): Function2<Composer, Int, Unit> {
        return actionIcon
    }
}
