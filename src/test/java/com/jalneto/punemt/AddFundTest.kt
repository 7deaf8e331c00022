/*
 * Drives the Add Funds page through the app's NavHost under Robolectric and checks each deposit
 * path against the backend that BackendRule provides: amount limits, UPI intents and their
 * answers, QR, gateway pages and the chat deposit. Results are observed through toasts, started
 * activities, navigation routes and the payment reports the backend recorded. Several tests call
 * view-model and top-level functions directly, so answer parsing and timing are covered without
 * the UI. Network answers arrive off the main thread, so tests pump the main looper until a
 * condition holds.
 */
package com.jalneto.punemt

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.gson.JsonObject
import com.jalneto.punemt.data.model.AutoDepositDto
import com.jalneto.punemt.data.network.RetrofitClient
import com.jalneto.punemt.stubs.BackendStub
import com.jalneto.punemt.ui.screens.PaymentWebViewActivity
import com.jalneto.punemt.ui.screens.awaitUpiReturn
import com.jalneto.punemt.viewmodel.AddFundViewModel
import com.jalneto.punemt.viewmodel.handleImbPaymentBody
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The Add Funds page (route "Funds") and its deposit paths, with Ravi's session against the stand-in.
 * UPI apps and payment gateways are billing: only these tests play a UPI app's answer, and the
 * gateways are the stand-in's, which leave every order unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class AddFundTest {
    /**
     * Order 0 places BackendRule outside the compose rule. It therefore wraps the activity's whole
     * life and is in place before MainActivity launches.
     */
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Set during composition in openFunds. Tests read its current route after navigating, and
     * reading it before openFunds has run throws.
     */
    private lateinit var nav: NavHostController

    /** Opens the app's NavHost at "Funds" with Ravi signed in and waits for the payment methods. */
    private fun openFunds() {
        signInSeedUser()
        rule.runOnUiThread {
            // Replaces MainActivity's content, so the page is reached directly at "Funds" rather
            // than through the app's start screen.
            rule.activity.setContent { AppNavHost("Funds", rememberNavController().also { nav = it }) }
        }
        // "UPI Apps" is one of the payment methods, so its appearance means the method list has
        // loaded.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("UPI Apps").fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Scrolls before clicking, so quick amounts and buttons below the visible part of the page can
     * still be reached.
     */
    private fun tap(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    /**
     * Targets the single node that accepts text input; onNode fails if the page ever shows more
     * than one.
     */
    private fun typeAmount(amount: String) = rule.onNode(hasSetTextAction()).performTextReplacement(amount)

    /** Runs the main looper until [done] holds: the network answers come back on other threads. */
    private fun waitFor(done: () -> Boolean) {
        // Uses a 10-second deadline. The failure message includes the latest toast, which shows
        // what the app last reported.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "Timed out; latest toast: ${ShadowToast.getTextOfLatestToast()}" }
            // Idling the main looper runs callbacks posted from other threads. The 10 ms sleep
            // lets those threads progress between checks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun waitForToast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }

    /** Makes an installed UPI app answer `upi://pay`. */
    private fun installUpiApp() {
        val app = ComponentName("com.example.upiapp", "com.example.upiapp.PayActivity")
        shadowOf(rule.activity.packageManager).apply {
            addActivityIfNotPresent(app)
            addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("upi")
            })
        }
    }

    /** Ravi's payment reports as the stand-in recorded them, newest last. */
    private fun reports(): List<AutoDepositDto> = runBlocking {
        // Filters out the seed reports ad101 and ad102, so the list holds only reports made during
        // the test. An unsuccessful call gives an empty list, because data is null and orEmpty
        // applies.
        RetrofitClient.api.getPassAutoDeposits("u1001", "Bearer stub-token-ravi").body()?.data.orEmpty()
            .filter { it.id !in setOf("ad101", "ad102") }
    }

    @Test
    fun pageShowsBalanceNoticeLimitsQuickAmountsAndActiveMethods() {
        openFunds()
        // The balance shows in whole rupees: the wallet holds 1500.5, as the gateway test checks,
        // and the page shows ₹1501.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("₹1501").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Deposits are credited within 5 minutes. Minimum deposit is 100.").assertIsDisplayed()
        rule.onNodeWithText("Min deposit: ₹100   •   Max deposit: ₹50000").assertIsDisplayed()
        listOf("₹100", "₹200", "₹500", "₹1000", "₹2000", "₹5000").forEach { rule.onNodeWithText(it).assertExists() }
        listOf("UPI Apps", "QR Code Scan", "Online Payment", "WhatsApp Deposit").forEach { rule.onNodeWithText(it).assertExists() }
        // The stand-in's Xtreem gateway is switched off.
        rule.onNodeWithText("Net Banking / Card").assertDoesNotExist()

        rule.onNodeWithText("History").performClick()
        rule.waitForIdle()
        assertEquals("FundDepositHistory", nav.currentDestination?.route)
    }

    @Test
    fun amountOutsideTheLimitsIsRefused() {
        openFunds()
        tap("Add Money Now")
        // With nothing typed, the tap gives the validity message. Then 50 is below the ₹100
        // minimum and 60000 is above the ₹50000 maximum, each checked at tap time.
        assertEquals("Please enter a valid amount", ShadowToast.getTextOfLatestToast())
        typeAmount("50")
        tap("Add Money Now")
        assertEquals("Minimum deposit amount is ₹100", ShadowToast.getTextOfLatestToast())
        typeAmount("60000")
        tap("Add Money Now")
        assertEquals("Maximum deposit amount is ₹50000", ShadowToast.getTextOfLatestToast())
        // No refused amount starts any activity, so no UPI app is opened.
        assertNull(shadowOf(rule.activity).nextStartedActivityForResult)
    }

    @Test
    fun paidUpiAnswerIsReportedAndCreditsTheWallet() {
        openFunds()
        installUpiApp()
        // Makes Robolectric's startActivity throw for intents that no activity resolves, so the
        // launch below depends on installUpiApp.
        shadowOf(rule.activity.application).checkActivities(true)
        tap("₹1000")
        tap("Add Money Now")

        val started = shadowOf(rule.activity).nextStartedActivityForResult
        val uri = started.intent.data!!
        assertEquals(Intent.ACTION_VIEW, started.intent.action)
        assertEquals("upi://pay", "${uri.scheme}://${uri.host}")
        assertEquals("stubpay@upi", uri.getQueryParameter("pa"))
        assertEquals("Stub Payments", uri.getQueryParameter("pn"))
        assertEquals("1000", uri.getQueryParameter("am"))
        assertEquals("INR", uri.getQueryParameter("cu"))
        // The transaction reference goes out as both tr and tn and starts with "TXN". The pending
        // test shows it becomes the report's txnId when the answer gives none.
        val ref = uri.getQueryParameter("tr")!!
        assertTrue(ref.startsWith("TXN"))
        assertEquals(ref, uri.getQueryParameter("tn"))

        // Plays the UPI app's reply: RESULT_OK with a "response" extra in key=value&… form,
        // delivered for the request started above.
        shadowOf(rule.activity).receiveResult(
            started.intent, Activity.RESULT_OK,
            Intent().putExtra("response", "txnId=AXI123&responseCode=00&Status=SUCCESS&txnRef=$ref")
        )
        waitForToast("Fund Added Successfully!")
        // The page shows the credited balance, 1501 + 1000 = 2501.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("₹2501").fetchSemanticsNodes().isNotEmpty() }
        val report = reports().single()
        assertEquals("1000" to "Success", report.amount to report.status)
        // The answer's own txnId is recorded, not the request's reference.
        assertEquals("AXI123", report.txnId)
    }

    @Test
    fun pendingUpiAnswerIsSentForVerificationAndCancelReportsNothing() {
        openFunds()
        installUpiApp()
        tap("₹500")
        tap("Add Money Now")
        var started = shadowOf(rule.activity).nextStartedActivityForResult
        shadowOf(rule.activity).receiveResult(
            started.intent, Activity.RESULT_OK, Intent().putExtra("response", "Status=SUBMITTED&responseCode=PENDING")
        )
        waitForToast("Deposit Request Sent.")
        val ref = started.intent.data!!.getQueryParameter("tr")
        // A pending report carries the request's reference and leaves the balance at ₹1501.
        assertEquals(listOf(Triple("500", "Pending", ref)), reports().map { Triple(it.amount, it.status, it.txnId) })
        rule.onNodeWithText("₹1501").assertExists()

        // A quick return from the UPI app without an answer reports nothing and lets the user try again.
        ShadowToast.reset()
        tap("Add Money Now")
        started = shadowOf(rule.activity).nextStartedActivityForResult
        // The cancel arrives right after launch. It produces no toast and no report, and the next
        // tap starts a fresh UPI launch.
        shadowOf(rule.activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        rule.waitForIdle()
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals(1, reports().size)
        tap("Add Money Now")
        assertNotNull(shadowOf(rule.activity).nextStartedActivityForResult)
    }

    @Test
    fun returnWithoutAnswerAfterALongStayInTheUpiAppIsReportedAsPending() {
        openFunds()
        installUpiApp()
        tap("₹500")
        tap("Add Money Now")
        val started = shadowOf(rule.activity).nextStartedActivityForResult
        // The UPI app covers the screen for over 14 s, then answers nothing.
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        Thread.sleep(14_100)
        // An empty Intent carries no response extra. After this long stay it is still reported,
        // unlike the quick cancel in the previous test.
        shadowOf(rule.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        waitForToast("Deposit Request Sent.")
        val ref = started.intent.data!!.getQueryParameter("tr")
        assertEquals(listOf(Triple("500", "Pending", ref)), reports().map { Triple(it.amount, it.status, it.txnId) })
    }

    @Test
    fun longStayInTheUpiAppWithoutAnswerIsReportedAsPending() = runTest {
        signInSeedUser()
        // Builds the view model directly, without the page; its amount of 300 is what the report
        // carries.
        val model = AddFundViewModel(rule.activity.application).apply { amount.value = "300" }
        val submitted = mutableStateOf(false)
        val opened = mutableStateOf(true)
        val ref = mutableStateOf("TXN42")
        val busy = mutableStateOf(true)
        // 5 s in the UPI app: nothing is submitted yet.
        awaitUpiReturn("TXN42", submitted, opened, ref, mutableStateOf(1_000L), mutableStateOf(6_000L), model, busy)
        assertFalse(submitted.value)
        // 15.2 s: the deposit goes out as pending under the transaction's own reference.
        awaitUpiReturn("TXN42", submitted, opened, ref, mutableStateOf(1_000L), mutableStateOf(16_200L), model, busy)
        assertTrue(submitted.value)
        assertEquals("" to false, ref.value to busy.value)
        waitForToast("Deposit Request Sent.")
        assertEquals(listOf(Triple("300", "Pending", "TXN42")), reports().map { Triple(it.amount, it.status, it.txnId) })
    }

    @Test
    fun withoutUpiAppTheUserIsTold() {
        openFunds()
        // No UPI app is installed, so the launch fails and the user is told instead; the button
        // stays on screen.
        shadowOf(rule.activity.application).checkActivities(true)
        tap("₹500")
        tap("Add Money Now")
        assertEquals("No UPI App Found", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("Add Money Now").assertIsDisplayed()
    }

    @Test
    fun qrOpensTheQrScreenWithTheAmount() {
        openFunds()
        tap("QR Code Scan")
        tap("₹500")
        tap("Add Money Now")
        rule.waitForIdle()
        // The amount travels in the route path and is read back from the back stack entry as
        // "500".
        assertEquals("QrScreen/{amount}", nav.currentDestination?.route)
        assertEquals("500", nav.currentBackStackEntry?.arguments?.getString("amount"))
    }

    @Test
    fun gatewaysOpenTheStandInsPaymentPageAndCreditNothing() {
        // The stand-in's admin switches the Xtreem gateway on for this test (BackendRule restores the seed).
        val data = BackendStub::class.java.getDeclaredField("data").apply { isAccessible = true }.get(BackendStub) as JsonObject
        data.getAsJsonObject("settings").getAsJsonArray("xtreem")[0].asJsonObject.addProperty("status", "active")
        openFunds()
        typeAmount("600")
        // The payment page opened for the last order, as its link's order and amount.
        fun openedOrder(): Pair<String, String> {
            // The payment link comes from a network call, so the test waits for the started
            // activity rather than reading it at once.
            waitFor { shadowOf(rule.activity).peekNextStartedActivity() != null }
            val page = shadowOf(rule.activity).nextStartedActivity
            assertEquals(PaymentWebViewActivity::class.java.name, page.component?.className)
            val link = page.getStringExtra("PAYMENT_URL")!!.toHttpUrl()
            // With the query removed, the link must be the base URL plus "gateway/pay". The order
            // and amount are read from the query.
            assertEquals(RetrofitClient.DEFAULT_BASE_URL + "gateway/pay", link.newBuilder().query(null).build().toString())
            return link.queryParameter("order")!! to link.queryParameter("amount")!!
        }
        tap("Online Payment")
        tap("Add Money Now")
        val (imbOrder, imbAmount) = openedOrder()
        // The two gateways use distinct order prefixes: IMB for "Online Payment" and ORD for "Net
        // Banking / Card".
        assertTrue(imbOrder.startsWith("IMB"))
        assertEquals("600", imbAmount)
        tap("Net Banking / Card")
        tap("Add Money Now")
        val (xtreemOrder, xtreemAmount) = openedOrder()
        assertTrue(xtreemOrder.startsWith("ORD"))
        assertEquals("600", xtreemAmount)

        val wallet = runBlocking { RetrofitClient.api.getUserWallet("u1001", "Bearer stub-token-ravi").body()?.data?.walletBalance }
        // Read straight from the API rather than from the page. Both opened orders leave the
        // wallet at 1500.5 with no report.
        assertEquals(1500.5, wallet!!, 0.0)
        assertTrue(reports().isEmpty())
    }

    @Test
    fun whatsAppDepositOpensTheChatWithAmountUserAndPhone() {
        openFunds()
        tap("WhatsApp Deposit")
        tap("₹2000")
        tap("Add Money Now")
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The chat link's number is compared without its query. The message text puts amount, user
        // name and phone on separate lines.
        assertEquals("https://wa.me/919876500000", intent.data.toString().substringBefore('?'))
        assertEquals(
            "Deposit Request:\nAmount: ₹2000\nUser: Ravi Kumar\nPhone: 9876543210",
            intent.data!!.getQueryParameter("text")
        )
    }

    @Test
    fun upiAnswerFieldsAreReadCaseInsensitivelyWithFallbacks() {
        signInSeedUser()
        val model = AddFundViewModel(rule.activity.application)
        // Each answer resets toasts, sets the amount to 100 and waits for loading to end. Reports
        // are therefore sent one after another, in the order listed below.
        fun answer(raw: String?, serverToast: String?) {
            ShadowToast.reset()
            model.amount.value = "100"
            model.handleUpiPaymentResult(raw)
            serverToast?.let { waitForToast(it) }
            waitFor { !model.isLoading.value }
        }
        // "SUCCESSFUL" counts as paid; the answer's own txnId is kept.
        answer("Status=SUCCESSFUL&txnId=T1&txnRef=R1", "Fund Added Successfully!")
        // Code "0" without a status is paid too; txnRef stands in for a missing txnId.
        answer("responseCode=0&txnRef=R2", "Fund Added Successfully!")
        // Lower- or upper-case keys; a failure is sent for verification under the pending reference.
        model.markPendingUpiSession("TXN7")
        answer("STATUS=failure&responsecode=ZD", "Deposit Request Sent.")
        // No answer at all: cancelled, nothing reported.
        answer("discard", null)
        assertEquals("Payment Cancelled", ShadowToast.getTextOfLatestToast())
        // There are three reports in answer order; the cancelled answer adds none.
        assertEquals(
            listOf(Triple("T1", "Success", "100"), Triple("R2", "Success", "100"), Triple("TXN7", "Pending", "100")),
            reports().map { Triple(it.txnId, it.status, it.amount) }
        )
    }

    @Test
    fun gatewayLinkIsFoundAtTheTopUnderResultOrUnderData() {
        signInSeedUser()
        val model = AddFundViewModel(rule.activity.application)
        val activity = rule.activity
        // Each body's URL ends in its 1-based position, so i + 1 ties the opened page to the body
        // shape tried.
        listOf(
            """{"payment_url":"https://pay.example/1"}""",
            """{"result":{"payment_url":"https://pay.example/2"}}""",
            """{"data":{"payment_url":"https://pay.example/3"}}""",
            """{"data":{"url":"https://pay.example/4"}}""",
        ).forEachIndexed { i, body ->
            model.handleImbPaymentBody(body, activity)
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(PaymentWebViewActivity::class.java.name, opened.component?.className)
            assertEquals("https://pay.example/${i + 1}", opened.getStringExtra("PAYMENT_URL"))
        }
        // Bodies without a link open nothing. A JSON message is shown with an "API Error:" prefix;
        // non-JSON text and null get fixed messages.
        model.handleImbPaymentBody("""{"message":"Invalid client"}""", activity)
        assertEquals("API Error: Invalid client", ShadowToast.getTextOfLatestToast())
        model.handleImbPaymentBody("<html>", activity)
        assertEquals("Invalid Response from Server", ShadowToast.getTextOfLatestToast())
        model.handleImbPaymentBody(null, activity)
        assertEquals("Empty response from server", ShadowToast.getTextOfLatestToast())
        // None of the last three bodies opened a page; the four earlier pages were each consumed
        // by nextStartedActivity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
