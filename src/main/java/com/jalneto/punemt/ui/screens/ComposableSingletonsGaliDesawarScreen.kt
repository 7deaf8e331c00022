@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Public
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalneto.punemt.ui.theme.SaraGold

// Cached composable lambdas used by the Gali Desawar screen.
internal object `ComposableSingletons$GaliDesawarScreenKt` {
    /**
     * The key, field name and trace string must agree.
     */
    internal val `lambda$-1468538576`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1468538576, false
    ) { composer: Composer, i: Int ->
        // Skip when nothing changed since the last composition
        if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1468538576,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$GaliDesawarScreenKt.lambda$-1468538576.<anonymous> (GaliDesawarScreen.kt:227)"
                )
            }
            // The Public glyph, with SaraGold in place of Color.White, at 20 dp.
            Icon(
                Icons.Default.Public,
                null,
                Modifier.size(20.dp),
                SaraGold,
                composer,
                3504,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Takes a RowScope, so the mask is 17 against 16; the scope is not read.
     */
    internal val `lambda$521995128`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        521995128,
        false
    ) { scope: RowScope, composer: Composer, i: Int ->
        if (!composer.shouldExecute((i and 17) != 16, i and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    521995128,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$GaliDesawarScreenKt.lambda$521995128.<anonymous> (GaliDesawarScreen.kt:303)"
                )
            }
            // "CLOSE" is upper case and only its sixth argument is set (FontWeight.Bold); it differs
            // from the "Close" description on the chat screen, so a text search must cover both.
            Text(
                "CLOSE",
                null,
                0L,
                0L,
                null,
                FontWeight.Bold,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                196614,
                0,
                131038
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
