/*
 * Draws the jackpot market card for one grid index and links its play and chart actions to
 * navigation. Play opens the bazar route for an open market. For a closed market it instead stores
 * that market in the shared lock state for the caller to react to.
 */
package com.jalneto.punemt.ui.screens

import android.net.Uri
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.jalneto.punemt.data.model.JackpotMarket
import com.jalneto.punemt.viewmodel.JackpotViewModel

internal class ItemsContent(
    private val items: List<JackpotMarket>,
    private val vm: JackpotViewModel,
    private val primaryOpenId: String,
    private val navController: NavController,
    private val selectedMarketForLock: MutableState<JackpotMarket?>
) {
    @Composable
    operator fun invoke(it: LazyGridItemScope, index: Int) {
        val market = items[index]
        val jodiDigit = vm.getJodiDigit(market)
        // A card shows as live only when its market is open and its id equals primaryOpenId.
        val isPrimaryLive = market.is_open && market._id == primaryOpenId
        // The chart title is the trimmed open_time, or game_name when open_time is null or blank,
        // and that same title fills both encoded route segments.
        KingJackpotGameCard(
            market = market,
            jodiDigit = jodiDigit,
            isLive = isPrimaryLive,
            onPlay = {
                if (market.is_open) {
                    navController.navigate("JackpotBazar/${market.game_name}/${market.open_time}")
                } else {
                    selectedMarketForLock.value = market
                }
            },
            onChart = {
                val timeKey = market.open_time?.trim().orEmpty()
                val gameTitle = timeKey.ifEmpty { market.game_name }
                navController.navigate(
                    "JackpotChart/${Uri.encode(gameTitle)}/${Uri.encode(gameTitle)}",
                )
            },
        )
    }
}
