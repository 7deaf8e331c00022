/*
 * Reports the verification call's result to the user. On an HTTP success it ends the pending UPI
 * session, and for code "00" it also clears the amount and reloads the wallet.
 */
package com.jalneto.punemt.viewmodel

import android.util.Log
import android.widget.Toast
import com.jalneto.punemt.data.model.GeneralResponse
import retrofit2.Response

internal fun AddFundViewModel.handleServerResponse(
    response: Response<GeneralResponse>,
    responseCode: String
) {
    if (response.isSuccessful) {
        Log.e(TAG, "✅ Server Response: SUCCESS!")
        // This runs on any successful HTTP reply, even when the payment code is not "00".
        clearPendingUpiSession()
        // "00" means the payment went through and the wallet can be refreshed
        if (responseCode == "00") {
            Toast.makeText(getApplication(), "Fund Added Successfully!", Toast.LENGTH_LONG).show()
            amount.value = ""
            fetchWallet()
        } else {
            Toast.makeText(getApplication(), "Deposit Request Sent.", Toast.LENGTH_LONG).show()
        }
    } else {
        val errorMsg = response.errorBody()?.string()
        Log.e(TAG, "❌ Server Error: $errorMsg")
        Toast.makeText(getApplication(), "Verification Failed: Server Error", Toast.LENGTH_LONG).show()
    }
}
