/*
 * After the user returns from the UPI app, waits 1.8 seconds, then submits a fallback request only
 * if none was submitted yet, the UPI app was opened, a transaction ref is set and at least 14
 * seconds were spent there. The shared MutableState flags are read here and passed to
 * submitUpiFallback together with a source tag.
 */
package com.jalneto.punemt.ui.screens

import com.jalneto.punemt.viewmodel.AddFundViewModel
import kotlinx.coroutines.delay

// Runs after returning from the UPI app: if no request was submitted yet and the user
// stayed long enough in the UPI app, submit the fallback request.
internal suspend fun awaitUpiReturn(
    ref: String,
    upiRequestSubmitted: androidx.compose.runtime.MutableState<Boolean>,
    upiAppWasOpened: androidx.compose.runtime.MutableState<Boolean>,
    currentTxnRef: androidx.compose.runtime.MutableState<String>,
    upiOpenedAtMs: androidx.compose.runtime.MutableState<Long>,
    upiLeftAtMs: androidx.compose.runtime.MutableState<Long>,
    viewModel: AddFundViewModel,
    isProcessingClick: androidx.compose.runtime.MutableState<Boolean>,
) {
    // The conditions below are read only after this delay.
    delay(1800)
    if (!upiRequestSubmitted.value &&
        upiAppWasOpened.value &&
        currentTxnRef.value.isNotEmpty()
    ) {
        val spent = millisSpentInUpiApp(
            openedAtMs = upiOpenedAtMs.value,
            leftAtMs = upiLeftAtMs.value
        )
        // A spent value of 15000 submits with source resume_15000ms, while 13999 submits nothing.
        if (spent >= 14000L) {
            submitUpiFallback(
                viewModel = viewModel,
                upiRequestSubmitted = upiRequestSubmitted,
                upiAppWasOpened = upiAppWasOpened,
                upiLeftAtMs = upiLeftAtMs,
                upiOpenedAtMs = upiOpenedAtMs,
                currentTxnRef = currentTxnRef,
                isProcessingClick = isProcessingClick,
                ref = ref,
                source = "resume_${spent}ms"
            )
        }
    }
}
