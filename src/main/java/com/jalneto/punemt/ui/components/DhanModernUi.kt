package com.jalneto.punemt.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * The Box wraps to its largest child, so content is centred only relative to that child.
 */
@Composable
fun contentContainer(content: @Composable () -> Unit) {
    Box(contentAlignment = Alignment.Center) {
        content()
    }
}
