/*
 * Covers the starline, jackpot and result-history screens, plus the jackpot bid history's paging,
 * outcome filter and IST day filter. Most tests open a route in MainActivity against the backend
 * from BackendRule. Others use withServer to answer fixed bodies per path from a MockWebServer,
 * which the app reaches through a system property. The bid-history view model is driven directly
 * and settled by pumping the main looper.
 */
package com.jalneto.punemt

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.jalneto.punemt.utils.LanguageManager
import com.jalneto.punemt.utils.SessionManager
import com.jalneto.punemt.viewmodel.JackpotBidHistoryViewModel
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class GamesTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * An empty compose rule starts no activity. openAt launches MainActivity itself, and the rule
     * finds nodes in it.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /** Ravi's session, then MainActivity showing the app's NavHost at [route]. */
    private fun openAt(route: String) {
        signInSeedUser()
        // The session is written first, so the activity starts signed in. Calling openAt again
        // launches another activity on a new route.
        ActivityScenario.launch(MainActivity::class.java).onActivity { it.setContent { AppNavHost(route) } }
    }

    private fun waitForText(text: String) = rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun starlineShowsActiveGamesInTimeOrderWithTodaysResultAndSwitchesLanguage() {
        openAt("Starline")
        waitForText("12:00 PM")
        // Today's results only (yesterday's 129/460 are not shown); no result yet gives "---".
        rule.onNodeWithText("140-5").assertIsDisplayed()
        rule.onNodeWithText("557-7").assertIsDisplayed()
        rule.onNodeWithText("---").assertIsDisplayed()
        rule.onNodeWithText("10-1400").assertIsDisplayed()
        rule.onAllNodesWithText("01:00 PM").assertCountEquals(0)
        // The server lists 12:00 PM first; the screen orders by time.
        val top = { t: String -> rule.onNodeWithText(t).fetchSemanticsNode().positionInRoot.y }
        // Compares vertical positions in the root, so the check holds whatever order the server
        // sent the games in.
        assertTrue(top("10:00 AM") < top("11:00 AM") && top("11:00 AM") < top("12:00 PM"))

        // The language button toggles. After हिंदी is picked it offers English, stores "hi" in the
        // session, and LanguageManager reports non-English.
        rule.onNodeWithText("हिंदी").performClick()
        rule.onNodeWithText("English").assertIsDisplayed()
        assertEquals("hi", SessionManager(ApplicationProvider.getApplicationContext()).getLanguage())
        assertFalse(LanguageManager.isEnglish())
        rule.onNodeWithText("English").performClick()
        assertTrue(LanguageManager.isEnglish())
    }

    @Test
    fun jackpotGridPlaysOpenMarketsExplainsClosedOnesAndOpensCharts() {
        openAt("Jackpot")
        waitForText("KING JACKPOT 2PM")
        rule.onAllNodesWithText("KING JACKPOT 4PM").assertCountEquals(0)
        rule.onNodeWithText("42").assertIsDisplayed()
        rule.onAllNodesWithText("**").assertCountEquals(2)
        rule.onAllNodesWithText("LIVE").assertCountEquals(1)

        // The 10AM market is closed: a notice, no navigation.
        rule.onAllNodesWithText("Play")[0].performClick()
        rule.onNodeWithText("Market Closed").assertIsDisplayed()
        rule.onNodeWithText("OK").performClick()
        rule.onAllNodesWithText("Market Closed").assertCountEquals(0)

        rule.onAllNodesWithText("Play")[1].performClick()
        // Checks screen titles rather than routes. Back returns to the grid before the third
        // market's chart is opened.
        rule.onNodeWithText("JackpotBazar").assertIsDisplayed()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onAllNodesWithText("Chart")[2].performClick()
        rule.onNodeWithText("JackpotChart").assertIsDisplayed()
    }

    @Test
    fun resultHistoriesListResults() {
        openAt("KingStarlineResultHistory")
        waitForText("5-140")
        rule.onNodeWithText("0-460").assertIsDisplayed()
        openAt("KingJackpotResultHistory")
        waitForText("63")
        rule.onNodeWithText("42").assertIsDisplayed()
    }

    @Test
    fun resultHistoryWithoutResultsSaysSo() = withServer(mapOf("/api/starline/results" to """{"success":true,"data":[]}""")) {
        openAt("KingStarlineResultHistory")
        waitForText("No starline results found")
    }

    @Test
    fun jackpotBidsArePagedByTenFilteredByOutcomeAndDayInIst() {
        val ist = ZoneId.of("Asia/Kolkata")
        val today = LocalDate.now(ist)
        // Builds a UTC timestamp from an IST wall time. For example, 09:05 IST becomes 03:35Z the
        // same day, and 00:30 IST becomes 19:00Z the day before.
        fun at(day: LocalDate, hour: Int, minute: Int) = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .format(day.atTime(hour, minute).atZone(ist).withZoneSameInstant(ZoneOffset.UTC))
        fun bid(id: String, createdAt: String, digit: String) =
            """{"_id":"$id","createdAt":"$createdAt","gameName":"KING JACKPOT 10AM","open_time":"10:00 AM","digit":"$digit","points":10}"""
        // 22 bids today from 09:00 IST, 5 of them on the declared 11; one at 00:30 IST today (the
        // day before in UTC); two yesterday, one of them dated without a time.
        val bids = (0 until 22).map { bid("t$it", at(today, 9, it), if (it < 5) "11" else "22") } +
            bid("early", at(today, 0, 30), "22") + bid("y", at(today.minusDays(1), 12, 0), "22") +
            bid("yd", today.minusDays(1).toString(), "22")
        // Today's result is dated dd-MM-yyyy, a different format from the bids' ISO timestamps.
        val dmy = DateTimeFormatter.ofPattern("dd-MM-yyyy").format(today)
        withServer(mapOf(
            "/api/jackpot/bids" to """{"success":true,"bids":[${bids.joinToString(",")}]}""",
            "/api/jackpot/wins" to """{"success":true,"jackpotWins":[]}""",
            "/api/jackpot/results" to """{"success":true,"results":[{"date":"$dmy","gameName":"KING JACKPOT 10AM","open_time":"10:00 AM","declaredDigit":"11"}]}""",
        )) {
            val vm = openJackpotBids()
            // There are 25 bids, and 23 fall on today in IST: the 22 plus "early". They load in
            // pages of 10, 20, then 23, with no further page.
            settle(vm)
            assertEquals(10, vm.finalBids.value.size)
            vm.loadNextPage(); settle(vm)
            assertEquals(20, vm.finalBids.value.size)
            vm.loadNextPage(); settle(vm)
            assertEquals(23, vm.finalBids.value.size)
            assertFalse(vm.hasMorePages())
            assertTrue(vm.finalBids.value.any { it.id == "early" })

            // Five of today's bids chose 11, the declared digit, so all five are wins. The other
            // 18 are losses, which gives a first page of 10 with more to come.
            vm.setFilter("win"); settle(vm)
            assertEquals(List(5) { "Win" }, vm.finalBids.value.map { it.result })
            vm.setFilter("loss"); settle(vm)
            assertEquals(10, vm.finalBids.value.size)
            assertTrue(vm.hasMorePages())

            vm.setFilter("all")
            // Setting yesterday's date gives that day's two bids in the order sent, including
            // "yd", whose date has no time.
            vm.setDate(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }); settle(vm)
            assertEquals(listOf("y", "yd"), vm.finalBids.value.map { it.id })
        }
    }

    @Test
    fun anEmptyTodayListsNoBidOfAnotherDay() {
        // Yesterday's bid on 11, and today's declared 11.
        val today = LocalDate.now(ZoneId.of("Asia/Kolkata"))
        val dmy = DateTimeFormatter.ofPattern("dd-MM-yyyy").format(today)
        withServer(mapOf(
            "/api/jackpot/bids" to """{"success":true,"bids":[{"_id":"y","createdAt":"${today.minusDays(1)} 12:00:00","gameName":"KING JACKPOT 10AM","open_time":"10:00 AM","digit":"11","points":10}]}""",
            "/api/jackpot/wins" to """{"success":true,"jackpotWins":[]}""",
            "/api/jackpot/results" to """{"success":true,"results":[{"date":"$dmy","gameName":"KING JACKPOT 10AM","open_time":"10:00 AM","declaredDigit":"11"}]}""",
        )) {
            val vm = openJackpotBids()
            settle(vm)
            // The bid matches today's result by digit but was placed yesterday, so today's list
            // stays empty.
            assertEquals(emptyList<String>(), vm.finalBids.value.map { it.id })
        }
    }

    /** A request that the server drops fails its screen's load, not the app: each screen ends its loading. */
    @Test
    fun aDroppedRequestEndsTheLoadingInsteadOfCrashing() = withServer(mapOf("/api/wallet" to """{"data":{"walletBalance":10}}"""), dropOthers = true) {
        openAt("Passbook")
        waitForText("No transactions on this day")
        openAt("FundDepositHistory")
        waitForText("No transactions on this day")
        openAt("GameResults")
        waitForText("No winning history found")
        openAt("Starline")
        // Starline has no empty text to wait for, so the test waits until no indeterminate
        // progress indicator remains.
        rule.waitUntil(5_000) { rule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }
    }

    /** Ravi's session and a jackpot bid history loading from the server. */
    private fun openJackpotBids(): JackpotBidHistoryViewModel {
        signInSeedUser()
        // Built straight from the application context with no screen; settle then waits for its
        // own load.
        return JackpotBidHistoryViewModel(ApplicationProvider.getApplicationContext())
    }

    /** Runs the main looper until [vm] has loaded and paged. */
    private fun settle(vm: JackpotBidHistoryViewModel) {
        val end = System.currentTimeMillis() + 5_000
        // The do-while idles the looper at least once, so already-posted callbacks run even when
        // neither flag is set yet. After 5 s it stops without failing and leaves the assertions to
        // report.
        do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } while ((vm.isLoading.value || vm.isPaginating.value) && System.currentTimeMillis() < end)
    }

    /** Runs [block] with the app pointed at a server answering [bodies] by path (404 otherwise, or a dropped connection with [dropOthers]). */
    private fun withServer(bodies: Map<String, String>, dropOthers: Boolean = false, block: () -> Unit) {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // Matches the exact encoded path, so a query string does not affect which body is
            // chosen.
            override fun dispatch(request: RecordedRequest): MockResponse =
                bodies[request.requestUrl?.encodedPath]?.let { MockResponse().setBody(it) }
                    ?: if (dropOthers) MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START) else MockResponse().setResponseCode(404)
        }
        server.start()
        // The app takes its base URL from this property. The finally block clears it and shuts the
        // server down even when block fails, so the property does not outlive the block.
        System.setProperty("punemt.baseUrl", server.url("/").toString())
        try {
            block()
        } finally {
            System.clearProperty("punemt.baseUrl")
            server.shutdown()
        }
    }
}
