/*
 * Loads the jackpot market list and all declared results in parallel, then lets the screen ask for
 * each market's digit for today. fetchData replaces each list only when its own request succeeded,
 * so one failing call does not discard the other's fresh data. getJodiDigit searches the stored
 * results on every call, using the device's current date.
 */
package com.jalneto.punemt.viewmodel

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.punemt.data.model.JackpotMarket
import com.jalneto.punemt.data.model.JackpotResult
import com.jalneto.punemt.data.network.RetrofitClient
import com.jalneto.punemt.utils.SessionManager
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * King Jackpot markets with today's declared digits.
 */
class JackpotViewModel(application: Application) : AndroidViewModel(application) {

    private val session = SessionManager(application)

    private val _markets = mutableStateOf<List<JackpotMarket>>(emptyList())
    /** Active markets in server order. */
    val markets: State<List<JackpotMarket>> = _markets

    private val _results = mutableStateOf<List<JackpotResult>>(emptyList())

    private val _isLoading = mutableStateOf(false)
    val isLoading: State<Boolean> = _isLoading

    init {
        fetchData()
    }

    fun fetchData() {
        // Set before launching, so the spinner is already on when fetchData returns.
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val auth = bearerHeader(session.getToken())
                // Both requests start before either is awaited. runCatching turns a thrown error
                // into null, so one failure neither aborts the other nor escapes the coroutine.
                val marketsDeferred = async { runCatching { RetrofitClient.api.getJackpotMarkets(auth) }.getOrNull() }
                val resultsDeferred = async { runCatching { RetrofitClient.api.getJackpotResults(auth) }.getOrNull() }
                marketsDeferred.await()?.takeIf { it.isSuccessful }?.let { response ->
                    _markets.value = response.body()?.data.orEmpty().filter { it.is_active }
                }
                resultsDeferred.await()?.takeIf { it.isSuccessful }?.let { response ->
                    _results.value = response.body()?.results.orEmpty()
                }
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * The digit declared today (device date) for this market, matched by name and open time, or
     * "**" while none is declared.
     */
    fun getJodiDigit(market: JackpotMarket): String {
        val now = Date()
        // Results may carry either date order, so both forms of today are prepared, such as
        // "05-01-2024" and "2024-01-05".
        val todayDmy = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(now)
        val todayYmd = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(now)
        val name = normalize(market.game_name)
        val openTime = normalize(market.open_time)
        val result = _results.value.firstOrNull { r ->
            val date = r.date?.trim().orEmpty()
            // startsWith lets a result whose date is followed by a time still count as today's.
            val dateOk = date.startsWith(todayDmy) || date.startsWith(todayYmd)
            val nameOk = name.isNotEmpty() && (normalize(r.gameName) == name || normalize(r.marketName) == name)
            val timeOk = openTime.isNotEmpty() && normalize(r.open_time) == openTime
            // A result must be from today and match by name or by open time. When both the market
            // and the result have an open time, the times must also agree, so the same name with
            // "10:00 AM" against "11:00 AM" is rejected.
            dateOk && (nameOk || timeOk) && (openTime.isEmpty() || r.open_time.isNullOrBlank() || timeOk)
        }
        // The first matching result wins, and a blank digit counts as not yet declared.
        return result?.declaredDigit?.trim()?.takeIf { it.isNotEmpty() } ?: "**"
    }

    /**
     * Lowercases and keeps only letters and digits, so "King Jackpot 10:00 AM" and "king-jackpot
     * 1000am" both become "kingjackpot1000am".
     */
    private fun normalize(value: String?): String =
        value.orEmpty().lowercase(Locale.ENGLISH).filter { it.isLetterOrDigit() }
}
