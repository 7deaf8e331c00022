/*
 * Builds a searchable list of chart markets from four network sources and exposes it to the UI as
 * state flows. Construction starts fetchAllMarkets, which sends four requests at once and turns
 * each successful response into ChartMarketItem entries with their own id prefix, subtitle and
 * route. The entries are appended in a fixed order: main, starline, jackpot, gali. The combined
 * list is kept in allItems, and applyFilter derives filteredItems from it using the current query,
 * so a refetch reapplies whatever the user typed. isLoading and errorMessage frame each fetch: the
 * error is cleared at the start and set only when nothing came back or an exception escaped.
 */
package com.jalneto.punemt.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.punemt.data.network.RetrofitClient
import com.jalneto.punemt.utils.SessionManager
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChartViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Supplies the token for the starline, jackpot and gali requests; the main request is sent
     * without one.
     */
    private val session = SessionManager(application)

    /**
     * Unfiltered result of the last completed fetch, replaced whole by each fetch and the only
     * input to applyFilter.
     */
    private var allItems: List<ChartMarketItem> = emptyList()

    private val _filteredItems = MutableStateFlow<List<ChartMarketItem>>(emptyList())
    val filteredItems: StateFlow<List<ChartMarketItem>> = _filteredItems.asStateFlow()

    /**
     * Starts true because init launches a fetch at once, so the first state is loading rather than
     * an empty list.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    init {
        fetchAllMarkets()
    }

    fun onSearchQueryChanged(query: String) {
        // The query is stored before filtering so that a fetch finishing later filters with it as
        // well.
        _searchQuery.value = query
        applyFilter(query)
    }

    private fun applyFilter(query: String) {
        // A blank query, including whitespace only, keeps every item. Otherwise the query is
        // matched as a case-insensitive substring of the title or the subtitle, with a null
        // subtitle treated as empty. For example, "star" matches every starline item through its
        // "Starline" subtitle.
        val filtered = if (query.isBlank()) {
            allItems
        } else {
            allItems.filter {
                it.title.contains(query, ignoreCase = true) ||
                    (it.subtitle ?: "").contains(query, ignoreCase = true)
            }
        }
        _filteredItems.value = filtered
    }

    fun clearError() {
        _errorMessage.value = null
    }

    /**
     * Can be called again to refresh; each call resets loading and error before requesting.
     */
    fun fetchAllMarkets() {
        viewModelScope.launch {
            _isLoading.value = true
            _errorMessage.value = null

            try {
                val rawToken = session.getToken() ?: ""
                // A missing token becomes "Bearer " with nothing after it, and an already prefixed
                // token is kept as is, so "abc" and "Bearer abc" both give "Bearer abc".
                val token = if (rawToken.startsWith("Bearer ")) rawToken else "Bearer $rawToken"

                // A failed request yields null so the other sources are still shown
                val mainRequest = async {
                    runCatching { RetrofitClient.api.getMarketGames() }.getOrNull()
                }
                val starlineRequest = async {
                    runCatching { RetrofitClient.api.getStarlineGames(token) }.getOrNull()
                }
                val jackpotRequest = async {
                    runCatching { RetrofitClient.api.getJackpotMarkets(token) }.getOrNull()
                }
                val galiRequest = async {
                    runCatching { RetrofitClient.api.getGaliMarkets(token) }.getOrNull()
                }

                val items = mutableListOf<ChartMarketItem>()

                // All four requests are already running, so these awaits wait about as long as the
                // slowest one; the order of the awaits fixes the order of the groups in the list.
                val mainResponse = mainRequest.await()
                // A request that threw (null) or a non-success status skips its group without a
                // message; only an empty total raises an error.
                if (mainResponse?.isSuccessful == true) {
                    // Only main entries are deduplicated, by lowercased title, with the first
                    // kept. Because the id is built from the name, this also keeps "main-" ids
                    // distinct.
                    items += mainResponse.body().orEmpty()
                        .filter { it.isActive }
                        .mapNotNull { game ->
                            val name = game.gameName.trim()
                            if (name.isEmpty()) {
                                null
                            } else {
                                ChartMarketItem(
                                    id = "main-$name",
                                    title = name,
                                    subtitle = "Main Market",
                                    type = ChartMarketType.MAIN,
                                    route = "ChartDetails/${Uri.encode(name)}"
                                )
                            }
                        }
                        .distinctBy { it.title.lowercase() }
                        .sortedBy { it.title.lowercase() }
                }

                val starlineResponse = starlineRequest.await()
                if (starlineResponse?.isSuccessful == true) {
                    items += starlineResponse.body()?.data.orEmpty()
                        .filter { it.isActive }
                        .mapNotNull { game ->
                            val name = game.gameName.trim()
                            if (name.isEmpty()) {
                                null
                            } else {
                                ChartMarketItem(
                                    id = "star-${game.id}",
                                    title = name,
                                    subtitle = "Starline",
                                    type = ChartMarketType.STARLINE,
                                    route = "StartLineCharts/${Uri.encode(name)}"
                                )
                            }
                        }
                        .sortedBy { it.title.lowercase() }
                }

                val jackpotResponse = jackpotRequest.await()
                if (jackpotResponse?.isSuccessful == true) {
                    items += jackpotResponse.body()?.data.orEmpty()
                        .filter { it.is_active }
                        .mapNotNull { market ->
                            val name = market.game_name.trim()
                            val openTime = market.open_time?.trim().orEmpty()
                            // A jackpot is dropped only when both its name and its open time are
                            // blank.
                            if (name.isEmpty() && openTime.isEmpty()) {
                                null
                            } else {
                                // A nameless jackpot falls back to its open time as title. For
                                // example, name "" with open "10:00" gives title "10:00" and
                                // subtitle "Jackpot", since the time equals the title. Name "A"
                                // gives subtitle "Jackpot • 10:00" and route
                                // "JackpotChart/10%3A00/10%3A00".
                                val title = name.ifEmpty { openTime }
                                val gameTime = openTime.ifEmpty { name }
                                val subtitle = listOfNotNull(
                                    "Jackpot",
                                    openTime.takeIf { it.isNotEmpty() && it != title }
                                ).joinToString(" • ")
                                ChartMarketItem(
                                    id = "jack-${market._id}",
                                    title = title,
                                    subtitle = subtitle,
                                    type = ChartMarketType.JACKPOT,
                                    route = "JackpotChart/${Uri.encode(gameTime)}/${Uri.encode(openTime.ifEmpty { gameTime })}"
                                )
                            }
                        }
                        .sortedBy { it.title.lowercase() }
                }

                val galiResponse = galiRequest.await()
                if (galiResponse?.isSuccessful == true) {
                    items += galiResponse.body()?.data.orEmpty()
                        .filter { it.is_active && !it.is_deleted }
                        .mapNotNull { market ->
                            val name = market.game_name.trim()
                            if (name.isEmpty()) {
                                null
                            } else {
                                ChartMarketItem(
                                    id = "gali-${market._id}",
                                    title = name,
                                    subtitle = "Gali Disawar",
                                    type = ChartMarketType.GALI,
                                    route = "galidisawar_chart/${Uri.encode(name)}"
                                )
                            }
                        }
                        .sortedBy { it.title.lowercase() }
                }

                // Each group is sorted on its own, so the list is sorted within groups but not
                // across them.
                allItems = items
                // Reapplying the stored query keeps the search text in effect after a refresh.
                applyFilter(_searchQuery.value)

                // With every request wrapped in runCatching, an empty list is how total failure
                // shows up here; the catch below only sees exceptions raised outside those blocks.
                if (allItems.isEmpty()) {
                    _errorMessage.value = "No chart markets found"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _errorMessage.value = "Network Error. Please check connection."
            } finally {
                // Runs on success, on an empty result and on error alike, so the loading state is
                // always cleared.
                _isLoading.value = false
            }
        }
    }
}
