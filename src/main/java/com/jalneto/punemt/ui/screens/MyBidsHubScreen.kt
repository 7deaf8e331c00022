package com.jalneto.punemt.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.punemt.ui.components.SaraHubMenuItem
import com.jalneto.punemt.ui.components.SaraTabHubScaffold
import com.jalneto.punemt.viewmodel.HomeViewModel
import unnamed.d3
import unnamed.g1
import unnamed.n02
import unnamed.on1
import unnamed.v41

/**
 * Shows six history entries for bids and results, and hands the same view model to the scaffold.
 */
@Composable
fun MyBidsHubScreen(
    controller: NavController,
    viewModel: HomeViewModel = viewModel(),
) {
    // Keyed on Unit, so the wallet loop starts once on entering composition, not again on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.startWalletLoop() }
    // This one style value is passed to every icon builder below.
    val iconStyle = n02.b.a
    // The two starline entries share one icon builder, and so do the two jackpot entries; only the
    // text and the last string differ.
    SaraTabHubScaffold(
        controller = controller,
        title = "MyBids",
        items =
            listOf(
                SaraHubMenuItem("BID HISTORY", "You can view your market bid history", on1.a(iconStyle), "BidHistory"),
                SaraHubMenuItem("Game Results", "You can view your market result history", v41.a(iconStyle), "GameResults"),
                SaraHubMenuItem(
                    "King Starline Bid History",
                    "You can view your starline bid history",
                    g1.a(iconStyle),
                    "KingStarlineBidHistory",
                ),
                SaraHubMenuItem(
                    "King Starline Result History",
                    "You can view your starline result",
                    g1.a(iconStyle),
                    "KingStarlineResultHistory",
                ),
                SaraHubMenuItem(
                    "KING JACKPOT BID HISTORY",
                    "You can view your jackpot bid history",
                    d3.a(iconStyle),
                    "KingJackpotBidHistory",
                ),
                SaraHubMenuItem(
                    "KING JACKPOT RESULT HISTORY",
                    "You can view your jackpot result",
                    d3.a(iconStyle),
                    "KingJackpotResultHistory",
                ),
            ),
        model = viewModel,
    )
}
