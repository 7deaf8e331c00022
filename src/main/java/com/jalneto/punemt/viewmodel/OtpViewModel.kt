/*
 * Backs the OTP screen with two server calls, verify and resend. They share one isLoading flag, so
 * only one runs at a time, and they report through callbacks instead of state. On creation the
 * model also fetches the support WhatsApp number once. verifyOtp only checks the answer; storing
 * the token and user is left to the caller.
 */
package com.jalneto.punemt.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.punemt.data.model.OtpVerifyRequest
import com.jalneto.punemt.data.model.OtpVerifyResponse
import com.jalneto.punemt.data.model.PhoneRequest
import com.jalneto.punemt.data.model.formatApiContact
import com.jalneto.punemt.data.network.RetrofitClient
import kotlinx.coroutines.launch

/**
 * OTP check and resend, plus the support WhatsApp number.
 */
class OtpViewModel : ViewModel() {

    var isLoading by mutableStateOf(false)
        /**
         * Written only inside this class, so the screen cannot reset the flag of a running
         * request.
         */
        private set

    /** Support number as digits, or null until loaded / when the server has none. */
    var whatsappNumber by mutableStateOf<String?>(null)
        private set

    init {
        loadWhatsappNumber()
    }

    private fun loadWhatsappNumber() {
        viewModelScope.launch {
            try {
                val response = RetrofitClient.api.getWhatsAppSettings("")
                if (response.isSuccessful) {
                    val body = response.body()
                    // The WhatsApp number is preferred, then the mobile number. If both come out
                    // empty the value becomes null, so the help link stays hidden.
                    whatsappNumber = formatApiContact(body?.whatsappNumber)
                        .ifEmpty { formatApiContact(body?.mobile) }
                        .ifEmpty { null }
                }
            } catch (e: Exception) {
                // The help link stays hidden without a number.
            }
        }
    }

    fun resendOtp(phone: String, onClearOtp: (String) -> Unit, fail: (String) -> Unit) {
        // A tap while either call is running is ignored, and neither callback is called.
        if (isLoading) return
        isLoading = true
        viewModelScope.launch {
            try {
                val response = RetrofitClient.api.resendOtp(PhoneRequest(phone = phone, email = "$phone@gmail.com"))
                val body = response.body()
                if (response.isSuccessful && body?.success == true) {
                    // On success the server's message is passed on, or a fixed text when it is
                    // blank.
                    onClearOtp(body.message?.takeIf { it.isNotBlank() } ?: "OTP sent again")
                } else {
                    fail(body?.message?.takeIf { it.isNotBlank() } ?: response.errorMessage("Failed to resend OTP"))
                }
            } catch (e: Exception) {
                fail("Network error. Please try again.")
            } finally {
                isLoading = false
            }
        }
    }

    /**
     * [success] gets the whole answer (token, user, isNewUser); the screen saves the session.
     */
    fun verifyOtp(
        mobileNumber: String,
        otp: String,
        fullName: String,
        fcmToken: String,
        success: (OtpVerifyResponse) -> Unit,
        fail: (String) -> Unit
    ) {
        if (isLoading) return
        isLoading = true
        viewModelScope.launch {
            try {
                val response = RetrofitClient.api.verifyOtp(
                    OtpVerifyRequest(phone = mobileNumber, otp = otp, name = fullName, fcmToken = fcmToken)
                )
                val body = response.body()
                // A success answer without a token counts as a failure, so success always receives
                // a non-blank token.
                if (response.isSuccessful && body?.success == true && !body.token.isNullOrBlank()) {
                    success(body)
                } else {
                    // The message comes from the body, else from the error body's "message", else
                    // it is "Invalid OTP".
                    fail(body?.message?.takeIf { it.isNotBlank() } ?: response.errorMessage("Invalid OTP"))
                }
            } catch (e: Exception) {
                fail("Network error. Please try again.")
            } finally {
                // Reset in finally so any outcome, including cancellation, frees the way for the
                // next request.
                isLoading = false
            }
        }
    }
}
