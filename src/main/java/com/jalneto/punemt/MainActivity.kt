/*
 * Starts the app and wires every screen into one Compose navigation graph. onCreate picks the
 * first route from whether a session token is stored, then AppNavHost registers each route and
 * passes the same NavHostController to the screens. Finishing registration, MPIN setup or MPIN
 * login clears the back stack. Placeholder routes are generated from comingSoonRoutes. A
 * destination listener re-reads the token on each navigation and, outside the sign-in routes, sets
 * a flag that a LaunchedEffect turns into a return to Login; payLoad starts a separate activity
 * for payment pages.
 */
package com.jalneto.punemt

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.jalneto.punemt.data.model.MarketGameResponse
import com.jalneto.punemt.ui.screens.AddFundScreen
import com.jalneto.punemt.ui.screens.ChartScreen
import com.jalneto.punemt.ui.screens.ComingSoonScreen
import com.jalneto.punemt.ui.screens.DepositHistoryScreen
import com.jalneto.punemt.ui.screens.GameResultsScreen
import com.jalneto.punemt.ui.screens.HomeScreen
import com.jalneto.punemt.ui.screens.HowToPlayScreen
import com.jalneto.punemt.ui.screens.JackpotBidHistoryScreen
import com.jalneto.punemt.ui.screens.JackpotResultHistoryScreen
import com.jalneto.punemt.ui.screens.JackpotScreen
import com.jalneto.punemt.ui.screens.LoginMpinScreen
import com.jalneto.punemt.ui.screens.MyBidsHubScreen
import com.jalneto.punemt.ui.screens.OtpVerificationScreen
import com.jalneto.punemt.ui.screens.PassbookScreen
import com.jalneto.punemt.ui.screens.PaymentWebViewActivity
import com.jalneto.punemt.ui.screens.PhoneNumberVerifyScreen
import com.jalneto.punemt.ui.screens.RegisterScreen
import com.jalneto.punemt.ui.screens.SetMpinScreen
import com.jalneto.punemt.ui.screens.SettingsScreen
import com.jalneto.punemt.ui.screens.StarlineScreen
import com.jalneto.punemt.ui.screens.StarlineResultHistoryScreen
import com.jalneto.punemt.ui.screens.TimeBazarScreen
import com.jalneto.punemt.utils.LanguageManager
import com.jalneto.punemt.utils.SessionManager

/**
 * Hosts the one NavHost of the app. A FragmentActivity, so the MPIN screen can show the biometric prompt.
 */
class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent, so it has run before any screen is composed.
        LanguageManager.init(this)
        // A saved session opens on the MPIN login; without one the app starts at registration.
        val start = if (SessionManager(this).getToken().isNullOrEmpty()) "Register" else "LoginMpin"
        // The start route is fixed when the activity is created; later token changes are caught by
        // the destination listener in AppNavHost, not by a new startDestination.
        setContent { AppNavHost(start) }
    }

    /**
     * Opens a gateway's payment page in the in-app web view.
     */
    fun payLoad(url: String, type: String) {
        Log.d("MainActivity", "Opening $type payment page")
        // Only the URL reaches the web view, under the PAYMENT_URL extra; type is used just for
        // the log line above.
        startActivity(Intent(this, PaymentWebViewActivity::class.java).putExtra("PAYMENT_URL", url))
    }
}

/** Routes whose screens have no code yet; each shows the "Content Coming Soon" placeholder. */
private val comingSoonRoutes = listOf(
    "Chat", "Notifications", "GameRates", "BidHistory", "KingStarlineBidHistory", "QrScreen/{amount}",
    "JackpotBazar/{gameName}/{openTime}", "JackpotChart/{gameTime}/{openTime}", "ChartDetails/{name}",
    "StartLineCharts/{name}", "galidisawar_chart/{name}",
) + listOf(
    "SingleDigit", "SinglePanaGame", "SingleDigitBulk", "SinglePanaBulk", "JodiBoard", "JodiDigitBulk", "Doublepana",
    "DoublePanaBulk", "PanelGroup", "TripalPanaBoard", "RedBrackets", "SpDpTpBoard", "ChoiceSpDpTp", "DPMotor", "SPMotor",
    "GroupJodi", "DigitsBasedJodi", "OddEven", "TwoDigitsPanel", "HalfSangamA", "HalfSangamB", "FullSangam",
).map { "$it/{gameName}" }

/**
 * navController defaults to a remembered controller, so one instance outlives recomposition and is
 * shared by every screen and the session listener below.
 */
@Composable
fun AppNavHost(startDestination: String, navController: NavHostController = rememberNavController()) {
    NavHost(navController = navController, startDestination = startDestination) {
        // Login is pushed on top of Register, so Back returns here. Success goes through goHome
        // instead, which pops everything, so Back from the MPIN screen cannot reach registration.
        composable("Register") {
            RegisterScreen(
                onLogin = { navController.navigate("Login") },
                onSuccess = { navController.goHome("Mpin") },
            )
        }
        composable("Login") { PhoneNumberVerifyScreen(navController) }
        composable("otp_verification") { OtpVerificationScreen(navController) }
        composable("Mpin") { SetMpinScreen(onSuccess = { navController.goHome("Home") }) }
        composable("LoginMpin") { LoginMpinScreen(onLoginSuccess = { navController.goHome("Home") }) }
        // The market is not part of the route: the screen before must store a MarketGameResponse
        // under marketData in its own savedStateHandle before navigating. remember reads it once
        // for this entry, and it is null when there is no previous entry or nothing was stored. A
        // missing gameName argument becomes an empty string.
        composable("TimeBazar/{gameName}") { entry ->
            val market = remember { navController.previousBackStackEntry?.savedStateHandle?.get<MarketGameResponse>("marketData") }
            TimeBazarScreen(navController, entry.arguments?.getString("gameName").orEmpty(), market)
        }
        composable("MyBids") { MyBidsHubScreen(navController) }
        composable("Funds") { AddFundScreen(navController) }
        composable("KingStarlineResultHistory") { StarlineResultHistoryScreen(navController) }
        composable("KingJackpotResultHistory") { JackpotResultHistoryScreen(navController) }
        composable("Settings") { SettingsScreen(navController) }
        composable("HowToPlay") { HowToPlayScreen(navController) }
        // (home routes)
        composable("Home") { HomeScreen(navController) }

        // (history routes)
        composable("Passbook") { PassbookScreen(navController) }
        composable("FundDepositHistory") { DepositHistoryScreen(navController) }
        composable("Chart") { ChartScreen(navController) }
        composable("GameResults") { GameResultsScreen(navController) }

        // (games routes)
        composable("Starline") { StarlineScreen(navController) }
        composable("Jackpot") { JackpotScreen(navController) }
        composable("KingJackpotBidHistory") { JackpotBidHistoryScreen(navController) }

        // Each placeholder's title is the route up to its first slash, e.g. QrScreen/{amount}
        // shows QrScreen and SingleDigit/{gameName} shows SingleDigit; the declared arguments are
        // not read.
        comingSoonRoutes.forEach { route ->
            composable(route) { ComingSoonScreen(route.substringBefore('/'), navController) }
        }
    }
    // A screen past sign-in that is reached without a session sends the user back to Login.
    val context = LocalContext.current
    var sessionLost by remember { mutableStateOf(false) }
    // Keyed on navController, so a new controller gets a fresh listener and the old one is
    // disposed.
    DisposableEffect(navController) {
        // Builds a new SessionManager on each change, so the token is read fresh every time; a
        // destination with a null route counts as outside sign-in.
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            sessionLost = destination.route !in signInRoutes && SessionManager(context).getToken().isNullOrEmpty()
        }
        navController.addOnDestinationChangedListener(listener)
        // The listener is removed again when the host leaves the composition.
        DestinationListenerDisposable(navController, listener)
    }
    // Keyed on the flag, so navigation to Login starts only when sessionLost changes to true, not
    // on every recomposition.
    LaunchedEffect(sessionLost) {
        if (sessionLost) navigateToLogin9(navController)
    }
}

/**
 * Routes where a missing token is expected. Mpin and Home are not listed, so reaching them without
 * a stored token also sets sessionLost.
 */
private val signInRoutes = setOf("Register", "Login", "otp_verification", "LoginMpin")

/** Clears the whole back stack and opens [route], as after sign-in. */
private fun NavController.goHome(route: String) = navigate(route) { popUpTo(0) { inclusive = true } }
