/*
 * Navigates the given controller to the "Login" route by calling safeNavigate from a coroutine
 * scope.
 */
package com.jalneto.punemt

import androidx.navigation.NavHostController
import com.jalneto.punemt.navigation.safeNavigate
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.navigateToLogin9(navController: NavHostController) {
    navController.safeNavigate("Login")
}
