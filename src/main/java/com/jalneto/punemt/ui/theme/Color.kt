package com.jalneto.punemt.ui.theme

import androidx.compose.ui.graphics.Color

// App palette: crimson brand, dark ink text, muted text, blush page background, mint and divider
// tints, and a deep gold that stays readable as text on white and under white text.

/** Page background behind the white cards and bars. */
val SaraBg = Color(0xFFFFF5F8)

/** Accent gold: spinners, values, selected chips and buttons with white text on them. */
val SaraGold = Color(0xFF8C6A00)

/** Main text and icon colour on white or page-background surfaces. */
val SaraText = Color(0xFF2B2230)

/** Text and icons drawn on a yellow or light gold surface. */
val textOnYellow = Color(0xFF2B2230)

val brandGold = SaraGold
val textPrimary = Color(0xFF2B2230)
val textSecondary = Color(0xFF74686F)

/** Fill of input and option boxes; textPrimary stays readable on it. */
val bgInput = Color(0xFFFCE4EE)
val borderSubtle = Color(0xFFF0D9E3)

/** Brand crimson for primary actions and links on white. */
val fundPrimary = Color(0xFFA3134F)
val fundText = Color(0xFF2B2230)
val fundTextSecondary = Color(0xFF74686F)
