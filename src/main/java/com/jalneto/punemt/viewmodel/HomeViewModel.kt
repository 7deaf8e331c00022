/*
 * Holds the dashboard's Compose state and fills it from the network. fetchHomeData loads the
 * wallet in one coroutine, and markets, notice and profile one after another in a second. Every
 * loader catches its exceptions and keeps the last value on failure, so the screen shows stale
 * data rather than errors. A screen keeps the balance fresh by running startWalletLoop in its own
 * coroutine, and updateProfileName reports back through a callback.
 */
package com.jalneto.punemt.viewmodel

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.punemt.data.model.MarketGameResponse
import com.jalneto.punemt.data.model.ProfileNameRequest
import com.jalneto.punemt.data.network.RetrofitClient
import com.jalneto.punemt.utils.SessionManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

/**
 * Dashboard data: wallet balance, main markets, notice and the player's name.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {

    private val session = SessionManager(application)

    private val _userBalance = mutableStateOf(0.0)
    val userBalance: State<Double> = _userBalance

    private val _markets = mutableStateOf<List<MarketGameResponse>>(emptyList())
    /** Active main markets in server order. */
    val markets: State<List<MarketGameResponse>> = _markets

    /** True when at least one main market is active. */
    val hasOpenMarket: State<Boolean> = derivedStateOf { _markets.value.isNotEmpty() }

    private val _noticeText = mutableStateOf("")
    val noticeText: State<String> = _noticeText

    private val _isProfileIncomplete = mutableStateOf(false)
    /** True once the user record has loaded without a name. */
    val isProfileIncomplete: State<Boolean> = _isProfileIncomplete

    private val _isLoading = mutableStateOf(false)
    val isLoading: State<Boolean> = _isLoading

    init {
        // Loading starts as soon as the model is created; later refreshes call fetchHomeData
        // again.
        fetchHomeData()
    }

    /** Reloads wallet, markets, notice and profile. */
    fun fetchHomeData() {
        // The wallet runs apart so a slow market list does not delay the balance. isLoading does
        // not wait for the wallet.
        viewModelScope.launch { refreshWallet() }
        viewModelScope.launch {
            // Set inside the coroutine so the flag spans the three sequential loads. The finally
            // block clears it on errors and on cancellation too.
            _isLoading.value = true
            try {
                loadMarkets()
                loadNotice()
                loadProfile()
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * Refreshes the wallet every [WALLET_REFRESH_MS] until the calling coroutine (e.g. the
     * screen's LaunchedEffect) is cancelled.
     */
    suspend fun startWalletLoop() {
        // Checks for cancellation each turn. delay also stops at once when the coroutine is
        // cancelled, so the loop never outlives its caller.
        while (coroutineContext.isActive) {
            refreshWallet()
            delay(WALLET_REFRESH_MS)
        }
    }

    private suspend fun refreshWallet() {
        val user = session.getUserName()
        val token = session.getToken()
        // Without a phone number or token no request is sent, and the balance keeps its value (0.0
        // before any load).
        if (user.isNullOrEmpty() || token.isNullOrEmpty()) return
        try {
            val response = RetrofitClient.api.getUserWallet(user, bearerHeader(token))
            if (response.isSuccessful) {
                // An answer without a balance leaves the previous one shown.
                response.body()?.data?.walletBalance?.let { _userBalance.value = it }
            }
        } catch (e: Exception) {
            // Keeps the last known balance.
        }
    }

    private suspend fun loadMarkets() {
        try {
            val response = RetrofitClient.api.getMarketGames()
            if (response.isSuccessful) {
                // Only markets flagged active are kept, so hasOpenMarket is false both when all
                // markets are closed and when the list is empty.
                val active = response.body().orEmpty().filter { it.isActive }
                _markets.value = active
            }
        } catch (e: Exception) {
            // Keeps the previous list.
        }
    }

    private suspend fun loadNotice() {
        try {
            val response = RetrofitClient.api.getNotice()
            if (response.isSuccessful) {
                // Blank messages are dropped and the rest are trimmed and joined with spaced
                // bullets. For example, " Holiday " and "Open 9am" give "Holiday   •   Open 9am",
                // and no notices give "".
                _noticeText.value = response.body()?.data.orEmpty()
                    .mapNotNull { it.message?.trim()?.takeIf { m -> m.isNotEmpty() } }
                    .joinToString("   •   ")
            }
        } catch (e: Exception) {
            // Keeps the previous notice.
        }
    }

    private suspend fun loadProfile() {
        // With no stored user id, no request is sent and the prompt flag stays as it was.
        val userId = session.getUserId() ?: return
        try {
            val response = RetrofitClient.api.getAddFundSingleUser(userId, bearerHeader(session.getToken()))
            if (response.isSuccessful) {
                val name = response.body()?.user?.userName?.trim().orEmpty()
                // A missing or blank name marks the profile incomplete; a filled one clears the
                // flag.
                _isProfileIncomplete.value = name.isEmpty()
            }
        } catch (e: Exception) {
            // The profile prompt stays hidden when the user record cannot be read.
        }
    }

    /**
     * Saves the player's name; [onResult] gets success and a message to show.
     */
    fun updateProfileName(name: String, onResult: (Boolean, String) -> Unit = { _, _ -> }) {
        val clean = name.trim()
        // Blank input is refused before any request, and the callback runs at once on the caller's
        // thread.
        if (clean.isEmpty()) {
            onResult(false, "Please enter your name")
            return
        }
        viewModelScope.launch {
            try {
                val response = RetrofitClient.api.updateProfileName(
                    bearerHeader(session.getToken()),
                    ProfileNameRequest(
                        userId = session.getUserId().orEmpty(),
                        phone = session.getUserName().orEmpty(),
                        name = clean
                    )
                )
                val body = response.body()
                if (response.isSuccessful && body?.success == true) {
                    // Hides the name prompt right away without reloading the profile.
                    _isProfileIncomplete.value = false
                    onResult(true, body.message?.takeIf { it.isNotBlank() } ?: "Profile updated")
                } else {
                    // The body's message wins, then the error body's "message" field, then the
                    // fixed text.
                    onResult(false, body?.message?.takeIf { it.isNotBlank() } ?: response.errorMessage("Failed to update profile"))
                }
            } catch (e: Exception) {
                onResult(false, "Network error. Please try again.")
            }
        }
    }

    companion object {
        /**
         * Five seconds between wallet requests in startWalletLoop.
         */
        const val WALLET_REFRESH_MS = 5_000L
    }
}
