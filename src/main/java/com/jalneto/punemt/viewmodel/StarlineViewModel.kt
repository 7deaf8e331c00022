/*
 * Keeps the Starline screen's state in Compose mutable state and loads games, rates and results
 * from the API in three parallel requests. fetchData runs once on creation and again through
 * onRefresh, which only changes which progress flag is shown. Active games are ordered by a
 * minute-of-day value parsed from their names. getResultForGame reads the loaded results, and the
 * language is read from and saved to SessionManager.
 */
package com.jalneto.punemt.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.punemt.data.model.StarlineGame
import com.jalneto.punemt.data.model.StarlineRates
import com.jalneto.punemt.data.model.StarlineResult
import com.jalneto.punemt.data.network.RetrofitClient
import com.jalneto.punemt.utils.SessionManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class StarlineViewModel(application: Application) : AndroidViewModel(application) {
    private val sessionManager = SessionManager(application.applicationContext)
    private val session = SessionManager(application)
    var games = mutableStateOf<List<StarlineGame>>(emptyList())
    var rates = mutableStateOf<StarlineRates?>(null)
    var results = mutableStateOf<List<StarlineResult>>(emptyList())
    var isLoading = mutableStateOf(true)
    var isRefreshing = mutableStateOf(false)
    var notificationsEnabled = mutableStateOf(true)
    /**
     * Starts as "en" but is immediately overwritten with the stored language.
     */
    var currentLanguage = mutableStateOf("en").apply { value = sessionManager.getLanguage() }

    init { fetchData() }

    /**
     * Turns "hh:mm a" text into minutes since midnight, e.g. "01:30 PM" gives 13*60+30 = 810; null
     * or unparseable text gives 0, so such games sort first, together with "12:00 AM".
     */
    private fun parseTime(timeStr: String?): Int {
        if (timeStr == null) return 0
        return try {
            val sdf = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            val date = sdf.parse(timeStr)
            val cal = Calendar.getInstance().apply { time = date ?: Date() }
            cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
        } catch (_: Exception) { 0 }
    }

    fun fetchData() {
        viewModelScope.launch {
            // A refresh leaves isLoading untouched, so only the refresh indicator shows.
            if (!isRefreshing.value) isLoading.value = true
            try {
                // The requests are children of coroutineScope, so a failed one is rethrown to the
                // catch below instead of failing the launch.
                coroutineScope {
                    val token = "Bearer ${session.getToken()}"
                    val gamesDeferred = async { RetrofitClient.api.getStarlineGames(token) }
                    val ratesDeferred = async { RetrofitClient.api.getStarlineRates(token) }
                    val resultsDeferred = async { RetrofitClient.api.getStarlineResults(token) }

                    val gamesResponse = gamesDeferred.await()
                    val ratesResponse = ratesDeferred.await()
                    val resultsResponse = resultsDeferred.await()

                    // The games list is replaced only when the body's success flag is true;
                    // otherwise the previous list stays.
                    if (gamesResponse.isSuccessful && gamesResponse.body()?.success == true) {
                        val rawGames = gamesResponse.body()?.data?.filter { it.isActive } ?: emptyList()
                        games.value = rawGames.sortedBy { runCatching { parseTime(it.gameName) }.getOrDefault(0) }
                    }

                    // Rates and results are replaced only on HTTP success, so a failed call keeps
                    // the earlier values.
                    if (ratesResponse.isSuccessful) rates.value = ratesResponse.body()

                    if (resultsResponse.isSuccessful) results.value = resultsResponse.body()?.data ?: emptyList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                isLoading.value = false
                isRefreshing.value = false
            }
        }
    }

    fun getResultForGame(gameName: String): String {
        // Today's date on the device clock must equal result.date exactly as text in this format.
        val todayStr = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date())
        val result = results.value.find { it.market.equals(gameName, ignoreCase = true) && it.date == todayStr }
        // A panna of "123" and digit "6" give "123-6"; with no match for today the result is
        // "---".
        return if (result != null) "${result.panna}-${result.digit}" else "---"
    }

    fun onRefresh() {
        // Set before fetchData, so that it keeps the full loading state off.
        isRefreshing.value = true
        fetchData()
    }

    fun setLanguage(lang: String) {
        currentLanguage.value = lang
        sessionManager.saveLanguage(lang)
    }
}
