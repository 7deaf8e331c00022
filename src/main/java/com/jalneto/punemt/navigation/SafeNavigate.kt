package com.jalneto.punemt.navigation

import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

private const val TAG = "SafeNavigate"

/**
 * Navigates like navigate(route, builder), but a route missing from the graph
 * (IllegalArgumentException) or a controller without a graph (IllegalStateException) is logged
 * and ignored instead of crashing the app.
 */
fun NavController.safeNavigate(route: String, builder: NavOptionsBuilder.() -> Unit = {}) {
    try {
        navigate(route, builder)
    } catch (e: IllegalArgumentException) {
        Log.w(TAG, "Cannot navigate to \"$route\": ${e.message}")
    } catch (e: IllegalStateException) {
        Log.w(TAG, "Cannot navigate to \"$route\": ${e.message}")
    }
}
