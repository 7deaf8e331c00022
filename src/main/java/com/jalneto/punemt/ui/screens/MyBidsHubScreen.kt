/*
 * Shows the MyBids hub as a tab hub scaffold with six history entries. Each entry gets a title, a
 * subtitle, an outlined icon and a route-like string, and the nav controller is passed to the
 * scaffold with the list. When the screen enters composition it starts the home view model's
 * wallet loop and then hands that same model to the scaffold.
 */
package com.jalneto.punemt.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountBalanceWallet
import androidx.compose.material.icons.outlined.AddCircle
import androidx.compose.material.icons.outlined.EmojiEvents
import androidx.compose.material.icons.outlined.Gavel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.punemt.ui.components.SaraHubMenuItem
import com.jalneto.punemt.ui.components.SaraTabHubScaffold
import com.jalneto.punemt.viewmodel.HomeViewModel

@Composable
fun MyBidsHubScreen(
    controller: NavController,
    viewModel: HomeViewModel = viewModel(),
) {
    // The effect is keyed on Unit, so the loop starts once per entry into composition and not on
    // each recomposition. If the screen leaves composition and comes back, the loop starts again.
    LaunchedEffect(Unit) { viewModel.startWalletLoop() }
    val iconStyle = Icons.Outlined
    // Both starline entries use the wallet icon, and both jackpot entries use the add-circle icon.
    SaraTabHubScaffold(
        controller = controller,
        title = "MyBids",
        items =
            listOf(
                SaraHubMenuItem("BID HISTORY", "You can view your market bid history", iconStyle.Gavel, "BidHistory"),
                SaraHubMenuItem("Game Results", "You can view your market result history", iconStyle.EmojiEvents, "GameResults"),
                SaraHubMenuItem(
                    "King Starline Bid History",
                    "You can view your starline bid history",
                    iconStyle.AccountBalanceWallet,
                    "KingStarlineBidHistory",
                ),
                SaraHubMenuItem(
                    "King Starline Result History",
                    "You can view your starline result",
                    iconStyle.AccountBalanceWallet,
                    "KingStarlineResultHistory",
                ),
                SaraHubMenuItem(
                    "KING JACKPOT BID HISTORY",
                    "You can view your jackpot bid history",
                    iconStyle.AddCircle,
                    "KingJackpotBidHistory",
                ),
                SaraHubMenuItem(
                    "KING JACKPOT RESULT HISTORY",
                    "You can view your jackpot result",
                    iconStyle.AddCircle,
                    "KingJackpotResultHistory",
                ),
            ),
        model = viewModel,
    )
}
