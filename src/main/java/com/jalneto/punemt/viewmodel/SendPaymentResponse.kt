/*
 * Posts a finished payment's result to the server from a coroutine, then passes the reply to
 * handleServerResponse on the main thread. Exceptions show a network toast.
 */
package com.jalneto.punemt.viewmodel

import android.util.Log
import com.jalneto.punemt.data.model.PaymentResponseRequest
import com.jalneto.punemt.data.network.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddFundViewModel.sendPaymentResponseToApi(
    originalAmount: String,
    paymentToken: String?,
    txnRef: String,
    txnId: String,
    responseCode: String
) {
    try {
        val request = PaymentResponseRequest(
            originalAmount = originalAmount,
            paymentToken = paymentToken,
            txnRef = "txnRef:$txnRef",
            transactionId = txnId.ifBlank { txnRef },
            responseCode = responseCode
        )

        val response = RetrofitClient.api.sendPaymentResponse(
            buildAuthHeader(),
            request
        )

        withContext(Dispatchers.Main) {
            handleServerResponse(response, responseCode)
        }
    } catch (e: Exception) {
        Log.e(TAG, "❌ API Exception: ${e.message}")
        withContext(Dispatchers.Main) {
            showNetworkError()
        }
    } finally {
        // Always release the submit lock and the loading state, also on failure
        withContext(Dispatchers.Main) {
            finishPaymentSubmit()
        }
    }
}
