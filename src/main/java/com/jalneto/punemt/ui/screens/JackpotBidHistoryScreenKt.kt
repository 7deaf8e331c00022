/*
 * Shows one day's King Jackpot bids from JackpotBidHistoryViewModel. A date button opens a
 * DatePickerDialog, three chips set filterType, and the body shows a spinner, an error, an empty
 * note or the cards, in that order of priority. The list reads finalBids and hasMorePages, and a
 * Load More button calls loadNextPage but is disabled while isPaginating is true. JackpotBidCard
 * turns each bid's result into a status text and a colour.
 */
package com.jalneto.punemt.ui.screens

import android.app.DatePickerDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.punemt.data.model.JackpotBidHistoryItem
import com.jalneto.punemt.ui.theme.SaraBg
import com.jalneto.punemt.ui.theme.SaraGold
import com.jalneto.punemt.ui.theme.SaraText
import com.jalneto.punemt.viewmodel.JackpotBidHistoryViewModel
import java.text.DecimalFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * The user's King Jackpot bids of one day (IST) with their outcome, filtered by All, Win or Loss,
 * ten at a time.
 */
@Composable
fun JackpotBidHistoryScreen(nav: NavController, vm: JackpotBidHistoryViewModel = viewModel()) {
    val context = LocalContext.current
    Scaffold(
        containerColor = SaraBg,
        topBar = {
            PageTopBar("King Jackpot Bid History", { nav.popBackStack() }, {
                `ComposableSingletons$JackpotBidHistoryScreenKt`.`getLambda$_2011768389$app_release`()(currentComposer, 0)
            })
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // The picker opens on the current selectedDate. Its month is zero-based, like
                // Calendar's, so the value passes straight to set. The new Calendar is built in
                // Asia/Kolkata and keeps the current time of day, because set(year, month, day)
                // changes only the date fields.
                TextButton(onClick = {
                    val current = vm.selectedDate.value
                    DatePickerDialog(
                        context,
                        { _, year, month, day ->
                            vm.setDate(Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata")).apply { set(year, month, day) })
                        },
                        current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH),
                    ).show()
                }) {
                    Icon(Icons.Filled.DateRange, contentDescription = null, tint = SaraText)
                    Text(vm.displayDate, Modifier.padding(start = 4.dp), color = SaraText)
                }
                // In each pair the first value is the key and the second is the label. A chip is
                // selected when filterType equals its key, so "loss" selects Loss.
                listOf("all" to "All", "win" to "Win", "loss" to "Loss").forEach { (type, label) ->
                    FilterChip(
                        selected = vm.filterType.value == type,
                        onClick = { vm.setFilter(type) },
                        label = { Text(label) },
                    )
                }
            }
            val error = vm.errorMsg.value
            // The branch order sets priority. While loading, only the spinner shows, and an error
            // message hides any bids already loaded until errorMsg is null again.
            when {
                vm.isLoading.value -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = SaraGold)
                }
                error != null -> Text(error, Modifier.padding(16.dp), color = Color.Red)
                vm.finalBids.value.isEmpty() -> Text("No bids found", Modifier.padding(16.dp), color = Color.Gray)
                else -> LazyColumn(
                    contentPadding = PaddingValues(horizontal = 14.dp, vertical = 6.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // The key joins the id and the index, so two bids with the same id still get
                    // distinct keys, which LazyColumn requires. For example, id 5 at index 0 and
                    // at index 3 gives "5|0" and "5|3".
                    itemsIndexed(vm.finalBids.value, key = { i, bid -> "${bid.id}|$i" }) { _, bid -> JackpotBidCard(bid) }
                    // The Load More item is added only while hasMorePages is true. It is disabled
                    // during isPaginating, so taps do nothing while a page request is running.
                    if (vm.hasMorePages()) {
                        item {
                            OutlinedButton(
                                onClick = { vm.loadNextPage() },
                                enabled = !vm.isPaginating.value,
                                modifier = Modifier.fillMaxWidth(),
                            ) { Text("Load More") }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun JackpotBidCard(bid: JackpotBidHistoryItem) {
    // Result words are matched ignoring case, so "win" and "WIN" both count as Win. Any other
    // value shows as Pending.
    val (status, color) = when {
        // DecimalFormat("0.##") drops zero decimals and keeps up to two, so 250.0 gives "Won ₹250"
        // and 100.25 gives "Won ₹100.25".
        bid.result.equals("Win", true) -> "Won ₹" + DecimalFormat("0.##").format(bid.winningAmount) to Color(0xFF16A34A)
        bid.result.equals("Loss", true) -> "Loss" to Color(0xFFDC2626)
        else -> "Pending" to Color.Gray
    }
    Surface(shape = RoundedCornerShape(14.dp), color = Color.White, shadowElevation = 2.dp, modifier = Modifier.fillMaxWidth()) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // Missing fields fall back to defaults: the name to "King Jackpot", the digit and
                // result digit to a dash, and points to 0.
                Text(bid.gameName ?: "King Jackpot", color = SaraText, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                Text(
                    "Digit ${bid.digit ?: "—"} • ${bid.points ?: 0} pts • Result ${bid.resultDigit ?: "—"}",
                    color = Color.Gray,
                    fontSize = 12.sp,
                )
            }
            Text(status, color = color, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
    }
}
