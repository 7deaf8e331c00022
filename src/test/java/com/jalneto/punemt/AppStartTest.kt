/*
 * Checks where MainActivity lands with no stored session: the registration screen at launch, and
 * the login route when a page that needs a session is opened directly.
 */
package com.jalneto.punemt

import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun withoutSessionTheAppOpensOnRegistration() {
        rule.onNodeWithText("Sign Up Now").assertIsDisplayed()
    }

    @Test
    fun aPageReachedWithoutSessionSendsToLogin() {
        var nav: NavHostController? = null
        // Starts a NavHost at Passbook. The redirect is awaited by polling the route for up to 5 s
        // rather than checked once.
        rule.activity.setContent { AppNavHost("Passbook", rememberNavController().also { nav = it }) }
        rule.waitUntil(5_000) { nav?.currentDestination?.route == "Login" }
    }
}
