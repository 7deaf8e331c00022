/*
 * Shows the user's bids for one day from GameResultsViewModel. loadData runs once when the screen
 * opens, DayStepper shifts the selected Calendar, and three chips set filterType. The list reads
 * finalResults and isLoading, so a date or filter change only needs the view model to update those
 * states. Each row shows the bid, its details and a result word coloured by resultColor, with the
 * winnings under a Win.
 */
package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.punemt.ui.theme.SaraBg
import com.jalneto.punemt.ui.theme.SaraGold
import com.jalneto.punemt.ui.theme.SaraText
import com.jalneto.punemt.viewmodel.GameResultsViewModel
import java.util.Calendar

/**
 * The user's bids of the chosen (IST) day in every market, each marked Win, Loss or Pending.
 */
@Composable
fun GameResultsScreen(nav: NavController, viewModel: GameResultsViewModel = viewModel()) {
    // The view model has no init: the bids and results are fetched once when the screen opens.
    LaunchedEffect(Unit) { viewModel.loadData() }
    val singletons = `ComposableSingletons$GameResultsScreenKt`
    Scaffold(
        containerColor = SaraBg,
        topBar = {
            PageTopBar("Game Results", { nav.popBackStack() }, { singletons.`lambda$-653377934`(currentComposer, 0) })
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // The stored Calendar is cloned before add, so the current value is not changed in
            // place and setDate gets a new object. DAY_OF_MONTH rolls across months, so 1 March
            // shifted by -1 gives the last day of February.
            DayStepper(viewModel.displayDate) { days ->
                viewModel.setDate((viewModel.selectedDate.value.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, days) })
            }
            Row(Modifier.padding(horizontal = 14.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // In each pair the first value is the key passed to setFilter and the second is
                // the chip label. A chip is selected when filterType equals its key, so "win"
                // selects Wins.
                listOf("all" to "All", "win" to "Wins", "loss" to "Losses").forEach { (type, label) ->
                    FilterChip(viewModel.filterType.value == type, { viewModel.setFilter(type) }, { Text(label) })
                }
            }
            if (viewModel.isLoading.value) LinearProgressIndicator(Modifier.fillMaxWidth(), color = SaraGold)
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The empty-state item is added only after loading ends, so an empty list during a
                // fetch shows just the progress bar.
                if (viewModel.finalResults.value.isEmpty() && !viewModel.isLoading.value) {
                    item { singletons.`lambda$-998988642`(this, currentComposer, 0) }
                }
                items(viewModel.finalResults.value) { bid ->
                    Surface(shape = RoundedCornerShape(12.dp), color = Color.White, modifier = Modifier.fillMaxWidth()) {
                        Row(Modifier.padding(12.dp)) {
                            Column(Modifier.weight(1f)) {
                                Text("${bid.gameName} • ${bid.digit}", color = SaraText, fontWeight = FontWeight.Medium)
                                // Empty parts are dropped before joining. For example, marketType
                                // "", gameType "Single", sessionLabel "Open" and amount 10 give
                                // "Single • Open • 10 points".
                                Text(
                                    (listOf(bid.marketType, bid.gameType, bid.sessionLabel).filter { it.isNotEmpty() } + "${bid.amount} points").joinToString(" • "),
                                    color = Color.Gray, fontSize = 12.sp,
                                )
                            }
                            Column {
                                Text(bid.result, color = resultColor(bid.result), fontWeight = FontWeight.Bold)
                                // Winnings show only when the result is exactly "Win". The match
                                // is case-sensitive, as it is in resultColor.
                                if (bid.result == "Win") Text(rupees(bid.winningAmount), color = resultColor(bid.result), fontSize = 13.sp)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Maps the result word to a colour: "Win" and "Loss" each have their own, and any other text,
 * "Pending" included, is gray.
 */
private fun resultColor(result: String): Color = when (result) {
    "Win" -> Color(0xFF2E7D32)
    "Loss" -> Color(0xFFC62828)
    else -> Color.Gray
}
