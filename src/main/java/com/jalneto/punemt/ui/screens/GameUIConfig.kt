package com.jalneto.punemt.ui.screens

import androidx.compose.runtime.Composable

/**
 * Look of one game-type card: iconContent draws the icon inside the card's round badge.
 */
class GameUIConfig(val iconContent: @Composable () -> Unit)
