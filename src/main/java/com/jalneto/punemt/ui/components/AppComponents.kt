/*
 * Static, display-only pieces for a daily puzzle screen: a star-and-title header, a white back
 * icon and a prime-number question with four fixed choices. Colors come from the theme values in
 * com.jalneto.punemt.ui.theme. None of these composables takes parameters or state, so every call
 * draws the same content.
 */
package com.jalneto.punemt.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The ColumnScope receiver means this can only be called inside a Column. The inner Column centers
 * the star, title and tagline on the horizontal axis.
 */
@Composable
fun ColumnScope.dailyChallengeHeader() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            Icons.Filled.Star,
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = com.jalneto.punemt.ui.theme.brandGold,
        )
        Spacer(Modifier.height(12.dp))
        Text("Daily Brain Challenge", color = com.jalneto.punemt.ui.theme.brandGold, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        // The tagline is center-aligned, so when it wraps its lines stay centered under the title.
        Text("Keep your mind sharp with our premium daily puzzles.", color = com.jalneto.punemt.ui.theme.textSecondary,
            fontSize = 13.sp, modifier = Modifier.padding(top = 4.dp), textAlign = TextAlign.Center)
    }
}

/**
 * Uses the non-mirrored ArrowBack, so it points left even in right-to-left layouts, unlike
 * saraBackIcon. The white tint and 22dp size are fixed.
 */
@Composable
fun backIcon() {
    Icon(Icons.Filled.ArrowBack, contentDescription = "Back",
        modifier = Modifier.size(22.dp), tint = Color.White)
}

@Composable
fun RowScope.emptySlot() {
}

/**
 * The question and the four choice cards are spaced 12dp apart by spacedBy. Each choice fills the
 * full width as a rounded card.
 */
@Composable
fun ColumnScope.primeQuizQuestion() {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Q: Which of these is a prime number?", color = com.jalneto.punemt.ui.theme.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        // clip comes before background and border, so the fill and the ripple stay inside the 12dp
        // corners. padding comes last, so it insets only the choice text.
        listOf("15", "21", "17", "27").forEach { choice ->
            Box(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(com.jalneto.punemt.ui.theme.bgInput)
                    .border(1.dp, com.jalneto.punemt.ui.theme.borderSubtle, RoundedCornerShape(12.dp))
                    .clickable(onClick = {}) // display only
                    .padding(14.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(choice, color = com.jalneto.punemt.ui.theme.textPrimary, fontWeight = FontWeight.Medium)
            }
        }
    }
}
