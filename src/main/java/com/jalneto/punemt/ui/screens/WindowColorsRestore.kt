package com.jalneto.punemt.ui.screens

import android.view.Window
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowInsetsControllerCompat

// Puts back the status bar, navigation bar and light status bar settings saved before the screen was shown.
internal class WindowColorsRestore(
    private val previousStatusBar: Int?,
    private val window: Window?,
    private val previousNavBar: Int?,
    private val previousLightStatus: Boolean?,
    private val insetsController: WindowInsetsControllerCompat?,
) : DisposableEffectResult {
    /**
     * A null saved value leaves that setting as it is, and a null window or controller turns the
     * matching restore into a no-op.
     */
    override fun dispose() {
        previousStatusBar?.let { window?.statusBarColor = it }
        previousNavBar?.let { window?.navigationBarColor = it }
        previousLightStatus?.let { insetsController?.isAppearanceLightStatusBars = it }
    }
}
