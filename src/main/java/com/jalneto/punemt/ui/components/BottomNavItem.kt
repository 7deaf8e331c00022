package com.jalneto.punemt.ui.components

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Immutable value; equality compares icon, label and route together.
 */
data class BottomNavItem(
    val icon: ImageVector,
    val label: String,
    val route: String
)
