/*
 * A single white back-arrow icon at 22dp. It uses the auto-mirrored arrow, so it flips in
 * right-to-left layouts, and it has no click handler of its own.
 */
package com.jalneto.punemt.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun saraBackIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back",
        modifier = Modifier.size(22.dp), tint = Color.White)
}
