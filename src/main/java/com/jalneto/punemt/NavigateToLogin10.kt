/*
 * Suspending CoroutineScope extension that sends the controller to the "Login" route through
 * safeNavigate.
 */
package com.jalneto.punemt

import androidx.navigation.NavHostController
import com.jalneto.punemt.navigation.safeNavigate
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.navigateToLogin10(navController: NavHostController) {
    navController.safeNavigate("Login")
}
