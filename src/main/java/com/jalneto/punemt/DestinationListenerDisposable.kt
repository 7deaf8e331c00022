package com.jalneto.punemt

import androidx.navigation.NavController
import androidx.navigation.NavHostController

import unnamed.fx0

class DestinationListenerDisposable(
    private val navController: NavHostController,
    private val listener: NavController.OnDestinationChangedListener,
) : fx0 {
    /**
     * Detaches the listener so later destination changes on this controller no longer reach it.
     */
    override fun dispose() {
        navController.removeOnDestinationChangedListener(listener)
    }

}
