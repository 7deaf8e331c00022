/*
 * Lets a Compose DisposableEffect return a registered destination listener as its cleanup result.
 */
package com.jalneto.punemt

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController
import androidx.navigation.NavHostController

class DestinationListenerDisposable(
    private val navController: NavHostController,
    private val listener: NavController.OnDestinationChangedListener,
) : DisposableEffectResult {
    /**
     * Compose calls this when the effect leaves composition or its keys change, so the listener is
     * detached.
     */
    override fun dispose() {
        navController.removeOnDestinationChangedListener(listener)
    }

}
