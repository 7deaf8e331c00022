package com.jalneto.punemt

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.jalneto.punemt.data.network.RetrofitClient
import com.jalneto.punemt.stubs.BackendStub
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: the backend stand-in (also the payment gateways' one), then MainActivity,
 * printing what the start screen shows, then what Home shows after the seeded user Ravi signs in
 * with the OTP that the stand-in sends.
 * Not named *Test, so `mvn test` leaves it out; `-Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    init {
        BackendStub.start()
        System.setProperty("punemt.gatewayUrl", RetrofitClient.DEFAULT_BASE_URL)
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        printScreen("Start screen")
        rule.onNodeWithText("Login").performClick()
        waitFor("Send OTP")
        rule.onNodeWithText("10-digit mobile number").performTextInput("9876543210")
        rule.onNodeWithText("Send OTP").performClick()
        waitFor("Verify & Continue")
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(BackendStub.lastOtp("9876543210")!!)
        rule.onNodeWithText("Verify & Continue").performClick()
        waitFor("₹", substring = true)
        printScreen("Home after sign-in")
    }

    private fun waitFor(text: String, substring: Boolean = false) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    private fun printScreen(title: String) {
        rule.waitForIdle()
        println("== $title ==")
        printTexts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())
    }

    private fun printTexts(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println(it.text) }
        node.children.forEach { printTexts(it) }
    }
}
