/*
 * Small header icon composables for the home screens, all tinted with the theme's textOnYellow
 * color. The menu and notifications icons are fixed at 22dp. homeBackIcon sets no size, so it
 * takes the Icon default size, and it uses the non-mirrored arrow.
 */
package com.jalneto.punemt.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun menuIcon() {
    Icon(Icons.Filled.Menu, contentDescription = "Menu",
        modifier = Modifier.size(22.dp), tint = com.jalneto.punemt.ui.theme.textOnYellow)
}

@Composable
fun homeBackIcon() {
    Icon(Icons.Filled.ArrowBack, contentDescription = "Back", tint = com.jalneto.punemt.ui.theme.textOnYellow)
}

@Composable
fun notificationsIcon() {
    Icon(Icons.Filled.Notifications, contentDescription = "Notifications",
        modifier = Modifier.size(22.dp), tint = com.jalneto.punemt.ui.theme.textOnYellow)
}

@Composable
fun RowScope.homeEmptySlot() {
}
