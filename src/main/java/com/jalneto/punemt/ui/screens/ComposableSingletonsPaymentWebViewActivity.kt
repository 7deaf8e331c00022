@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import unnamed.BackArrowIcon
import unnamed.ComposableLambdas
import unnamed.ComposeTracing
import unnamed.IconComposables
import unnamed.IconSets
import unnamed.TextComposables
import unnamed.UiComposer

// Composable lambdas of PaymentWebViewActivity, created once and shared.
object `ComposableSingletons$PaymentWebViewActivityKt` {

    /**
     * Captures nothing, so one shared instance serves every composition. Its key -1264760807 is
     * also passed to traceEventStart below; change both together.
     */
    private val paymentTitle: Function2<UiComposer, Int, Unit> = ComposableLambdas.composableLambdaInstance(-1264760807, false, fun(composer: UiComposer, i: Int) {
        // When the low two bits of i equal 2 (i = 2 or i = 6), the first argument is false. If
        // shouldExecute then declines, skipToGroupEnd runs instead of drawing.
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1264760807, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$PaymentWebViewActivityKt.lambda\$-1264760807.<anonymous> (PaymentWebViewActivity.kt:83)")
            }
            TextComposables.text("Payment Processing", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<UiComposer, Int, Unit>

    private val backIcon: Function2<UiComposer, Int, Unit> = ComposableLambdas.composableLambdaInstance(-1807693862, false, fun(composer: UiComposer, i: Int) {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1807693862, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$PaymentWebViewActivityKt.lambda\$-1807693862.<anonymous> (PaymentWebViewActivity.kt:92)")
            }
            IconComposables.icon(BackArrowIcon.of(IconSets.shared.defaults()), "Back", null, 0L, composer, 48, 12)
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<UiComposer, Int, Unit>

    /**
     * Always returns the same instance, never a fresh lambda.
     */
    internal fun getPaymentTitle(): Function2<UiComposer, Int, Unit> {
        return paymentTitle
    }

    internal fun getBackIcon(): Function2<UiComposer, Int, Unit> {
        return backIcon
    }
}
