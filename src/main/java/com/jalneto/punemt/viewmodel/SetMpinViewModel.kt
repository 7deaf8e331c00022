/*
 * Sends a new MPIN for the signed-in user, taking the bearer token and the phone from
 * SessionManager, and reports failure through errorMsg. Only one request runs at a time: a second
 * call while loading returns at once, and finally clears the flag on every path.
 */
package com.jalneto.punemt.viewmodel

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.punemt.data.model.SetMpinRequest
import com.jalneto.punemt.data.network.RetrofitClient
import com.jalneto.punemt.utils.SessionManager
import kotlinx.coroutines.launch

/**
 * Creates the MPIN of the signed-in user.
 */
class SetMpinViewModel(application: Application) : AndroidViewModel(application) {

    private val session = SessionManager(application)

    /**
     * Read-only State fixed to the login screen's MPIN_LENGTH, so setting and entering an MPIN use
     * the same length.
     */
    val mpinLength: State<Int> = mutableStateOf(LoginMpinViewModel.MPIN_LENGTH)
    val mpin = mutableStateOf("")
    val confirmMpin = mutableStateOf("")
    val errorMsg = mutableStateOf<String?>(null)

    private val _isLoading = mutableStateOf(false)
    val isLoading: State<Boolean> = _isLoading

    /**
     * Sends the MPIN (length and match already checked by the screen).
     */
    fun setMpin(onSuccess: () -> Unit) {
        if (_isLoading.value) return
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val response = RetrofitClient.api.setMpin(
                    bearerHeader(session.getToken()),
                    SetMpinRequest(phone = session.getUserName().orEmpty(), mpin = mpin.value)
                )
                val body = response.body()
                if (response.isSuccessful && body?.success == true) {
                    onSuccess()
                } else {
                    errorMsg.value = body?.message?.takeIf { it.isNotBlank() }
                        ?: response.errorMessage("Failed to set MPIN")
                }
            } catch (e: Exception) {
                // Any thrown exception gives this fixed text. The server's own message is used
                // only when the call got an answer.
                errorMsg.value = "Network error. Please try again."
            } finally {
                _isLoading.value = false
            }
        }
    }
}
