package com.jalneto.punemt

import androidx.navigation.NavHostController

import com.jalneto.punemt.navigation.safeNavigate

import unnamed.wn0

/**
 * Sends navigation to the route named "Login" through safeNavigate.
 */
suspend fun wn0.navigateToLogin10(navController: NavHostController) {
    navController.safeNavigate("Login")
}
