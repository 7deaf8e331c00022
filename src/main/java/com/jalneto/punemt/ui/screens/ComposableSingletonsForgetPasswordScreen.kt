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

// Cached composable lambdas used by the forget password screen.
internal object `ComposableSingletons$ForgetPasswordScreenKt` {
    /**
     * The key, field name and trace string must agree.
     */
    internal val `lambda$-370357739`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -370357739,
        false
    ) { composer: Composer, i: Int ->
        // Skip when nothing changed since the last composition
        if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -370357739,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$ForgetPasswordScreenKt.lambda$-370357739.<anonymous> (ForgetPasswordScreen.kt:90)"
                )
            }
            // "Mobile Number" uses the same all-default call shape as the chat placeholder, with
            // 6, 0, 131070.
            Text("Mobile Number", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }


    /**
     * Takes a RowScope first, so the check uses mask 17 against 16: i = 16 or 18 gives false and
     * i = 17 gives true. The scope is not read.
     */
    internal val `lambda$-599685633`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -599685633,
        false
    ) { scope: RowScope, composer: Composer, i: Int ->
        if (!composer.shouldExecute((i and 17) != 16, i and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -599685633,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$ForgetPasswordScreenKt.lambda$-599685633.<anonymous> (ForgetPasswordScreen.kt:130)"
                )
            }
            // This is the only text here with its third, fourth and sixth arguments set
            // (Color.White, 18.sp, FontWeight.ExtraBold); its trailing integers are 200070, 0, 131026.
            Text(
                "Send OTP",
                null,
                Color.White,
                18.sp,
                null,
                FontWeight.ExtraBold,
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
        }
    }
}
