/*
 * Adapts a lifecycle observer to a DisposableEffectResult, so disposing the Compose effect
 * detaches the observer from its owner's lifecycle.
 */
package com.jalneto.punemt.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver

private class LifecycleObserverDisposable(
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
