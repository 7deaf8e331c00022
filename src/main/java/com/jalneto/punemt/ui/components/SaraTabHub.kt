/*
 * Builds hub pages and formats the wallet balance shown on them. SaraTabHubScaffold takes a title
 * and a list of SaraHubMenuItem, draws a top bar with Back and a balance pill, and lays the items
 * out as SaraHubCard rows in a LazyColumn. A card tap goes through safeNavigate, so a route
 * missing from the graph is logged instead of crashing, and Back pops the stack. formatHubBalance
 * is internal and is also used by the home screen's top bar, so both pages show the balance the
 * same way.
 */
package com.jalneto.punemt.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.jalneto.punemt.navigation.safeNavigate
import com.jalneto.punemt.ui.theme.SaraBg
import com.jalneto.punemt.ui.theme.SaraText
import com.jalneto.punemt.viewmodel.HomeViewModel

/**
 * One entry of a hub page: a card with icon, title and subtitle that opens route.
 */
data class SaraHubMenuItem(
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val route: String
)

/**
 * Hub page: a top bar with Back, the title and the wallet balance from model.userBalance, then one
 * card per item. Tapping a card navigates to its route.
 */
@Composable
fun SaraTabHubScaffold(
    controller: NavController,
    title: String,
    items: List<SaraHubMenuItem>,
    model: HomeViewModel
) {
    val balance = formatHubBalance(model.userBalance.value.toDouble())
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(SaraBg)
    ) {
        Surface(color = Color.White, shadowElevation = 1.dp) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(horizontal = 4.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Back pops one entry from the controller's stack, and its Boolean result is not
                // checked.
                IconButton(onClick = { controller.popBackStack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = SaraText)
                }
                // weight(1f) gives the title all the width left after the Back button and the
                // balance pill, which pushes the pill to the right edge.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = SaraText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                // RoundedCornerShape(50) uses 50 percent corners, so the clipped mint fill is
                // fully round at both ends. The padding after background sits inside the fill.
                Row(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .clip(RoundedCornerShape(50))
                        .background(SidebarMint)
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        Icons.Default.AccountBalanceWallet,
                        contentDescription = "Wallet balance",
                        tint = SidebarGreen,
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(balance, color = SaraText, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                }
            }
        }

        // Cards are spaced 10 dp apart inside 14 dp side and 12 dp top and bottom padding. An
        // empty items list leaves this area blank, with no placeholder.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 14.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Each click lambda captures its own item, so safeNavigate gets the route of the card
            // that was tapped.
            items(items) { item ->
                SaraHubCard(item = item, onClick = { controller.safeNavigate(item.route) })
            }
        }
    }
}

/**
 * One menu card. The whole Surface is the click target, and it holds a 42 dp rounded icon tile,
 * the title, a subtitle cut to two lines with an ellipsis, and a trailing arrow.
 */
@Composable
private fun SaraHubCard(item: SaraHubMenuItem, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(14.dp),
        color = Color.White,
        shadowElevation = 2.dp,
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(SidebarMint),
                contentAlignment = Alignment.Center
            ) {
                // The icon and the arrow have null content descriptions, so accessibility services
                // get the card's meaning from the title and subtitle text.
                Icon(item.icon, contentDescription = null, tint = SidebarGreen, modifier = Modifier.size(22.dp))
            }
            Spacer(Modifier.width(14.dp))
            // weight(1f) lets the text column take the room between the tile and the arrow. A long
            // subtitle therefore wraps and then ellipsizes instead of pushing the arrow off the
            // card.
            Column(modifier = Modifier.weight(1f)) {
                Text(item.title, color = SaraText, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                Text(
                    item.subtitle,
                    color = SidebarMuted,
                    fontSize = 12.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Icon(
                Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = SidebarMuted,
                modifier = Modifier.size(20.dp)
            )
        }
    }
}

/**
 * A whole balance drops its decimals and any other shows two, as on the game pages: 250.0 gives
 * "₹250" and 250.5 gives "₹250.50".
 */
internal fun formatHubBalance(balance: Double): String =
    if (balance % 1.0 == 0.0) "₹" + balance.toLong() else "₹" + String.format("%.2f", balance)
