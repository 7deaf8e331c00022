/*
 * Provides one shared composable lambda that renders the label "Update Password" in bold white 18
 * sp text. It takes a ColumnScope receiver, so it can only be passed where content runs in a
 * column scope, and the body itself never uses that receiver. It is stored once as an object
 * field, and that single instance is reused. Its body runs only when shouldExecute permits, with
 * optional tracing around it; otherwise it skips its group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal object `ComposableSingletons$ChangePasswordScreenKt` {
    internal val `lambda$356183470`: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(356183470, false) { column: ColumnScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    // The trace event uses the lambda's own key, so profiling output can be
                    // matched to this label.
                    traceEventStart(
                        356183470,
                        changed,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$ChangePasswordScreenKt.lambda\$356183470.<anonymous> (ChangePasswordScreen.kt:148)",
                    )
                }
                Text(
                    "Update Password",
                    null,
                    Color.White,
                    18.sp,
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
                    200070,
                    0,
                    131026
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When the body is skipped, the label composed earlier stays unchanged.
                composer.skipToGroupEnd()
            }
        }
}
