@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Cached composable lambdas used by the chat screen.
internal object `ComposableSingletons$ChatScreenKt` {
    /**
     * Key -832701339 appears in the composableLambdaInstance call, the field name and the trace
     * string; keep all three equal. The first shouldExecute argument is false only when the low
     * two bits of i are 10, e.g. i = 6 gives 6 and 3 = 2, while i = 7 gives 3.
     */
    internal val `lambda$-832701339`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -832701339, false
    ) { composer: Composer, i: Int ->
        // Skip when nothing changed since the last composition
        if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
            composer.skipToGroupEnd()
        } else {
            // traceEventStart and the traceEventEnd below are each gated by isTraceInProgress(), so
            // the trace calls stay paired.
            if (isTraceInProgress()) {
                // The string only labels the trace with ChatScreen.kt:120; i and -1 are passed
                // alongside the key.
                traceEventStart(
                    -832701339,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$ChatScreenKt.lambda$-832701339.<anonymous> (ChatScreen.kt:120)"
                )
            }
            // "Close" is the content description; this has the same argument shape and trailing
            // 3120, 4 as the Delete, Back and Language icons.
            Icon(
                Icons.Default.Close, "Close", null, Color.White, composer, 3120, 4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    internal val `lambda$503120521`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        503120521,
        false
    ) { composer: Composer, i: Int ->
        if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    503120521,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$ChatScreenKt.lambda$503120521.<anonymous> (ChatScreen.kt:127)"
                )
            }
            // Same Icons.Default source as Close, with the Delete glyph instead of Close.
            Icon(
                Icons.Default.Delete, "Delete", null, Color.White, composer, 3120, 4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    internal val `lambda$1321935200`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1321935200,
        false
    ) { composer: Composer, i: Int ->
        if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1321935200,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$ChatScreenKt.lambda$1321935200.<anonymous> (ChatScreen.kt:135)"
                )
            }
            // The icon comes from Icons.AutoMirrored.Filled rather than Icons.Default; the same is used
            // for Back on the deposit history and game results screens.
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack, "Back", null, Color.White, composer, 3120, 4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    internal val `lambda$1881018445`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1881018445,
        false
    ) { composer: Composer, i: Int ->
        if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1881018445,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$ChatScreenKt.lambda$1881018445.<anonymous> (ChatScreen.kt:168)"
                )
            }
            // Has no content description and is 16 dp; with the modifier given,
            // the trailing integers are 3504, 0.
            Icon(
                Icons.Default.Close, null, Modifier.size(16.dp), Color.Black, composer, 3504, 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    internal val `lambda$462608524`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        462608524,
        false
    ) { composer: Composer, i: Int ->
        if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    462608524,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$ChatScreenKt.lambda$462608524.<anonymous> (ChatScreen.kt:182)"
                )
            }
            // The placeholder is a literal, so any translation changes it here; every other
            // argument is left at zero or null, with 6, 0, 131070.
            Text("Type a message...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    internal val `lambda$1711892791`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1711892791,
        false
    ) { composer: Composer, i: Int ->
        if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1711892791,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$ChatScreenKt.lambda$1711892791.<anonymous> (ChatScreen.kt:344)"
                )
            }
            // Same icon as the 16 dp and 28 dp variants, at 18 dp, but passes 0L where those pass
            // Color.White, with 432, 8 as the trailing integers.
            Icon(
                Icons.Default.Close,
                null,
                Modifier.size(18.dp),
                0L,
                composer,
                432,
                8
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    internal val `lambda$1911554020`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1911554020,
        false
    ) { composer: Composer, i: Int ->
        if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1911554020,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$ChatScreenKt.lambda$1911554020.<anonymous> (ChatScreen.kt:354)"
                )
            }
            // This is the largest variant here, at 28 dp, and pairs Color.White with 3504, 0.
            Icon(
                Icons.Default.Close, null, Modifier.size(28.dp), Color.White, composer, 3504, 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
