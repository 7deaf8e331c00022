/*
 * Turns a raw payment-start response body into either an in-app payment page or an error toast. It
 * parses the body as JSON, looks for a payment URL in several places, and opens
 * PaymentWebViewActivity with that URL under the PAYMENT_URL extra. When no URL is found, it shows
 * the server's message.
 */
package com.jalneto.punemt.viewmodel

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.jalneto.punemt.ui.screens.PaymentWebViewActivity
import org.json.JSONObject

internal fun AddFundViewModel.handleImbPaymentBody(body: String?, context: Context) {
    if (body != null) {
        try {
            val json = JSONObject(body)

            // The payment URL may sit at the top level, under "result" or under "data"
            var payUrl = json.optString("payment_url")
            if (payUrl.isEmpty()) payUrl = json.optJSONObject("result")?.optString("payment_url") ?: ""
            if (payUrl.isEmpty()) payUrl = json.optJSONObject("data")?.optString("payment_url") ?: ""
            // Checked last, this accepts a "url" key under "data" when no "payment_url" key was
            // found anywhere; a missing key yields an empty string.
            if (payUrl.isEmpty()) payUrl = json.optJSONObject("data")?.optString("url") ?: ""

            if (payUrl.isNotEmpty()) {
                val intent = Intent(context, PaymentWebViewActivity::class.java)
                intent.putExtra("PAYMENT_URL", payUrl)
                context.startActivity(intent)
            } else {
                // Falls back to fixed text when the response has no message key.
                val apiMsg = json.optString("message", "No URL in response")
                Log.e("AddFundVM", "URL Not Found. Message: $apiMsg")
                Toast.makeText(context, "API Error: $apiMsg", Toast.LENGTH_LONG).show()
            }

        } catch (e: Exception) {
            Log.e("AddFundVM", "JSON Parse Error: ${e.message}")
            Toast.makeText(context, "Invalid Response from Server", Toast.LENGTH_SHORT).show()
        }
    } else {
        Log.e("AddFundVM", "Body is NULL")
        Toast.makeText(context, "Empty response from server", Toast.LENGTH_SHORT).show()
    }
}
