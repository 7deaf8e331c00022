/*
 * Shows one day's wallet transactions. It passes the view model's selected date, balance, loading
 * flag and filtered list to TransactionDayList, and a day picked there goes back through
 * filterByDate.
 */
package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.punemt.ui.theme.SaraBg
import com.jalneto.punemt.viewmodel.AllHistoryViewModel

/**
 * Every deposit and withdrawal of the chosen day, each with the wallet balance after it and the
 * one before.
 */
@Composable
fun DepositHistoryScreen(nav: NavController, viewModel: AllHistoryViewModel = viewModel()) {
    // All view-model state is read here, so a change in any of it recomposes the list. The
    // trailing lambda builds each entry's balance line from the balance after it and the one
    // before, both through rupees.
    Scaffold(
        containerColor = SaraBg,
        topBar = {
            PageTopBar("Transaction History", { nav.popBackStack() }, {
                `ComposableSingletons$DepositHistoryScreenKt`.`lambda$-2079150688`(currentComposer, 0)
            })
        },
    ) { padding ->
        TransactionDayList(
            Modifier.padding(padding),
            viewModel.selectedDate.value,
            { viewModel.filterByDate(it) },
            viewModel.userBalance.value,
            viewModel.isLoading.value,
            viewModel.filteredTransactions.value,
        ) { "Balance ${rupees(it.balance)} (was ${rupees(it.previousBalance)})" }
    }
}
