/*
 * Drives the MPIN screen through Compose state: the UI writes mpin and the reset fields, and reads
 * errorMsg, successMsg and showResetDialog. login and resetMpin validate locally, then send one
 * request each with the stored phone number and token. The isBusy flag drops repeat taps while a
 * request runs. checkBiometric never contacts the server: a passed device check runs onSuccess
 * with whatever session is already stored.
 */
package com.jalneto.punemt.viewmodel

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.punemt.data.model.LoginMpinRequest
import com.jalneto.punemt.data.model.ResetMpinRequest
import com.jalneto.punemt.data.network.RetrofitClient
import com.jalneto.punemt.utils.BiometricAuthManager
import com.jalneto.punemt.utils.SessionManager
import kotlinx.coroutines.launch

/**
 * MPIN login, MPIN reset and fingerprint login for the stored session.
 */
class LoginMpinViewModel(application: Application) : AndroidViewModel(application) {

    private val session = SessionManager(application)
    /**
     * Not Compose state, because the UI never observes it; it only blocks a second request while
     * one is running.
     */
    private var isBusy = false

    val mpin = mutableStateOf("")
    val errorMsg = mutableStateOf<String?>(null)
    val successMsg = mutableStateOf<String?>(null)

    val showResetDialog = mutableStateOf(false)
    val oldMpin = mutableStateOf("")
    val newMpin = mutableStateOf("")
    val confirmNewMpin = mutableStateOf("")
    val newMpinLength: State<Int> = mutableStateOf(MPIN_LENGTH)

    /**
     * Checks the MPIN with the server; a returned token replaces the stored one.
     */
    fun login(onSuccess: () -> Unit) {
        if (isBusy) return
        val pin = mpin.value
        // Only the length is checked here, so "12" is refused without any request.
        if (pin.length != MPIN_LENGTH) {
            errorMsg.value = "Please enter your $MPIN_LENGTH-digit MPIN"
            return
        }
        val phone = session.getUserName()
        // Login needs the phone number saved by createLoginSession; without it the user must
        // verify their number again.
        if (phone.isNullOrEmpty()) {
            errorMsg.value = "Session expired. Please verify your mobile number again."
            return
        }
        // Set before launching so a second tap returns at once; finally resets it on every
        // outcome.
        isBusy = true
        viewModelScope.launch {
            try {
                val response = RetrofitClient.api.loginWithMpin(
                    bearerHeader(session.getToken()),
                    LoginMpinRequest(phone = phone, mpin = pin)
                )
                val body = response.body()
                if (response.isSuccessful && body?.success == true) {
                    // A success without a token keeps the stored token and still proceeds.
                    body.token?.takeIf { it.isNotBlank() }?.let { session.saveToken(it) }
                    mpin.value = ""
                    onSuccess()
                } else {
                    // The entered pin is cleared on a refusal, but not on a network error, so the
                    // same pin can be sent again.
                    mpin.value = ""
                    errorMsg.value = body?.message?.takeIf { it.isNotBlank() }
                        ?: response.errorMessage("Invalid MPIN")
                }
            } catch (e: Exception) {
                errorMsg.value = "Network error. Please try again."
            } finally {
                isBusy = false
            }
        }
    }

    /**
     * Validates old/new/confirm and asks the server to change the MPIN; the dialog closes only on
     * success.
     */
    fun resetMpin() {
        if (isBusy) return
        val old = oldMpin.value
        val new = newMpin.value
        val length = newMpinLength.value
        // Checks run in order and stop at the first failure. Old "1234" with new and confirm
        // "1234" passes the first three checks and fails on being unchanged.
        when {
            old.length != MPIN_LENGTH -> { errorMsg.value = "Please enter your old $MPIN_LENGTH-digit MPIN"; return }
            new.length != length -> { errorMsg.value = "New MPIN must be $length digits"; return }
            new != confirmNewMpin.value -> { errorMsg.value = "New MPINs do not match"; return }
            new == old -> { errorMsg.value = "New MPIN must be different from the old MPIN"; return }
        }
        val phone = session.getUserName().orEmpty()
        isBusy = true
        viewModelScope.launch {
            try {
                val response = RetrofitClient.api.resetMpin(
                    bearerHeader(session.getToken()),
                    ResetMpinRequest(phone = phone, oldMpin = old, newMpin = new)
                )
                val body = response.body()
                if (response.isSuccessful && body?.success == true) {
                    // Only success closes the dialog and clears the three fields; after a failure
                    // they stay filled for another try.
                    showResetDialog.value = false
                    oldMpin.value = ""
                    newMpin.value = ""
                    confirmNewMpin.value = ""
                    successMsg.value = body.message?.takeIf { it.isNotBlank() } ?: "MPIN reset successfully"
                } else {
                    errorMsg.value = body?.message?.takeIf { it.isNotBlank() }
                        ?: response.errorMessage("Failed to reset MPIN")
                }
            } catch (e: Exception) {
                errorMsg.value = "Network error. Please try again."
            } finally {
                isBusy = false
            }
        }
    }

    /**
     * Unlocks the stored session with the device biometric prompt.
     */
    fun checkBiometric(activity: FragmentActivity, onSuccess: () -> Unit) {
        // The device check alone cannot log in; it only unlocks a token stored by an earlier
        // login.
        if (session.getToken().isNullOrEmpty()) {
            errorMsg.value = "Please log in with your MPIN"
            return
        }
        if (!BiometricAuthManager.canUseBiometric(activity)) {
            errorMsg.value = "Biometric login is not available on this device"
            return
        }
        // Cancelling the prompt or tapping its "Use MPIN" button leaves errorMsg unchanged.
        BiometricAuthManager.authenticate(
            activity = activity,
            title = "Biometric Login",
            subtitle = "Log in with your fingerprint",
            onSuccess = onSuccess,
            onError = { message -> errorMsg.value = message }
        )
    }

    companion object {
        const val MPIN_LENGTH = 4
    }
}
