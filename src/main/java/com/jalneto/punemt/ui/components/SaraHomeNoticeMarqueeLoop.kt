/*
 * Moves offsetX from 0 to -unitWidthPx at constant speed, then jumps back, forever. The jump is
 * seamless only if the drawn content repeats every unitWidthPx. The loop ends only when the
 * calling coroutine is cancelled.
 */
package com.jalneto.punemt.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.SaraHomeNoticeMarqueeLoop(
    offsetX: Animatable<Float, AnimationVector1D>,
    unitWidthPx: Float,
    durationMs: Int
) {
    // Start from zero, even if a previous run left the offset mid-scroll.
    offsetX.snapTo(0f)
    while (true) {
        offsetX.animateTo(
            targetValue = -unitWidthPx,
            animationSpec = tween(durationMillis = durationMs, easing = LinearEasing)
        )
        // Snap back instantly, with no animated return.
        offsetX.snapTo(0f)
    }
}
