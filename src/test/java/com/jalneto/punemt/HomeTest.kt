/*
 * Drives the app's home flows through MainActivity under Robolectric. openHome signs in the seed
 * user, starts the NavHost at the MPIN screen, enters 1234 and waits for a market, so Home is
 * fully loaded. Each test then checks one area: what Home lists, where markets lead, the drawer
 * and My Bids hub, logout, the profile prompt, and which TIME BAZAR game types suit the session at
 * a chosen local time. Navigation is checked by reading the route of the NavHostController
 * captured in openHome, so nav exists only after that call. localTimeIs moves the JVM default
 * zone, and restoreZone puts it back after every test.
 */
package com.jalneto.punemt

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.jalneto.punemt.data.model.MarketGameResponse
import com.jalneto.punemt.stubs.BackendStub
import com.jalneto.punemt.ui.components.SidebarContent
import com.jalneto.punemt.utils.SessionManager
import com.jalneto.punemt.viewmodel.TimeBazarViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Order 0 makes BackendRule the outer rule, so it is applied before the compose rule and torn
     * down after it.
     */
    @get:Rule(order = 0)
    val backend = BackendRule()

    /**
     * An empty compose rule sets no content of its own; the tests set content on the launched
     * activity instead.
     */
    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    /**
     * Read when the instance is built, before any test moves the zone. JUnit builds one instance
     * per test.
     */
    private val zone = TimeZone.getDefault()
    /**
     * Set only by openHome. back() and route() throw if a test uses them without calling openHome
     * first.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>
    private lateinit var nav: NavHostController

    /**
     * Runs after every test, including those that never move the zone, so a zone set by
     * localTimeIs cannot carry into later tests in the same JVM.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** MainActivity with Ravi's session and the app's NavHost on a controller the test can read; MPIN 1234, then Home. */
    private fun openHome() {
        signInSeedUser()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // rememberNavController is created inside composition and stored in nav, so the test holds
        // the very controller the NavHost uses. Starting at "LoginMpin" works because
        // signInSeedUser has already saved a session.
        scenario.onActivity { it.setContent { nav = rememberNavController(); AppNavHost("LoginMpin", nav) } }
        // onNode needs exactly one match, so this relies on the MPIN field being the only text
        // field on screen.
        rule.onNode(hasSetTextAction()).performTextInput("1234")
        rule.onNodeWithText("Login").performClick()
        waitFor("TIME BAZAR") // a market: the drawer lists its full menu only once markets have loaded
    }

    /**
     * With substring = true, a text inside a longer label also counts. waitUntil throws after 5 s
     * if the text never shows.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(5_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun drawer(item: String) {
        rule.onNodeWithContentDescription("Menu").performClick()
        // Scrolls the drawer until the item is shown, since an item lower in the list may not be
        // on screen to click yet.
        drawerList.performScrollToNode(hasText(item))
        rule.onNodeWithText(item).performClick()
        rule.waitForIdle()
    }

    /** The drawer's list: the drawer lies over Home, so its list comes last. */
    private val drawerList get() = rule.onAllNodes(hasScrollToNodeAction()).onLast()

    private fun back() {
        // Goes through the activity's back dispatcher, the same path a system back press takes, so
        // the NavHost pops its stack.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    /**
     * This is the route pattern of the destination (for example "SingleDigit/{gameName}"), not the
     * filled-in path. It is null before a graph is set.
     */
    private fun route() = nav.currentDestination?.route

    /** Moves the default time zone so that the local time is now [hour]:[minute]. */
    private fun localTimeIs(hour: Int, minute: Int) {
        val utc = LocalTime.now(ZoneOffset.UTC)
        // This is the offset in minutes from UTC to the wanted time, wrapped into -720..719.
        // Example: at UTC 20:15, asking for 12:00 gives 720 − 1215 = −495; adding 720 gives 225;
        // floorMod by 1440 leaves 225; subtracting 720 gives −495, so the offset is −08:15.
        val offset = Math.floorMod(hour * 60 + minute - (utc.hour * 60 + utc.minute) + 720, 1440) - 720
        // Builds a custom zone ID such as "GMT-08:15" from the sign and the hours and minutes of
        // the offset.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%s%02d:%02d".format(if (offset < 0) "-" else "+", abs(offset) / 60, abs(offset) % 60)))
    }

    @Test
    fun homeShowsWalletNoticeAndTheActiveMarkets() {
        openHome()
        waitFor("₹1500.50")
        waitFor("Deposits are credited within 5 minutes")
        listOf("TIME BAZAR", "MILAN DAY", "KALYAN", "King Starline", "King Jackpot").forEach {
            rule.onNodeWithText(it).assertExists()
        }
        rule.onNodeWithText("MAIN BAZAR").assertDoesNotExist()
        rule.onNodeWithText("King Starline").performClick()
        // runOnIdle reads the route only after the click's navigation has settled.
        rule.runOnIdle { assertEquals("Starline", route()) }
        // Returns to Home so the Jackpot card can be clicked from the same screen.
        back()
        rule.onNodeWithText("King Jackpot").performClick()
        rule.runOnIdle { assertEquals("Jackpot", route()) }
    }

    @Test
    fun aMarketOpensItsGameTypesAndATypeItsBoardWithMarketAndSession() {
        // At 12:00 the market has not yet opened, so the session is OPEN. The zone is moved before
        // the app launches, so every screen reads the moved clock.
        localTimeIs(12, 0)
        openHome()
        rule.onNodeWithText("TIME BAZAR").performClick()
        waitFor("TIME BAZAR OPEN GAME")
        waitFor("Single Digits")
        rule.runOnIdle {
            // The market reaches the game-types screen through the savedStateHandle of the entry
            // beneath it (Home), under the key "marketData".
            assertEquals("TIME BAZAR", nav.previousBackStackEntry?.savedStateHandle?.get<MarketGameResponse>("marketData")?.gameName)
        }
        // Scrolls to the last type and then back to the first. This shows the list holds both ends
        // and brings Single Digits back on screen before it is clicked.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Full Sangam"))
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Single Digits"))
        rule.onNodeWithText("Single Digits").performClick()
        rule.onNodeWithText("Content Coming Soon").assertExists()
        rule.runOnIdle {
            assertEquals("SingleDigit/{gameName}", route())
            // The game-types screen hands both the market and the session to the board through its
            // own savedStateHandle. The !! fails the test if no entry lies below the board.
            val handed = nav.previousBackStackEntry!!.savedStateHandle
            assertEquals("TIME BAZAR", handed.get<MarketGameResponse>("marketData")?.gameName)
            assertEquals("OPEN", handed.get<String>("session"))
        }
    }

    @Test
    fun myBidsHubOpensEachOfItsSixEntries() {
        openHome()
        drawer("My Bids")
        // mapOf keeps insertion order. Each title is clicked from the hub, and back must land on
        // "MyBids" before the next title is tried.
        mapOf(
            "BID HISTORY" to "BidHistory", "Game Results" to "GameResults",
            "King Starline Bid History" to "KingStarlineBidHistory", "King Starline Result History" to "KingStarlineResultHistory",
            "KING JACKPOT BID HISTORY" to "KingJackpotBidHistory", "KING JACKPOT RESULT HISTORY" to "KingJackpotResultHistory",
        ).forEach { (title, target) ->
            rule.onNodeWithText(title).performClick()
            rule.runOnIdle { assertEquals(target, route()) }
            back()
            rule.runOnIdle { assertEquals("MyBids", route()) }
        }
    }

    @Test
    fun logoutFromTheDrawerEndsTheSessionOnLogin() {
        openHome()
        drawer("LOGOUT")
        assertEquals("Logged Out", ShadowToast.getTextOfLatestToast())
        // Logout must show the toast and also clear the stored token.
        assertNull(SessionManager(ApplicationProvider.getApplicationContext()).getToken())
        rule.runOnIdle {
            assertEquals("Login", route())
            // Nothing is left beneath Login, so back cannot return to Home after logout.
            assertNull(nav.previousBackStackEntry)
        }
    }

    @Test
    fun drawerItemsOpenTheirPagesAndBackReturnsHome() {
        openHome()
        drawer("Settings")
        rule.onNodeWithText("Clear Cache").assertExists()
        back()
        drawer("Videos")
        rule.onNodeWithText("How to Play").assertExists()
        back()
        drawer("Game Rates")
        rule.onNodeWithText("GameRates").assertExists()
        rule.onNodeWithText("Content Coming Soon").assertExists()
        // The page's own Back icon is used here, not the system back, and it must still lead to
        // Home.
        rule.onNodeWithContentDescription("Back").performClick()
        rule.runOnIdle { assertEquals("Home", route()) }
    }

    @Test
    fun drawerListsEveryItemOnlyWhileAMarketIsOpen() {
        // Compose state lets the test change the flag and have SidebarContent recompose in place,
        // without relaunching.
        val open = mutableStateOf(true)
        ActivityScenario.launch(MainActivity::class.java).onActivity {
            // SidebarContent is composed alone with its own controller, so nav and route() are not
            // used in this test.
            it.setContent { SidebarContent("u1001", "9876543210", open.value, onClose = {}, navController = rememberNavController()) }
        }
        // drawerList picks the last scrollable node, which here is the sidebar itself. Scrolling
        // to Settings shows the full list is present before Passbook is checked.
        drawerList.performScrollToNode(hasText("Settings"))
        rule.onNodeWithText("Passbook").assertExists()
        // Clearing the flag must remove Passbook and Settings while Home, Chats and LOGOUT stay.
        open.value = false
        rule.onNodeWithText("Passbook").assertDoesNotExist()
        rule.onNodeWithText("Settings").assertDoesNotExist()
        listOf("Home", "Chats", "LOGOUT").forEach { rule.onNodeWithText(it).assertExists() }
    }

    // Robolectric loops on a text field in a dialog window wider than 320dp (robolectric/robolectric#8460).
    @Config(qualifiers = "w320dp-h891dp")
    @Test
    fun profilePromptOnlyWhenTheNameIsMissingAndSaveFillsIt() {
        openHome()
        // Ravi has a name: Home loads his record (after markets and notice) and asks nothing.
        val asked = runCatching { rule.waitUntil(1_500) { rule.onAllNodesWithText("Complete Your Profile").fetchSemanticsNodes().isNotEmpty() } }
        assertTrue(asked.isFailure)

        // Gson's getAsJsonArray and asJsonObject return the stored elements, not copies. Blanking
        // the name here therefore changes the record the backend serves.
        seedUser().addProperty("name", "")
        // Re-entering Home makes it load the user record again, now with the blank name.
        drawer("Home")
        waitFor("Complete Your Profile")
        rule.onNodeWithText("Your Full Name").performTextInput("Ravi K")
        rule.onNodeWithText("Save & Continue").performClick()
        waitFor("Profile updated")
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("Complete Your Profile").assertDoesNotExist()
        // Reading the record back shows the save reached BackendStub's data.
        assertEquals("Ravi K", seedUser()["name"].asString)
    }

    @Test
    fun timeBazarOffersTheTypesOfTheCurrentSession() {
        // TIME BAZAR opens at 01:00 PM and closes at 02:00 PM.
        fun typesAt(hour: Int, minute: Int): Pair<String, List<String>> {
            // The zone is moved before the model is built and asked for details, so its session
            // check sees the chosen local time.
            localTimeIs(hour, minute)
            val model = TimeBazarViewModel()
            model.fetchGameDetails("TIME BAZAR")
            // fetchGameDetails finishes asynchronously. This polls isLoading for up to 5 s and
            // idles the main looper on each pass, so results posted to the main thread are
            // delivered.
            val until = System.currentTimeMillis() + 5_000
            while (model.isLoading.value && System.currentTimeMillis() < until) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            return model.getCurrentSession() to model.finalGameList.value
        }
        // At 12:00 the market is before opening: the session is OPEN and every type is offered. At
        // 13:30 it is between opening and closing: the session is CLOSE, with only close-session
        // types. At 14:30, after closing, no types are offered.
        assertEquals("OPEN" to TimeBazarViewModel.ALL_GAME_TYPES, typesAt(12, 0))
        val (session, types) = typesAt(13, 30)
        assertEquals("CLOSE", session)
        assertEquals(TimeBazarViewModel.CLOSE_SESSION_TYPES, types)
        assertTrue("Jodi" !in types && "Full Sangam" !in types)
        assertEquals(emptyList<String>(), typesAt(14, 30).second)
    }

    /** Ravi's record on the stand-in (its state is private; the seed is restored before each test). */
    private fun seedUser(): JsonObject {
        // Reads BackendStub's private "data" field by reflection. get(null) reads it as a static
        // field.
        val data = BackendStub::class.java.getDeclaredField("data").apply { isAccessible = true }.get(null) as JsonObject
        // first throws NoSuchElementException if no user has _id "u1001".
        return data.getAsJsonArray("users").map { it.asJsonObject }.first { it["_id"].asString == "u1001" }
    }
}
