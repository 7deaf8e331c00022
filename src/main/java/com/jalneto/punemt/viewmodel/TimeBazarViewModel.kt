package com.jalneto.punemt.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.punemt.data.model.MarketGameResponse
import com.jalneto.punemt.data.network.RetrofitClient
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * One main market's game types. Before the open time every type is offered (open session); after
 * it only the types playable on the close result; after the close time the market is closed.
 * Times are "hh:mm a" in the device's time zone.
 */
class TimeBazarViewModel : ViewModel() {

    val marketData = mutableStateOf<MarketGameResponse?>(null)

    private val _finalGameList = mutableStateOf<List<String>>(emptyList())
    val finalGameList: State<List<String>> = _finalGameList

    private val _bidMessage = mutableStateOf<String?>(null)
    val bidMessage: State<String?> = _bidMessage

    private val _isLoading = mutableStateOf(false)
    val isLoading: State<Boolean> = _isLoading

    /**
     * Loads the market by name; a market passed in beforehand stays when the call fails.
     */
    fun fetchGameDetails(gameName: String) {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val response = RetrofitClient.api.getGameDetails(gameName)
                val body = response.body()
                if (response.isSuccessful && body != null && body.gameName.isNotBlank()) {
                    marketData.value = body
                }
            } catch (e: Exception) {
                // Falls back to the market passed in, if any.
            }
            buildGameList()
            _isLoading.value = false
        }
    }

    private fun buildGameList() {
        val market = marketData.value
        if (market == null) {
            _finalGameList.value = emptyList()
            _bidMessage.value = "Unable to load market details"
            return
        }
        val now = minutesOfDay(Calendar.getInstance())
        val open = parseMinutes(market.openTime)
        val close = parseMinutes(market.closeTime)?.let { c -> if (open != null && c <= open) c + DAY_MINUTES else c }
        _finalGameList.value = when {
            !market.isActive || (close != null && now >= close) -> {
                _bidMessage.value = "Market is closed for today"
                emptyList()
            }
            open != null && now >= open -> CLOSE_SESSION_TYPES
            else -> ALL_GAME_TYPES
        }
    }

    fun clearMessage() {
        _bidMessage.value = null
    }

    /** "OPEN" before the market's open time, "CLOSE" from then on. */
    fun getCurrentSession(): String {
        val open = parseMinutes(marketData.value?.openTime) ?: return "OPEN"
        return if (minutesOfDay(Calendar.getInstance()) >= open) "CLOSE" else "OPEN"
    }

    private fun minutesOfDay(cal: Calendar): Int =
        cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)

    private fun parseMinutes(time: String?): Int? {
        val text = time?.trim().orEmpty()
        if (text.isEmpty()) return null
        for (pattern in listOf("hh:mm a", "h:mm a", "HH:mm")) {
            val date = runCatching { SimpleDateFormat(pattern, Locale.ENGLISH).parse(text.uppercase(Locale.ENGLISH)) }
                .getOrNull() ?: continue
            return minutesOfDay(Calendar.getInstance().apply { this.time = date })
        }
        return null
    }

    companion object {
        private const val DAY_MINUTES = 24 * 60

        /** Every game type, in board order; names match the screen's route map. */
        val ALL_GAME_TYPES = listOf(
            "Single Digits", "Single Pana", "Single Digits Bulk", "Single Pana Bulk",
            "Jodi", "Jodi Bulk", "Double Pana", "Double Pana Bulk", "Panel Group",
            "Triple Pana", "Red Bracket", "SP DP TP", "Choice Panna SP DP", "DP Motor",
            "SP Motor", "Group Jodi", "Digit Based Jodi", "Odd Even", "Two Digits Panel",
            "Half Sangam A", "Half Sangam B", "Full Sangam"
        )

        /** Types settled on the close result alone (no jodi, bracket or sangam). */
        val CLOSE_SESSION_TYPES = listOf(
            "Single Digits", "Single Pana", "Single Digits Bulk", "Single Pana Bulk",
            "Double Pana", "Double Pana Bulk", "Panel Group", "Triple Pana", "SP DP TP",
            "Choice Panna SP DP", "DP Motor", "SP Motor", "Odd Even", "Two Digits Panel"
        )
    }
}
