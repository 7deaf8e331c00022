package com.jalneto.punemt

import androidx.navigation.NavHostController

import com.jalneto.punemt.navigation.safeNavigate

import unnamed.wn0

/**
 * Goes to the same "Login" route as navigateToLogin10, via safeNavigate.
 */
suspend fun wn0.navigateToLogin9(navController: NavHostController) {
    navController.safeNavigate("Login")
}
