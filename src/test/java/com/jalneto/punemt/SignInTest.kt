/*
 * Walks the sign-in flows of MainActivity against BackendStub under Robolectric: registration, OTP
 * request and verification, MPIN setup and login, MPIN reset, fingerprint login and the language
 * switch. A RuleChain makes BackendRule the outer rule around the compose rule. Each test launches
 * the activity through launch(), which closes any earlier scenario, and close() ends the last one.
 * Screens are found by their visible texts and code boxes by their hidden text fields. Results are
 * read from dialogs, toasts and the SessionManager preferences.
 */
package com.jalneto.punemt

import android.content.Context
import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.jalneto.punemt.data.model.LoginMpinRequest
import com.jalneto.punemt.data.network.RetrofitClient
import com.jalneto.punemt.stubs.BackendStub
import com.jalneto.punemt.utils.AppStrings
import com.jalneto.punemt.utils.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast

/** The sign-in jobs through MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(BackendRule()).around(compose)

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Builds a fresh SessionManager on each access, so every check reads the stored preferences.
     */
    private val session get() = SessionManager(context)
    /**
     * Null until the first launch. Some tests launch twice, so the last scenario must be kept for
     * closing.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun close() {
        scenario?.close()
    }

    private fun launch() {
        // Closing the earlier scenario before relaunching acts as an app restart (the fingerprint
        // test relies on this) and keeps only one activity alive.
        scenario?.close()
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    /**
     * fetchSemanticsNodes returns an empty list on no match instead of throwing, so this is a
     * plain yes/no check.
     */
    private fun shows(text: String, substring: Boolean = false) =
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String, substring: Boolean = false) = compose.waitUntil(5_000) { shows(text, substring) }

    private fun type(label: String, value: String) = compose.onNodeWithText(label).performTextInput(value)

    private fun click(text: String) = compose.onNodeWithText(text).performClick()

    /** The hidden field behind a row of code boxes ([index] counts the text fields on screen). */
    private fun field(index: Int): SemanticsNodeInteraction = compose.onAllNodes(hasSetTextAction())[index]

    /** The main looper runs while waiting, so the answer of a network call gets through. */
    private fun waitForToast(text: String) = compose.waitUntil(5_000) {
        // (none)
        compose.waitForIdle()
        ShadowToast.getTextOfLatestToast() == text
    }

    private fun assertDialog(message: String) {
        // Waits for the dialog's message, then dismisses it so the next step works on the screen
        // beneath.
        waitFor(message)
        click("OK")
    }

    /** Home is reached: every sign-in screen is gone and the session stays. */
    private fun assertOnHome() {
        val signInTitles = listOf("Create Account", "Verify Mobile", "OTP Verification", "Create MPIN", "Welcome Back")
        // Home is recognised by the absence of every sign-in title, since the sign-in screens
        // share no single marker.
        compose.waitUntil(5_000) { signInTitles.none { shows(it) } }
        assertTrue(session.getToken() != null)
    }

    /** Plays a device with an enrolled fingerprint, or one without. */
    private fun biometricDevice(ready: Boolean) =
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(ready)

    private fun register(name: String, phone: String, password: String) {
        type("Full Name", name)
        type("Phone Number", phone)
        type("Password", password)
        click("Sign Up Now")
    }

    private fun requestOtp(phone: String) {
        // With no saved session the first screen is registration. Its Login link leads to Verify
        // Mobile, where the OTP is requested.
        launch()
        click("Login")
        waitFor("10-digit mobile number")
        type("10-digit mobile number", phone)
        click("Send OTP")
        waitFor("OTP Verification")
    }

    // Job 1
    @Test
    fun registrationOpensMpinSetupWithSession() {
        launch()
        register("Asha Patil", "9000000001", "secret")
        waitFor("Create MPIN")
        // The session stores the phone number as the user name.
        assertEquals("9000000001", session.getUserName())
        assertTrue(session.getToken() != null)
    }

    @Test
    fun registrationChecksEachFieldAndServerThenLinksToLogin() {
        launch()
        val strings = AppStrings.English
        // With an empty form the name is checked first.
        click("Sign Up Now")
        assertDialog(strings.errName)
        type("Full Name", "Asha")
        // "98765" has only five digits, so the phone check fails.
        type("Phone Number", "98765")
        click("Sign Up Now")
        assertDialog(strings.errPhone)
        // performTextInput appends, so the field now holds 9876543210, a number already
        // registered. The empty password is caught first, and the server refuses the number only
        // after a password is typed.
        type("Phone Number", "43210")
        click("Sign Up Now")
        assertDialog(strings.errPass)
        type("Password", "secret")
        click("Sign Up Now")
        assertDialog("Mobile number already registered")
        // A refused registration saves no token.
        assertEquals(null, session.getToken())
        click("Login")
        waitFor("Verify Mobile")
    }

    // Job 2
    @Test
    fun otpRequestNeedsTenDigitsThenOpensVerification() {
        launch()
        click("Login")
        waitFor("10-digit mobile number")
        // Five digits are refused with a toast, and the screen stays on Verify Mobile.
        type("10-digit mobile number", "90000")
        click("Send OTP")
        assertEquals("Please enter a valid 10-digit mobile number", ShadowToast.getTextOfLatestToast())
        assertTrue(shows("Verify Mobile"))
        // Appending "00002" completes 9000000002.
        field(0).performTextInput("00002")
        click("Send OTP")
        waitFor("Code sent to +91 9000000002")
        assertEquals("OTP sent to 9000000002", ShadowToast.getTextOfLatestToast())
        // A number the server does not know asks for a name; the support link is loaded without a session.
        assertTrue(shows("Enter your full name"))
        waitFor("Need help? WhatsApp support")
    }

    // Job 3
    @Test
    fun otpOfKnownUserSavesSessionAndOpensHome() {
        requestOtp("9876543210")
        // lastOtp reads the code BackendStub last issued for the number. The !! fails the test if
        // none was sent.
        field(0).performTextInput(BackendStub.lastOtp("9876543210")!!)
        click("Verify & Continue")
        assertOnHome()
        // The email and active flag are read straight from SessionManager's preferences file.
        val prefs = context.getSharedPreferences(SessionManager.PREF_NAME, Context.MODE_PRIVATE)
        assertEquals("stub-token-ravi", session.getToken())
        assertEquals("u1001", session.getUserId())
        assertEquals("9876543210", session.getUserName())
        assertEquals("ravi.kumar@example.com", prefs.getString(SessionManager.KEY_EMAIL, null))
        assertTrue(prefs.getBoolean(SessionManager.KEY_IS_ACTIVE, false))
    }

    @Test
    fun otpOfNewUserNeedsNameThenOpensMpinSetup() {
        requestOtp("9000000003")
        // For a new number the name field comes first, so the OTP box is field 1.
        field(1).performTextInput(BackendStub.lastOtp("9000000003")!!)
        // A name of only spaces is refused.
        field(0).performTextInput("  ")
        click("Verify & Continue")
        waitForToast("Please enter your name")
        // The field now holds "  Meena", which is accepted, so only a blank name is refused.
        field(0).performTextInput("Meena")
        click("Verify & Continue")
        waitFor("Create MPIN")
        assertEquals("9000000003", session.getUserName())
    }

    @Test
    fun wrongOtpIsRefusedAndResendSendsANewOne() {
        requestOtp("9876543210")
        val first = BackendStub.lastOtp("9876543210")!!
        // Picks a code that is sure to differ from the issued one: 1111, or 2222 when the real
        // code is 1111.
        field(0).performTextInput(if (first == "1111") "2222" else "1111")
        click("Verify & Continue")
        waitForToast("Invalid OTP")
        assertEquals(null, session.getToken())

        assertTrue(shows("Resend in", substring = true))
        // Advancing the compose clock 121 s takes it past the two-minute countdown, so Resend OTP
        // can be clicked.
        compose.mainClock.advanceTimeBy(121_000)
        click("Resend OTP")
        waitForToast("OTP sent to 9876543210")
        waitFor("Resend in 02:00", substring = true)
        // Replacement overwrites the wrong code instead of appending the new one to it.
        field(0).performTextReplacement(BackendStub.lastOtp("9876543210")!!)
        click("Verify & Continue")
        assertOnHome()
    }

    // Job 4
    @Test
    fun mpinSetupSavesOnServerAndOpensHome() {
        launch()
        register("Asha Patil", "9000000004", "secret")
        waitFor("Create MPIN")
        field(0).performTextInput("2468")
        field(1).performTextInput("2468")
        click("Set MPIN")
        assertOnHome()
        // Calls the MPIN login API directly with the saved token to show the MPIN was stored on
        // the server. runBlocking waits on the suspend call, and body()!! fails if the response
        // has no body.
        val check = runBlocking {
            RetrofitClient.api.loginWithMpin("Bearer ${session.getToken()}", LoginMpinRequest("9000000004", "2468"))
        }
        assertTrue(check.body()!!.success)
    }

    @Test
    fun mpinSetupChecksLengthAndMatch() {
        launch()
        register("Asha Patil", "9000000005", "secret")
        waitFor("Create MPIN")
        // Two digits are too short for a 4-digit MPIN.
        field(0).performTextInput("24")
        click("Set MPIN")
        assertEquals("MPIN must be 4 digits", ShadowToast.getTextOfLatestToast())
        // Appending gives 2468 in the first box, which then mismatches the confirmation 8642.
        field(0).performTextInput("68")
        field(1).performTextInput("8642")
        click("Set MPIN")
        assertEquals("MPINs do not match", ShadowToast.getTextOfLatestToast())
        assertTrue(shows("Create MPIN"))
    }

    // Job 5
    @Test
    fun savedSessionStartsOnMpinLoginAndRightMpinOpensHome() {
        // The saved session makes the app start on MPIN login, whose title is Welcome Back.
        signInSeedUser()
        launch()
        waitFor("Welcome Back")
        field(0).performTextInput("1234")
        click("Login")
        assertOnHome()
    }

    @Test
    fun mpinLoginRefusesShortAndWrongMpin() {
        signInSeedUser()
        launch()
        click("Login")
        // An empty MPIN is refused before any server call.
        assertDialog("Please enter your 4-digit MPIN")
        field(0).performTextInput("9999")
        click("Login")
        assertDialog("Invalid MPIN")
        assertTrue(shows("Welcome Back"))
    }

    // Job 6. The reset dialog holds text fields: a dialog with a text field never gets idle under
    // Robolectric on a window wider than 320dp (robolectric/robolectric#8460), so these run at 320dp.
    @Test
    @Config(qualifiers = "w320dp-h891dp")
    fun forgotMpinResetsIt() {
        signInSeedUser()
        launch()
        click("Forgot MPIN?")
        type("Old PIN", "1234")
        type("New PIN", "4321")
        type("Confirm New PIN", "4321")
        click("Reset")
        waitFor("MPIN changed successfully")
        click("OK")
        // Only the new MPIN 4321 is tried, so the login shows the reset took effect.
        field(0).performTextInput("4321")
        click("Login")
        assertOnHome()
    }

    @Test
    @Config(qualifiers = "w320dp-h891dp")
    fun mpinResetRefusesWrongOldMpinAndMismatch() {
        signInSeedUser()
        launch()
        click("Forgot MPIN?")
        type("Old PIN", "1111")
        type("New PIN", "4321")
        type("Confirm New PIN", "4320")
        click("Reset")
        // Mismatching new MPINs are reported while the old MPIN 1111 is still wrong, so the match
        // check comes before the old MPIN is checked.
        assertDialog("New MPINs do not match")
        compose.onNodeWithText("Confirm New PIN").performTextReplacement("4321")
        click("Reset")
        // With the new MPINs matching, the wrong old MPIN is refused next.
        assertDialog("Old MPIN is incorrect")
    }

    // Job 7
    @Test
    fun fingerprintLoginOpensHomeAfterSignInAndRestart() {
        // The device reports an enrolled fingerprint before the first launch, so it does so on
        // both runs.
        biometricDevice(true)
        requestOtp("9876543210")
        field(0).performTextInput(BackendStub.lastOtp("9876543210")!!)
        click("Verify & Continue")
        assertOnHome()
        // Relaunching stands for a restart. The session saved by the OTP sign-in makes the app
        // open on MPIN login.
        launch()
        waitFor("Welcome Back")
        compose.onNodeWithContentDescription("Use fingerprint").performClick()
        compose.waitForIdle()
        // Completes the biometric prompt that the button opened, as if the finger matched.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertOnHome()
    }

    @Test
    fun fingerprintButtonNeedsDevice() {
        signInSeedUser()
        // Without an enrolled fingerprint the button must not be composed at all.
        biometricDevice(false)
        launch()
        waitFor("Welcome Back")
        assertTrue(compose.onAllNodesWithContentDescription("Use fingerprint").fetchSemanticsNodes().isEmpty())
    }

    // Job 8
    @Test
    fun languageChipSwitchesTextsAndIsKept() {
        launch()
        // Each language's chip shows the other language's label, so clicking the English label
        // switches to Hindi.
        click(AppStrings.English.btnLabel)
        waitFor(AppStrings.Hindi.btnLabel)
        assertEquals("hi", session.getLanguage())
        click("Sign Up Now")
        // Validation messages follow the chosen language.
        assertDialog(AppStrings.Hindi.errName)
        click(AppStrings.Hindi.btnLabel)
        waitFor(AppStrings.English.btnLabel)
        // Switching back stores "en" again.
        assertEquals("en", session.getLanguage())
    }
}
