@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import kotlin.Unit
import kotlin.jvm.functions.Function3

import unnamed.Color
import unnamed.ColumnScope
import unnamed.ComposableLambdas
import unnamed.Composer
import unnamed.FontWeight
import unnamed.TextUnits
import unnamed.Texts
import unnamed.Tracing

internal object `ComposableSingletons$ChangePasswordScreenKt` {
    /**
     * Content for a column-scoped slot, so the lambda takes a ColumnScope before the composer and
     * changed.
     */
    internal val `lambda$356183470`: Function3<ColumnScope, Composer, Int, Unit> =
        ComposableLambdas.instance(356183470, false) { column: ColumnScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                // With the scope as the first parameter, the skip test masks changed with 17 and
                // compares to 16. The two-argument lambdas use 3 and 2 instead.
                if (Tracing.isTraceInProgress()) {
                    Tracing.traceEventStart(
                        356183470,
                        changed,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$ChangePasswordScreenKt.lambda\$356183470.<anonymous> (ChangePasswordScreen.kt:148)",
                    )
                }
                // Button-style label: white, 18 sp, bold.
                Texts.text(
                    "Update Password",
                    null,
                    Color.PRESETS.white(),
                    TextUnits.sp(18),
                    null,
                    FontWeight.PRESETS.bold(),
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
                    200070,
                    0,
                    131026
                )
                if (Tracing.isTraceInProgress()) {
                    Tracing.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<ColumnScope, Composer, Int, Unit>
}
