@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import com.jalneto.punemt.ui.theme.fundTextSecondary

import kotlin.Unit
import kotlin.jvm.functions.Function2

import unnamed.ComposableLambdas
import unnamed.Composer
import unnamed.Texts
import unnamed.Tracing

internal object `ComposableSingletons$ChartScreenKt` {
    /**
     * Placeholder for the market search field, drawn in fundTextSecondary at the default text
     * size.
     */
    internal val `lambda$_1031597886`: Function2<Composer, Int, Unit> =
        ComposableLambdas.instance(-1031597886, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (Tracing.isTraceInProgress()) {
                    Tracing.traceEventStart(
                        -1031597886,
                        changed,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$ChartScreenKt.lambda\$-1031597886.<anonymous> (ChartScreen.kt:87)",
                    )
                }
                Texts.text(
                    "Search all markets...",
                    null,
                    fundTextSecondary,
                    0L,
                    null,
                    null,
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
                    390,
                    0,
                    131066
                )
                if (Tracing.isTraceInProgress()) {
                    Tracing.traceEventEnd()
                }
            } else {
                // When skipped, the placeholder keeps its last composed text and color.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
}
