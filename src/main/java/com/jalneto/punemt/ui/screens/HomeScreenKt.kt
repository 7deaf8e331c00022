/*
 * Builds the home dashboard from HomeViewModel state. Markets, balance, notice text, hasOpenMarket
 * and isProfileIncomplete are read during composition, so each change redraws only the part that
 * uses it. HomeScreen starts the wallet loop once, wraps the page in a ModalNavigationDrawer that
 * opens and closes through a remembered coroutine scope, and sends taps through safeNavigate. A
 * market tap first stores the MarketGameResponse on the current back-stack entry and then
 * navigates to its TimeBazar route. After the page, at most one of two dialogs is composed: the
 * server's reply to a saved name, or the name prompt while the profile is incomplete.
 */
package com.jalneto.punemt.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.punemt.data.model.MarketGameResponse
import com.jalneto.punemt.navigation.safeNavigate
import com.jalneto.punemt.ui.components.Sara777BrandLogo
import com.jalneto.punemt.ui.components.SaraHomeNoticeMarqueeLoop
import com.jalneto.punemt.ui.components.SidebarContent
import com.jalneto.punemt.ui.components.SidebarGreen
import com.jalneto.punemt.ui.components.SidebarMint
import com.jalneto.punemt.ui.components.SidebarMuted
import com.jalneto.punemt.ui.components.formatHubBalance
import com.jalneto.punemt.ui.components.menuIcon
import com.jalneto.punemt.ui.components.notificationsIcon
import com.jalneto.punemt.ui.theme.SaraBg
import com.jalneto.punemt.ui.theme.SaraText
import com.jalneto.punemt.utils.SessionManager
import com.jalneto.punemt.viewmodel.HomeViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The dashboard: side drawer, wallet balance, notice, the main markets (each opens its game types) and the links to
 * King Starline and King Jackpot. A player without a name is asked for it first.
 */
@Composable
fun HomeScreen(navController: NavController, viewModel: HomeViewModel = viewModel()) {
    val context = LocalContext.current
    // remember keeps one SessionManager for the life of this composition instead of building a new
    // one on each recomposition. The drawer reads the user id and name from it, and a null value
    // shows as empty.
    val session = remember { SessionManager(context) }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // drawerState.open and close are suspending calls, so click handlers launch them in this
    // scope, which is cancelled when HomeScreen leaves composition.
    val scope = rememberCoroutineScope()

    // Keyed on Unit: the loop runs while Home is shown and stops with it.
    LaunchedEffect(Unit) { viewModel.startWalletLoop() }

    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            SidebarContent(
                accountId = session.getUserId().orEmpty(),
                phone = session.getUserName().orEmpty(),
                hasOpenMarket = viewModel.hasOpenMarket.value,
                onClose = { scope.launch { drawerState.close() } },
                navController = navController,
            )
        },
    ) {
        Column(Modifier.fillMaxSize().background(SaraBg)) {
            // The balance goes through the shared formatHubBalance, so it matches the hub pages:
            // 1200.0 shows as "₹1200" and 99.5 as "₹99.50".
            HomeTopBar(
                balance = formatHubBalance(viewModel.userBalance.value),
                onMenu = { scope.launch { drawerState.open() } },
                onNotifications = { navController.safeNavigate("Notifications") },
            )
            NoticeMarquee(viewModel.noticeText.value)
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 14.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                item {
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        HomeLink("King Starline", Modifier.weight(1f)) { navController.safeNavigate("Starline") }
                        HomeLink("King Jackpot", Modifier.weight(1f)) { navController.safeNavigate("Jackpot") }
                    }
                }
                item {
                    Text("Main Markets", color = SaraText, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                }
                val markets = viewModel.markets.value
                // With no markets, the one placeholder item shows a spinner while isLoading is
                // true and a message once it is false. items(markets) then adds nothing.
                if (markets.isEmpty()) {
                    item {
                        Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                            if (viewModel.isLoading.value) {
                                CircularProgressIndicator(color = SidebarGreen)
                            } else {
                                Text("No markets available", color = SidebarMuted)
                            }
                        }
                    }
                }
                // Order matters here: the handle is written while currentBackStackEntry is still
                // this page's entry, before navigating replaces it. If the entry or its handle is
                // null, the write is skipped but navigation still happens.
                items(markets) { market ->
                    MarketCard(market) {
                        // The TimeBazar route reads the market from this entry's state handle.
                        navController.currentBackStackEntry?.savedStateHandle?.set("marketData", market)
                        navController.safeNavigate("TimeBazar/${market.gameName}")
                    }
                }
            }
        }
    }

    // The server's answer to a saved name, shown until OK.
    var profileMessage by remember { mutableStateOf<String?>(null) }
    // The state is copied to a local val so the null check smart-casts it. The message dialog
    // takes priority over the prompt, and after OK clears it the prompt comes back if
    // isProfileIncomplete is still true.
    val message = profileMessage
    if (message != null) {
        ProfileMessage(message) { profileMessage = null }
    } else if (viewModel.isProfileIncomplete.value) {
        // The callback's first argument is ignored. Whatever text comes back becomes
        // profileMessage, which replaces the prompt with the message dialog on the next
        // composition.
        ProfilePrompt(onSave = { name -> viewModel.updateProfileName(name) { _, text -> profileMessage = text } })
    }
}

/**
 * Asks a player whose record has no name for it. There is no dismiss: it stays until a name is saved.
 */
@Composable
private fun ProfilePrompt(onSave: (String) -> Unit) {
    val singletons = `ComposableSingletons$HomeScreenKt`
    // rememberSaveable keeps the typed name across configuration changes such as rotation. onSave
    // gets the name exactly as typed, untrimmed and possibly empty.
    var name by rememberSaveable { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = {},
        title = { singletons.`getLambda$_166029746$app_release`()(currentComposer, 0) },
        text = {
            OutlinedTextField(
                value = name,
                onValueChange = { name = it },
                label = { singletons.`getLambda$_956641313$app_release`()(currentComposer, 0) },
                singleLine = true,
            )
        },
        confirmButton = {
            Button(onClick = { onSave(name) }, colors = ButtonDefaults.buttonColors(containerColor = SidebarGreen)) {
                singletons.`getLambda$151496250$app_release`()(this, currentComposer, 0)
            }
        },
    )
}

@Composable
private fun ProfileMessage(text: String, onOk: () -> Unit) {
    // Dismissing and pressing OK both call onOk, so either way the caller clears profileMessage
    // and the dialog leaves composition.
    AlertDialog(
        onDismissRequest = onOk,
        text = { Text(text) },
        confirmButton = {
            TextButton(onClick = onOk) {
                `ComposableSingletons$HomeScreenKt`.`getLambda$678656470$app_release`()(this, currentComposer, 0)
            }
        },
    )
}

@Composable
private fun HomeTopBar(balance: String, onMenu: () -> Unit, onNotifications: () -> Unit) {
    // Same layout as the hub top bar, except that a menu button replaces Back, the brand logo
    // takes the spare width, and a notifications button follows the balance pill.
    Surface(color = Color.White, shadowElevation = 1.dp) {
        Row(
            modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 4.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onMenu) { menuIcon() }
            Sara777BrandLogo(Modifier.weight(1f), logoSize = 32.dp, textSize = 20.sp)
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(SidebarMint)
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    Icons.Default.AccountBalanceWallet,
                    contentDescription = "Wallet balance",
                    tint = SidebarGreen,
                    modifier = Modifier.size(18.dp),
                )
                Spacer(Modifier.width(4.dp))
                Text(balance, color = SaraText, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            }
            IconButton(onClick = onNotifications) { notificationsIcon() }
        }
    }
}

/**
 * The notice scrolling right to left. Two copies sit side by side, so the jump back after one copy's width is not
 * seen. Nothing is shown without a notice.
 */
@Composable
private fun NoticeMarquee(text: String) {
    // A blank notice returns before any remember or effect, so nothing is composed and no
    // animation starts.
    if (text.isBlank()) return
    // The trailing spaces belong to each copy and leave a gap between the end of one copy and the
    // start of the next.
    val unit = "$text          "
    val offsetX = remember { Animatable(0f) }
    var unitWidth by remember { mutableIntStateOf(0) }
    // The effect is keyed on the text and the measured width, so a new notice or a new width
    // cancels the running loop and starts another. Before the first measure unitWidth is 0, so the
    // effect returns and waits for onSizeChanged.
    LaunchedEffect(unit, unitWidth) {
        if (unitWidth == 0) return@LaunchedEffect
        // durationMs is ten times the copy's width in pixels, so a 600 px copy gives 6000 ms and a
        // 1200 px copy gives 12000 ms. The duration grows in step with the notice's length.
        val loop: suspend () -> Unit = {
            coroutineScope { SaraHomeNoticeMarqueeLoop(offsetX, unitWidth.toFloat(), durationMs = unitWidth * 10) }
        }
        // The loop never ends; where a policy for endless animations is set (UI tests), it decides whether it runs.
        coroutineContext[InfiniteAnimationPolicy]?.onInfiniteOperation(loop) ?: loop()
    }
    // clipToBounds hides the part of the Row that runs past the Box. Without it, the unbounded
    // copies would draw over neighbouring content.
    Box(Modifier.fillMaxWidth().background(SidebarMint).clipToBounds().padding(vertical = 8.dp)) {
        // Unbounded wrapContentWidth lets the Row measure wider than the screen, so both copies
        // stay on one line. The lambda form of offset reads offsetX at placement, so animation
        // frames move the Row without recomposing it.
        Row(
            Modifier
                .wrapContentWidth(Alignment.Start, unbounded = true)
                .offset { IntOffset(offsetX.value.roundToInt(), 0) },
        ) {
            // Only the first copy is measured. Its width is the loop distance, and the second copy
            // is identical, so it has the same width.
            Text(unit, Modifier.onSizeChanged { unitWidth = it.width }, color = SaraText, fontSize = 13.sp, maxLines = 1, softWrap = false)
            Text(unit, color = SaraText, fontSize = 13.sp, maxLines = 1, softWrap = false)
        }
    }
}

@Composable
private fun HomeLink(title: String, modifier: Modifier, onClick: () -> Unit) {
    // The whole green Surface is the click target, and the title is centered inside it with 14 dp
    // of vertical padding.
    Surface(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(14.dp), color = SidebarGreen) {
        Text(
            title,
            modifier = Modifier.padding(vertical = 14.dp).wrapContentWidth(Alignment.CenterHorizontally),
            color = Color.White,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
private fun MarketCard(market: MarketGameResponse, onPlay: () -> Unit) {
    // The click handler is on the inner Row, inside the Surface's shape. The Play icon only marks
    // the action and has no handler of its own.
    Surface(shape = RoundedCornerShape(14.dp), color = Color.White, shadowElevation = 2.dp, modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.clickable(onClick = onPlay).padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(market.gameName, color = SaraText, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                // A null result or time shows as an empty string, so a market with no times reads
                // "Open  •  Close ".
                Text(market.result.orEmpty(), color = SidebarGreen, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                Text(
                    "Open ${market.openTime.orEmpty()}  •  Close ${market.closeTime.orEmpty()}",
                    color = SidebarMuted,
                    fontSize = 12.sp,
                )
            }
            Icon(Icons.Default.PlayArrow, contentDescription = "Play ${market.gameName}", tint = SidebarGreen)
        }
    }
}
