/*
 * Holds the sign-up form as Compose state and posts it once per tap. An accepted answer that
 * carries a token stores the session before onSuccess is called. Failures never call onSuccess:
 * they set dialogMsg for the screen to show and leave isSuccess false. The loading flag is exposed
 * read-only and reset in finally on every path.
 */
package com.jalneto.punemt.viewmodel

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.punemt.data.model.RegisterRequest
import com.jalneto.punemt.data.network.RetrofitClient
import com.jalneto.punemt.utils.SessionManager
import kotlinx.coroutines.launch

/**
 * Sign-up with name, phone and password; a successful answer opens the session.
 */
class RegisterViewModel(application: Application) : AndroidViewModel(application) {

    private val session = SessionManager(application)

    val name = mutableStateOf("")
    val phone = mutableStateOf("")
    val password = mutableStateOf("")

    val isSuccess = mutableStateOf(false)
    val dialogMsg = mutableStateOf<String?>(null)

    private val _isLoading = mutableStateOf(false)
    val isLoading: State<Boolean> = _isLoading

    /**
     * Fields are already checked by the screen; failures are shown through [dialogMsg].
     */
    fun register(onSuccess: () -> Unit) {
        if (_isLoading.value) return
        val phoneNumber = phone.value.trim()
        // The email is not asked from the user. It is the trimmed phone number followed by a fixed
        // domain, so a phone of " 98765 " gives an address that starts with "98765@".
        val email = "$phoneNumber@gmail.com"
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val response = RetrofitClient.api.register(
                    RegisterRequest(name = name.value.trim(), phone = phoneNumber, password = password.value, email = email)
                )
                val body = response.body()
                val token = body?.token
                // A 2xx with success true is not enough. Without a non-blank token no session is
                // created and the failure branch runs.
                if (response.isSuccessful && body?.success == true && !token.isNullOrBlank()) {
                    // Values missing from body.user fall back: the id to an empty string, phone
                    // and email to what was sent, and the active flag to the top-level isActive.
                    session.createLoginSession(
                        token = token,
                        userId = body.user?._id ?: "",
                        phoneNumber = body.user?.phone ?: phoneNumber,
                        email = body.user?.email ?: email,
                        is_Active = body.user?.is_active ?: body.isActive
                    )
                    isSuccess.value = true
                    onSuccess()
                } else {
                    isSuccess.value = false
                    dialogMsg.value = body?.message?.takeIf { it.isNotBlank() }
                        ?: response.errorMessage("Registration failed")
                }
            } catch (e: Exception) {
                isSuccess.value = false
                dialogMsg.value = "Network error. Please try again."
            } finally {
                _isLoading.value = false
            }
        }
    }
}
