/*
 * Shows the passbook, one day of wallet transactions at a time, through a view model that holds
 * the selected date, balance, loading flag, filtered list and language. PassbookScreen reads those
 * values and passes them to TransactionDayList, which draws the balance, the day stepper and the
 * entries. Stepping a day calls filterByDate on the view model with the shifted date. Each entry's
 * balance line is built by a lambda that the screen supplies, so the list itself does not know
 * about balances.
 */
package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.punemt.data.model.TransactionUI
import com.jalneto.punemt.ui.theme.SaraBg
import com.jalneto.punemt.ui.theme.SaraGold
import com.jalneto.punemt.ui.theme.SaraText
import com.jalneto.punemt.viewmodel.PassbookViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The passbook: the chosen day's entries with the wallet balance before and after each, and the
 * language switch.
 */
@Composable
fun PassbookScreen(nav: NavController, viewModel: PassbookViewModel = viewModel()) {
    // Only "hi" counts as Hindi; any other language value gives the English title.
    val hindi = viewModel.currentLanguage.value == "hi"
    Scaffold(
        containerColor = SaraBg,
        topBar = {
            PageTopBar(if (hindi) "पासबुक" else "Passbook", { nav.popBackStack() }, {
                ComposableSingletons.PassbookScreenKt.`lambda$618522428`(currentComposer, 0)
            }) {
                // Each tap flips between "hi" and "en", so a value other than those two becomes
                // "hi" after one tap.
                IconButton(onClick = { viewModel.setLanguage(if (hindi) "en" else "hi") }) {
                    ComposableSingletons.PassbookScreenKt.`lambda$_799432333`(currentComposer, 0)
                }
            }
        },
    ) { padding ->
        TransactionDayList(
            Modifier.padding(padding),
            viewModel.selectedDate.value,
            { viewModel.filterByDate(it) },
            viewModel.userBalance.value,
            viewModel.isLoading.value,
            viewModel.filteredTransactions.value,
        ) { "Before ${rupees(it.balanceBefore)} → After ${rupees(it.balanceAfter)}" }
    }
}

/**
 * The wallet balance, the day with previous / next buttons, and that day's [entries], each with
 * the line [balances] gives it.
 */
@Composable
internal fun TransactionDayList(
    modifier: Modifier,
    day: Date,
    onDay: (Date) -> Unit,
    wallet: Double,
    loading: Boolean,
    entries: List<TransactionUI>,
    balances: (TransactionUI) -> String,
) {
    // modifier carries the Scaffold padding; fillMaxSize is added to it here.
    Column(modifier.fillMaxSize()) {
        Text("Wallet ${rupees(wallet)}", Modifier.padding(16.dp, 8.dp), color = SaraText, fontWeight = FontWeight.Bold)
        // The date uses a fixed English locale, with a two-digit day, short month name and
        // four-digit year, so month names do not follow the device language. A step of -1 or +1 is
        // applied to day and sent to onDay.
        DayStepper(SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(day)) { onDay(day.plusDays(it)) }
        when {
            // Loading is checked first, so the list and the empty message stay hidden while
            // loading, even if old entries exist.
            loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = SaraGold) }
            entries.isEmpty() -> Text("No transactions on this day", Modifier.padding(16.dp), color = Color.Gray)
            else -> LazyColumn(Modifier.fillMaxSize().padding(horizontal = 14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The key joins type and id, so entries of different types can share an id: type
                // "A" with id 7 and type "B" with id 7 give "A|7" and "B|7". A repeated type and
                // id pair would break the list's unique-key rule.
                items(entries, key = { "${it.type}|${it.id}" }) { item ->
                    Surface(shape = RoundedCornerShape(12.dp), color = Color.White, modifier = Modifier.fillMaxWidth()) {
                        Column(Modifier.padding(12.dp)) {
                            Row {
                                Text(item.type, Modifier.weight(1f), color = SaraText, fontWeight = FontWeight.Medium)
                                // isDeposit alone picks the sign and colour: a deposit of 50.0
                                // shows green "+₹50.00", and anything else shows red "-₹50.00".
                                Text((if (item.isDeposit) "+" else "-") + rupees(item.amount), color = if (item.isDeposit) Color(0xFF2E7D32) else Color(0xFFC62828))
                            }
                            Text("${item.displayDate} • ${item.status}", color = Color.Gray, fontSize = 12.sp)
                            // The caller's balances lambda supplies this line; PassbookScreen
                            // builds the before and after text from it.
                            Text(balances(item), color = SaraText, fontSize = 13.sp)
                        }
                    }
                }
            }
        }
    }
}

/** The shown [day] between "Previous day" and "Next day" buttons; [onShift] gets -1 or +1. */
@Composable
internal fun DayStepper(day: String, onShift: (Int) -> Unit) {
    // weight(1f) on the date text lets it fill the space between the two fixed-size buttons and
    // stay centred.
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { onShift(-1) }) { Text("Previous day") }
        Text(day, Modifier.weight(1f), color = SaraText, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        TextButton(onClick = { onShift(1) }) { Text("Next day") }
    }
}

/**
 * Locale.ENGLISH makes the output use a dot for decimals and ASCII digits. The amount is rounded
 * to two places with no grouping, so 1234.5 gives "₹1234.50".
 */
internal fun rupees(amount: Double): String = "₹" + String.format(Locale.ENGLISH, "%.2f", amount)

/**
 * Calendar.add rolls over months and years: one day before the first of a month gives the last day
 * of the month before. The time of day is kept, and the default time zone is used.
 */
private fun Date.plusDays(days: Int): Date = Calendar.getInstance().apply {
    time = this@plusDays
    add(Calendar.DAY_OF_MONTH, days)
}.time
