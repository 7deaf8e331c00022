/*
 * Builds the navigation drawer sheet: a gradient header with a close button, the brand and the
 * user's id and phone, followed by a list of menu rows. Each row dispatches by a fixed priority to
 * logout, a custom action or a route. Routes go through the local navigate helper, which closes
 * the drawer and then calls safeNavigate. Logout ends the session and navigates to Login. When
 * hasOpenMarket is false, only the Home, Chats and LOGOUT rows are shown. The Sidebar color
 * constants repeat values from the Dhan palette.
 */
package com.jalneto.punemt.ui.components

import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Chat
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.AccountBalanceWallet
import androidx.compose.material.icons.outlined.BarChart
import androidx.compose.material.icons.outlined.Gavel
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Lightbulb
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.PowerSettingsNew
import androidx.compose.material.icons.outlined.Receipt
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.SmartDisplay
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.jalneto.punemt.navigation.safeNavigate
import com.jalneto.punemt.utils.SessionManager
import kotlinx.coroutines.launch

/**
 * The LazyItemScope receiver limits this to a LazyColumn item block. The divider color has the
 * same value as DhanLine.
 */
@Composable
fun LazyItemScope.sidebarFooter() {
    Spacer(Modifier.height(12.dp))
    HorizontalDivider(Modifier.padding(horizontal = 20.dp), thickness = 1.dp, color = Color(0xFFF0D9E3))
    Spacer(Modifier.height(12.dp))
    Text("Pune Matka • Trusted Gaming", Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        color = SidebarMuted, fontSize = 12.sp, fontWeight = FontWeight.Medium)
}

/**
 * White, 20dp, with "Close" as its content description.
 */
@Composable
fun closeIcon() {
    Icon(Icons.Filled.Close, contentDescription = "Close",
        modifier = Modifier.size(20.dp), tint = Color.White)
}

/**
 * SidebarGreen, SidebarText, SidebarMuted and SidebarMint hold the same values as DhanGreen,
 * DhanInk, DhanMuted and DhanMint.
 */
val SidebarGreen = Color(0xFFA3134F)
/**
 * Private to this file. Here it is the top stop of the header gradient.
 */
private val SidebarGreenDark = Color(0xFF54092A)
val SidebarText = Color(0xFF2B2230)
val SidebarMuted = Color(0xFF74686F)
val SidebarMint = Color(0xFFFCE4EE)

@Composable
fun SidebarContent(
    accountId: String,
    phone: String,
    hasOpenMarket: Boolean,
    appVersion: String = "",
    buildDate: String = "",
    onClose: () -> Unit,
    navController: NavController
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Created once per composition of this drawer and reused across recompositions. handleLogout
    // calls logout on it.
    val sessionManager = remember { SessionManager(context) }

    // sidebarOpen is the name shown in the header: accountId, or "Player" when accountId is blank
    // or whitespace.
    val sidebarOpen = accountId.ifBlank { "Player" }
    // Example: "+91 12345 67890" becomes "1234567890". Every "+91" is removed wherever it appears,
    // and an empty result shows "—".
    val wallet = phone.replace("+91", "").replace(" ", "").trim().ifBlank { "—" }

    // Order: end the session, show the toast, close the drawer, then navigate to Login with
    // popUpTo(0) and inclusive = true in the navigation options.
    fun handleLogout() {
        sessionManager.logout()
        Toast.makeText(context, "Logged Out", Toast.LENGTH_SHORT).show()
        onClose()
        navController.safeNavigate("Login") { popUpTo(0) { inclusive = true } }
    }

    // Closes the drawer and then navigates, both inside a coroutine on the remembered scope. Used
    // by route rows and by Submit Idea.
    fun navigate(route: String) {
        scope.launch {
            onClose()
            navController.safeNavigate(route)
        }
    }

    // Sends plain text through ACTION_SEND, wrapped in a chooser with no title, and starts it from
    // the composition's context.
    fun shareApp() {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, "Download Pune Matka App Now!")
            type = "text/plain"
        }
        context.startActivity(Intent.createChooser(shareIntent, null))
    }

    // Rows appear in this order. Each has a route, an onClick, or isLogout. Videos and Notice
    // Board/Rules both use the HowToPlay route.
    val items = listOf(
        SidebarItem("Home", Icons.Outlined.Home, "Home"),
        SidebarItem("My Bids", Icons.Outlined.Gavel, "MyBids"),
        SidebarItem("Passbook", Icons.Outlined.Receipt, "Passbook"),
        SidebarItem("Chats", Icons.AutoMirrored.Outlined.Chat, "Chat"),
        SidebarItem("Funds", Icons.Outlined.AccountBalanceWallet, "Funds"),
        SidebarItem("Notification", Icons.Outlined.Notifications, "Notifications"),
        SidebarItem("Videos", Icons.Outlined.SmartDisplay, "HowToPlay"),
        SidebarItem("Notice Board/Rules", Icons.Outlined.Warning, "HowToPlay"),
        SidebarItem("Game Rates", Icons.Outlined.Star, "GameRates"),
        SidebarItem("Charts", Icons.Outlined.BarChart, "Chart"),
        SidebarItem("Submit Idea", Icons.Outlined.Lightbulb, onClick = {
            Toast.makeText(context, "Submit your idea via Support chat", Toast.LENGTH_SHORT).show()
            navigate("Chat")
        }),
        SidebarItem("Settings", Icons.Outlined.Settings, "Settings"),
        SidebarItem("Share Application", Icons.Outlined.Share, onClick = {
            onClose()
            shareApp()
        }),
        SidebarItem("LOGOUT", Icons.Outlined.PowerSettingsNew, isLogout = true)
    )

    // The filter matches label text, so renaming Home, Chats or LOGOUT would drop that row from
    // the menu when no market is open.
    val visibleItems =
        if (hasOpenMarket) items else items.filter { it.label in listOf("Home", "Chats", "LOGOUT") }

    // Fixed 304dp width with square corners. The container fill has the same value as DhanSoft.
    ModalDrawerSheet(
        modifier = Modifier.width(304.dp),
        drawerShape = RectangleShape,
        drawerContainerColor = Color(0xFFFFF5F8)
    ) {
        // The header, the rows and the bottom spacer are all lazy items, so the header scrolls
        // away with the list. The 28dp content padding stays below the last item.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 28.dp)
        ) {
            item {
                // statusBarsPadding comes after the background, so the gradient extends under the
                // status bar while the content starts below it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(SidebarGreenDark, SidebarGreen)
                            )
                        )
                        .statusBarsPadding()
                        .padding(start = 20.dp, top = 12.dp, end = 10.dp, bottom = 22.dp)
                ) {
                    // Aligned to the top end of the header Box, where it overlaps the Column. The
                    // Column's 40dp end padding keeps the text clear of this 36dp button.
                    IconButton(
                        onClick = onClose,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(36.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(Color.White.copy(alpha = 0.18f))
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = "Close",
                            tint = Color.White
                        )
                    }

                    // Header branding
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp, end = 40.dp)
                    ) {
                        Text(
                            "Pune Matka",
                            color = Color.White,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.ExtraBold
                        )
                        Text(
                            "Play • Win • Enjoy",
                            color = Color.White.copy(alpha = 0.85f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )

                        Spacer(modifier = Modifier.height(18.dp))

                        // User Info Row
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Always shows a generic person icon; no user image is loaded here.
                            Box(
                                modifier = Modifier
                                    .size(52.dp)
                                    .clip(CircleShape)
                                    .background(Color.White),
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    imageVector = Icons.Outlined.Person,
                                    contentDescription = "User",
                                    modifier = Modifier.size(28.dp),
                                    tint = SidebarGreen
                                )
                            }
                            Spacer(modifier = Modifier.width(12.dp))
                            Column {
                                Text(
                                    sidebarOpen,
                                    color = Color.White,
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Spacer(modifier = Modifier.height(2.dp))
                                Text(
                                    wallet,
                                    color = Color.White.copy(alpha = 0.9f),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        }
                    }
                }
            }

            // clip and background come before clickable, so the whole rounded row is the tap
            // target. The inner padding comes after clickable, so the touch area includes it.
            items(visibleItems) { item ->
                val isLogout = item.isLogout
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 4.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(if (isLogout) Color(0xFFFEE2E2) else Color.White)
                        .clickable {
                            // Priority is isLogout, then onClick, then route. A row that has none
                            // of these does nothing on tap. Example: Submit Idea has no route, so
                            // its onClick shows a toast and then calls navigate("Chat").
                            when {
                                item.isLogout -> handleLogout()
                                item.onClick != null -> item.onClick.invoke()
                                item.route != null -> navigate(item.route)
                            }
                        }
                        .padding(horizontal = 14.dp, vertical = 13.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The logout row swaps the mint badge, the icon tint and the label color for
                    // red shades.
                    Box(
                        modifier = Modifier
                            .size(38.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(if (isLogout) Color(0xFFFECACA) else SidebarMint),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = item.icon,
                            contentDescription = item.label,
                            modifier = Modifier.size(20.dp),
                            tint = if (isLogout) Color(0xFFDC2626) else SidebarGreen
                        )
                    }
                    Spacer(modifier = Modifier.width(14.dp))
                    Text(
                        item.label,
                        modifier = Modifier.weight(1f),
                        fontSize = 15.sp,
                        fontWeight = if (isLogout) FontWeight.Bold else FontWeight.Normal,
                        color = if (isLogout) Color(0xFFDC2626) else SidebarText
                    )

                    // The chevron is left out only for LOGOUT, the one item whose isLogout is
                    // true.
                    if (!isLogout) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Outlined.KeyboardArrowRight,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = SidebarMuted
                        )
                    }
                }
            }

            // Adds 16dp after the last row, on top of the 28dp bottom content padding.
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * One drawer row. By the click dispatch above, onClick wins over route when both are set, and
 * isLogout wins over both.
 */
private data class SidebarItem(
    val label: String,
    val icon: ImageVector,
    val route: String? = null,
    val isLogout: Boolean = false,
    val onClick: (() -> Unit)? = null
)
