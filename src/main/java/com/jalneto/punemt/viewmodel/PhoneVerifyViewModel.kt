/*
 * Sends a phone number and email to the OTP endpoint and hands the outcome to callbacks instead of
 * storing it, so isLoading is the only observable state. A call made while one is in flight is
 * dropped. isLoading is cleared in finally, so a failed or thrown request never leaves the screen
 * stuck loading.
 */
package com.jalneto.punemt.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.punemt.data.model.PhoneRequest
import com.jalneto.punemt.data.network.RetrofitClient
import kotlinx.coroutines.launch

/**
 * Asks the server to send a sign-in OTP.
 */
class PhoneVerifyViewModel : ViewModel() {

    /**
     * Compose state, so a screen reading it recomposes when a request starts and ends. Only this
     * class can change it.
     */
    var isLoading by mutableStateOf(false)
        private set

    /**
     * [onSuccess] gets the server message and whether the number is not registered yet.
     */
    fun sendOtp(
        phoneNumber: String,
        email: String,
        onSuccess: (message: String, isNewUser: Boolean) -> Unit,
        onError: (String) -> Unit
    ) {
        if (isLoading) return
        isLoading = true
        viewModelScope.launch {
            try {
                val response = RetrofitClient.api.sendOtp(PhoneRequest(phone = phoneNumber, email = email))
                val body = response.body()
                if (response.isSuccessful && body?.success == true) {
                    // Success needs both an HTTP 2xx and success == true in the body. A blank or
                    // missing server message becomes "OTP sent", so onSuccess never gets an empty
                    // text.
                    onSuccess(body.message?.takeIf { it.isNotBlank() } ?: "OTP sent", body.isNewUser)
                } else {
                    onError(body?.message?.takeIf { it.isNotBlank() } ?: response.errorMessage("Failed to send OTP"))
                }
            } catch (e: Exception) {
                onError("Network error. Please try again.")
            } finally {
                isLoading = false
            }
        }
    }
}
