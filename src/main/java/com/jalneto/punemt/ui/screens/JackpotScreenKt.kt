/*
 * Lists the active King Jackpot markets in a two-column grid and shows a "Market Closed" dialog
 * when a closed one is chosen. The view model supplies the markets and the loading flag. The
 * screen derives the id of the first open market and hands it, with the view model, the navigator
 * and the dialog state, to the per-item content builder. Setting selectedMarketForLock to a market
 * shows the dialog, and clearing it to null hides the dialog again.
 */
package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.punemt.data.model.JackpotMarket
import com.jalneto.punemt.ui.theme.SaraBg
import com.jalneto.punemt.ui.theme.SaraGold
import com.jalneto.punemt.viewmodel.JackpotViewModel

/**
 * King Jackpot: the active markets in a two-column grid. The first open market shows as live;
 * playing a closed market shows a notice instead of opening it.
 */
@Composable
fun JackpotScreen(nav: NavController, vm: JackpotViewModel = viewModel()) {
    // Held with remember, not rememberSaveable, so an open dialog is lost when the activity is
    // recreated.
    val selectedMarketForLock = remember { mutableStateOf<JackpotMarket?>(null) }
    val markets = vm.markets.value
    // Only the first market with is_open counts as live. For example, [closed A, open B, open C]
    // gives B's id; with no open market the id falls back to empty.
    val primaryOpenId = markets.firstOrNull { it.is_open }?._id.orEmpty()
    Scaffold(
        containerColor = SaraBg,
        topBar = {
            PageTopBar("King Jackpot", { nav.popBackStack() }, {
                `ComposableSingletons$JackpotScreenKt`.`getLambda$877368126$app_release`()(currentComposer, 0)
            })
        },
    ) { padding ->
        if (vm.isLoading.value && markets.isEmpty()) {
            // This branch runs only while loading with an empty list, so a reload over markets
            // already shown keeps the grid visible instead of blanking it.
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = SaraGold)
            }
        } else {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(8.dp),
            ) {
                val content = ItemsContent(markets, vm, primaryOpenId, nav, selectedMarketForLock)
                // Each item is keyed by its market _id and spans one of the two columns; keys must
                // be unique, so two markets sharing an _id would make the grid throw.
                items(
                    count = markets.size,
                    key = ItemKeyAt({ market: JackpotMarket -> market._id }, markets),
                    span = ItemSpanAt({ _: JackpotMarket -> GridItemSpan(1) }, markets),
                    contentType = ItemContentTypeAt(NullItemKey, markets),
                ) { index -> content(this, index) }
            }
        }
    }

    // This dialog is drawn outside the Scaffold whenever a market is held; both dismissing it and
    // pressing OK clear the state, which removes it.
    selectedMarketForLock.value?.let { market ->
        AlertDialog(
            onDismissRequest = { selectedMarketForLock.value = null },
            confirmButton = { TextButton(onClick = { selectedMarketForLock.value = null }) { Text("OK") } },
            title = { Text("Market Closed") },
            text = { Text("${market.game_name} is closed for now. Please play an open market.") },
        )
    }
}
