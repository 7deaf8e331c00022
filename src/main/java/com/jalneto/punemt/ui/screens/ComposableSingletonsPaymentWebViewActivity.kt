/*
 * Holds two composable lambdas for the payment web view screen: a "Payment Processing" text and a
 * back arrow icon with the content description "Back". Each lambda is built once when the object
 * is first used. An internal getter hands it out, so every caller shares the same instance.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Composable lambdas of PaymentWebViewActivity, created once and shared.
object `ComposableSingletons$PaymentWebViewActivityKt` {

    private val paymentTitle: Function2<Composer, Int, Unit> = composableLambdaInstance(-1264760807, false, fun(composer: Composer, i: Int) {
        // Only the two low bits of i are tested, and (i and 3) != 2 is false only when they equal
        // 2. For example, i = 2 gives false, while i = 0 or 3 gives true. When shouldExecute
        // returns false, the else branch skips the group.
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1264760807, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$PaymentWebViewActivityKt.lambda\$-1264760807.<anonymous> (PaymentWebViewActivity.kt:83)")
            }
            Text("Payment Processing", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    })

    private val backIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(-1807693862, false, fun(composer: Composer, i: Int) {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1807693862, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$PaymentWebViewActivityKt.lambda\$-1807693862.<anonymous> (PaymentWebViewActivity.kt:92)")
            }
            Icon(Icons.Default.ArrowBack, "Back", null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    })

    /**
     * Returns the stored field on every call and never builds a new lambda.
     */
    internal fun getPaymentTitle(): Function2<Composer, Int, Unit> {
        return paymentTitle
    }

    internal fun getBackIcon(): Function2<Composer, Int, Unit> {
        return backIcon
    }
}
