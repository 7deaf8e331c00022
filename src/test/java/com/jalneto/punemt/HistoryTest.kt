package com.jalneto.punemt

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.jalneto.punemt.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

/** Passbook, transaction history, charts and game results, each opened at its route with Ravi signed in. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val rule = createComposeRule()

    private fun open(route: String, firstText: String) {
        signInSeedUser()
        rule.setContent { AppNavHost(startDestination = route) }
        rule.waitUntil(5_000) { rule.onAllNodesWithText(firstText).fetchSemanticsNodes().isNotEmpty() }
    }

    // Ravi's wallet is 1500.50. Today, newest first: auto deposit 250, withdrawal 400, manual
    // deposit 500, rejected deposit 200; yesterday: pending manual deposit 300, withdrawal 600,
    // deposit 1000 (the failed auto deposit is not listed). Rejected and pending entries leave the
    // balance as it was.

    @Test
    fun passbookShowsEachDaysEntriesWithBalanceBeforeAndAfter() {
        open("Passbook", "Before ₹1250.50 → After ₹1500.50")
        rule.onNodeWithText("Wallet ₹1500.50").assertIsDisplayed()
        rule.onNodeWithText("Before ₹1150.50 → After ₹1150.50").assertIsDisplayed()

        rule.onNodeWithText("Previous day").performClick()
        rule.onNodeWithText("Before ₹750.50 → After ₹1750.50").assertIsDisplayed()
        assertEquals(0, rule.onAllNodesWithText("Before ₹1250.50 → After ₹1500.50").fetchSemanticsNodes().size)

        rule.onNodeWithContentDescription("Language").performClick()
        rule.onNodeWithText("पासबुक").assertIsDisplayed()
        assertEquals("hi", SessionManager(ApplicationProvider.getApplicationContext()).getLanguage())
    }

    @Test
    fun historyShowsTheBalanceAfterEachEntryAndTheOneBefore() {
        open("FundDepositHistory", "Balance ₹1500.50 (was ₹1250.50)")
        rule.onNodeWithText("Balance ₹1250.50 (was ₹1650.50)").assertIsDisplayed()
        rule.onNodeWithText("Previous day").performClick()
        rule.onNodeWithText("Balance ₹1150.50 (was ₹1750.50)").assertIsDisplayed()
    }

    @Test
    fun chartSearchMatchesGroupsAndAMarketOpensItsChart() {
        open("Chart", "TIME BAZAR")
        // "star" is in no market name, only in the Starline group.
        rule.onNode(hasSetTextAction()).performTextInput("star")
        rule.waitForIdle()
        assertEquals(0, rule.onAllNodesWithText("TIME BAZAR").fetchSemanticsNodes().size)
        assertEquals(0, rule.onAllNodesWithText("KING JACKPOT 10AM").fetchSemanticsNodes().size)
        rule.onNodeWithText("10:00 AM").performClick()
        rule.onNodeWithText("StartLineCharts").assertIsDisplayed()
    }

    /**
     * Today Ravi won single digit 6 and jodi 68 at Time Bazar, starline 5 at 10:00 AM and jackpot 42
     * at 10AM; lost panna 280 and starline 128; the 12PM jackpot is not declared. Yesterday's three
     * bids lost, one of them on Time Bazar's 6, whose win is today's. The device is
     * set to Honolulu, where the morning IST bids fall on the day before: results still go by IST day.
     */
    @Test
    fun gameResultsMarkTheDaysBidsWinLossOrPendingByIstDay() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Honolulu"))
        try {
            open("GameResults", "Pending")
            assertEquals(4, rule.onAllNodesWithText("Win").fetchSemanticsNodes().size)
            assertEquals(2, rule.onAllNodesWithText("Loss").fetchSemanticsNodes().size)
            assertEquals(1, rule.onAllNodesWithText("Pending").fetchSemanticsNodes().size)
            rule.onNodeWithText("₹1900.00").assertIsDisplayed()

            rule.onNodeWithText("Wins").performClick()
            assertEquals(0, rule.onAllNodesWithText("Pending").fetchSemanticsNodes().size)
            rule.onNodeWithText("Previous day").performClick()
            rule.onNodeWithText("No winning history found").assertIsDisplayed()
            rule.onNodeWithText("All").performClick()
            assertEquals(3, rule.onAllNodesWithText("Loss").fetchSemanticsNodes().size)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
