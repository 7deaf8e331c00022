/*
 * Draws the bet-type picker for one market: a top bar with the market name, session and wallet
 * balance, then a two-column grid of cards, one per game type supplied by TimeBazarViewModel.
 * TimeBazarScreen seeds and starts loading in that view model, reads its list, loading flag and
 * message state, and takes the balance from HomeViewModel. Each card picks its icon through
 * getGameUIConfig and its label through getDisplayGameName from the raw type name. A tap passes
 * that same raw name to handleNavigation, which maps it to a route, stores market data and session
 * on the current back-stack entry, and then navigates.
 */
package com.jalneto.punemt.ui.screens

import android.widget.Toast

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Casino
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.jalneto.punemt.data.model.MarketGameResponse
import com.jalneto.punemt.viewmodel.HomeViewModel
import com.jalneto.punemt.viewmodel.TimeBazarViewModel

/**
 * Palette for the composables below; GamePageGold is also the default dice tint and the tint that
 * getGameUIConfig gives every game icon.
 */
private val GamePageBg = Color(0xFFFFF5F8)
private val GamePageGold = Color(0xFFA3134F)
private val GamePageText = Color(0xFF2B2230)
private val GamePageMuted = Color(0xFF74686F)
private val GamePageDivider = Color(0xFFF0D9E3)

/**
 * One tappable grid card. The icon comes from the raw typeName and only the label goes through
 * getDisplayGameName, so relabelling never changes the icon or the route. Modifier order matters:
 * the outer padding sits outside the shadow, the clip uses the same 18dp shape so background and
 * ripple stay rounded, and clickable comes before the inner padding so taps on the padding count
 * too.
 */
@Composable
fun TimeBazarGameCard(
    typeName: String, action: () -> Unit
) {
    val gameConfig = getGameUIConfig(typeName)
    val displayName = getDisplayGameName(typeName)

    Box(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .shadow(4.dp, RoundedCornerShape(18.dp))
            .clip(RoundedCornerShape(18.dp))
            .background(Color.White)
            .clickable { action() }
            .padding(horizontal = 12.dp, vertical = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                modifier = Modifier
                    .size(72.dp)
                    .shadow(2.dp, CircleShape)
                    .background(Color(0xFFFCE4EE), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                gameConfig.iconContent()
            }
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = displayName,
                color = GamePageText,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
                maxLines = 2
            )
        }
    }
}

/**
 * gameName is the market name: it keys the loading effect, appears upper-cased in the title and is
 * appended to every game route. Both view models default to viewModel(), so they come from the
 * current owner unless a caller passes its own.
 */
@Composable
fun TimeBazarScreen(
    navController: NavController,
    gameName: String,
    passedMarketData: MarketGameResponse? = null,
    viewModel: TimeBazarViewModel = viewModel(),
    dashboardViewModel: HomeViewModel = viewModel()
) {
    val context = LocalContext.current

    // Initialize and fetch game details
    LaunchedEffect(gameName) {
        // Given market data is written into the view model before the fetch starts, and
        // fetchGameDetails runs either way. The effect is keyed on gameName alone, so new
        // passedMarketData under the same gameName does not run it again.
        if (passedMarketData != null) {
            viewModel.marketData.value = passedMarketData
            viewModel.fetchGameDetails(gameName)
        } else {
            viewModel.fetchGameDetails(gameName)
        }
    }

    // Show the bid message as a toast
    val bidMessage = viewModel.bidMessage.value
    // Keyed on the message text, so each new non-null message shows one short toast, after which
    // clearMessage is called.
    LaunchedEffect(bidMessage) {
        if (bidMessage != null) {
            Toast.makeText(context, bidMessage, Toast.LENGTH_SHORT).show()
            viewModel.clearMessage()
        }
    }

    val localMarketData = viewModel.marketData.value
    val localGameList = viewModel.finalGameList.value
    val isLoading = viewModel.isLoading.value
    // The session is read on every recomposition and feeds both the title and the value handed to
    // the next screen.
    val currentSession = viewModel.getCurrentSession()

    // Get User Balance
    val userBalance = dashboardViewModel.userBalance.value.toDouble()
    // Whole amounts drop the decimals and others keep two: 250.0 shows as "250", 250.5 as
    // "250.50". String.format without a locale uses the default locale, so the separator may be a
    // comma.
    val formattedBalance = if (userBalance % 1.0 == 0.0) {
        userBalance.toInt().toString()
    } else {
        String.format("%.2f", userBalance)
    }

    val gameList = remember(localGameList) { localGameList }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GamePageBg)
            .statusBarsPadding()
    ) {
        // --- Top Bar ---
        val topBarTitle = "${gameName.uppercase()} $currentSession GAME"
        // Example: gameName "time bazar" with session "Open" gives "TIME BAZAR Open GAME". Back
        // pops this screen.
        TimeBazarTopBar(
            title = topBarTitle, balance = formattedBalance, onBackClick = { navController.popBackStack() })

        // Loading is checked first, so the spinner shows even when a list is already present; the
        // empty message shows only when loading is over and no types came back.
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = GamePageGold)
            }
        } else if (gameList.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        Icons.Outlined.Info, contentDescription = null, modifier = Modifier.size(64.dp), tint = GamePageMuted
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text("No Game Options Available", color = GamePageMuted)
                }
            }
        } else {
            // Render Grid 2 columns
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(10.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Each item is a raw type name. The click lambda captures localMarketData and
                // currentSession as of the last recomposition.
                items(gameList) { item ->
                    TimeBazarGameCard(typeName = item, action = {
                        // Navigation to respective pages
                        handleNavigation(
                            navController,
                            item,
                            gameName,
                            localMarketData,
                            currentSession
                        )
                    })
                }
            }
        }
    }
}

/**
 * The title has weight(1f), so the Row measures the back button and balance pill first and the
 * title gets the width left between them, centred and wrapped to at most two lines, rather than
 * pushing the pill off screen.
 */
@Composable
fun TimeBazarTopBar(
    title: String, balance: String, onBackClick: () -> Unit
) {
    val goldGradient = Brush.horizontalGradient(
        colors = listOf(Color(0xFF4A0822), Color(0xFF6B0F35), Color(0xFF8E1246))
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(brush = goldGradient)
            .padding(horizontal = 4.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left Back Button
        IconButton(
            onClick = onBackClick,
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White.copy(alpha = 0.18f))
        ) {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White, modifier = Modifier.size(18.dp)
            )
        }

        // Center Title
        Text(
            text = title,
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center,
            lineHeight = 16.sp,
            maxLines = 2
        )

        // Right Wallet Balance
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(end = 8.dp)
                .clip(RoundedCornerShape(50))
                .background(Color.White)
                .padding(horizontal = 10.dp, vertical = 6.dp)
        ) {
            Icon(
                Icons.Default.AccountBalanceWallet,
                contentDescription = null,
                tint = GamePageGold,
                modifier = Modifier.size(18.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = balance,
                color = GamePageText,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * 28dp outlined square drawn as a die face. A count of exactly 1 draws one 7dp dot; any other
 * count, including 0 or 3, draws the same pair of 6dp dots.
 */
@Composable
fun TimeDiceIcon(count: Int, color: Color = GamePageGold) {
    Box(
        modifier = Modifier
            .size(28.dp)
            .border(width = 2.dp, color = color, shape = RoundedCornerShape(6.dp)), contentAlignment = Alignment.Center
    ) {
        if (count == 1) {
            Box(
                modifier = Modifier
                    .size(7.dp)
                    .background(color, CircleShape)
            )
        } else {
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp)
            ) {
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(color, CircleShape)
                )
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(color, CircleShape)
                )
            }
        }
    }
}

/**
 * Whole-string, case-insensitive match, e.g. "jodi" or "JODI" gives "Jodi Digits"; any other name,
 * including one that only contains these words, is returned unchanged.
 */
private fun getDisplayGameName(typeName: String): String {
    return when {
        typeName.equals("Jodi", ignoreCase = true) -> "Jodi Digits"
        typeName.equals("Jodi Bulk", ignoreCase = true) -> "Jodi Digits Bulk"
        typeName.equals("Choice Panna SP DP", ignoreCase = true) -> "Choice Pana SPDP"
        typeName.equals("Panel Group", ignoreCase = true) -> "Penal Group"
        else -> typeName
    }
}

// Picks the card icon by matching keywords in the lowercased game type name
@Composable
fun getGameUIConfig(typeName: String): GameUIConfig {
    // Branches are tried top to bottom and the first substring hit wins, so order settles
    // overlaps: "Group Jodi" hits the jodi branch before the group one and gets two dots, and
    // "Triple Pana" hits triple before the pana branch. Names that match nothing, such as "SP DP
    // TP" or "Two Digits Panel", fall through to the star.
    val name = typeName.lowercase()
    val iconTint = GamePageGold
    return when {
        name.contains("single digit bulk") -> GameUIConfig(iconContent = { TimeDiceIcon(1, iconTint) })
        // Also catches "single digits bulk", whose plural s keeps it from matching the line above.
        name.contains("single digit") -> GameUIConfig(iconContent = { TimeDiceIcon(1, iconTint) })
        name.contains("jodi") && name.contains("bulk") -> GameUIConfig(iconContent = { TimeDiceIcon(2, iconTint) })
        name.contains("jodi") -> GameUIConfig(iconContent = { TimeDiceIcon(2, iconTint) })
        name.contains("triple") -> GameUIConfig(iconContent = {
            Icon(Icons.Default.Apps, contentDescription = null, modifier = Modifier.size(30.dp), tint = iconTint)
        })
        name.contains("double pana") -> GameUIConfig(iconContent = {
            Icon(Icons.Default.Casino, contentDescription = null, modifier = Modifier.size(30.dp), tint = iconTint)
        })
        name.contains("single pana") -> GameUIConfig(iconContent = {
            Icon(Icons.Default.Apps, contentDescription = null, modifier = Modifier.size(30.dp), tint = iconTint)
        })
        // Covers both spellings, e.g. "Choice Panna SP DP"; "Panel Group" passes through, since
        // "panel" contains neither.
        name.contains("pana") || name.contains("panna") -> GameUIConfig(iconContent = {
            Icon(Icons.Default.Apps, contentDescription = null, modifier = Modifier.size(30.dp), tint = iconTint)
        })
        name.contains("panel group") || name.contains("penal") -> GameUIConfig(iconContent = {
            Icon(Icons.Default.Groups, contentDescription = null, modifier = Modifier.size(30.dp), tint = iconTint)
        })
        name.contains("motor") -> GameUIConfig(iconContent = {
            Icon(Icons.Default.Speed, contentDescription = null, modifier = Modifier.size(30.dp), tint = iconTint)
        })
        name.contains("sangam") -> GameUIConfig(iconContent = {
            Icon(Icons.Default.Link, contentDescription = null, modifier = Modifier.size(28.dp), tint = iconTint)
        })
        name.contains("bracket") -> GameUIConfig(iconContent = { TimeDiceIcon(2, iconTint) })
        name.contains("odd even") -> GameUIConfig(iconContent = {
            Icon(Icons.Default.Casino, contentDescription = null, modifier = Modifier.size(30.dp), tint = iconTint)
        })
        // Catch-all for the remaining names containing "group"; jodi and panel group names are
        // taken earlier.
        name.contains("group") -> GameUIConfig(iconContent = {
            Icon(Icons.Default.Groups, contentDescription = null, modifier = Modifier.size(30.dp), tint = iconTint)
        })
        else -> GameUIConfig(iconContent = {
            Icon(Icons.Default.Star, contentDescription = null, modifier = Modifier.size(28.dp), tint = iconTint)
        })
    }
}

/**
 * Unlike the label mapping, the lookup is exact and case-sensitive: "Jodi" routes to JodiBoard but
 * "jodi" matches nothing, and an unlisted name returns without navigating and without any message.
 */
fun handleNavigation(
    navController: NavController,
    typeName: String,
    gameName: String,
    marketData: com.jalneto.punemt.data.model.MarketGameResponse?,
    currentSession: String
) {
    // Keys must equal the raw type names in the view model's list; each value is a route prefix
    // that gets the market name appended.
    val routes = mapOf(
        "Single Digits" to "SingleDigit",
        "Single Pana" to "SinglePanaGame",
        "Single Digits Bulk" to "SingleDigitBulk",
        "Single Pana Bulk" to "SinglePanaBulk",
        "Jodi" to "JodiBoard",
        "Jodi Bulk" to "JodiDigitBulk",
        "Double Pana" to "Doublepana",
        "Double Pana Bulk" to "DoublePanaBulk",
        "Panel Group" to "PanelGroup",
        "Triple Pana" to "TripalPanaBoard",
        "Red Bracket" to "RedBrackets",
        "SP DP TP" to "SpDpTpBoard",
        "Choice Panna SP DP" to "ChoiceSpDpTp",
        "DP Motor" to "DPMotor",
        "SP Motor" to "SPMotor",
        "Group Jodi" to "GroupJodi",
        "Digit Based Jodi" to "DigitsBasedJodi",
        "Odd Even" to "OddEven",
        "Two Digits Panel" to "TwoDigitsPanel",
        "Half Sangam A" to "HalfSangamA",
        "Half Sangam B" to "HalfSangamB",
        "Full Sangam" to "FullSangam"
    )

    val route = routes[typeName]
    if (route != null) {
        // Pass market data and session forward through the current entry's state handle
        navController.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.set("marketData", marketData)
            savedStateHandle.set("session", currentSession)
        }
        // Example: type "Jodi" in market "X" navigates to "JodiBoard/X".
        navController.navigate("$route/$gameName")
    }
}
