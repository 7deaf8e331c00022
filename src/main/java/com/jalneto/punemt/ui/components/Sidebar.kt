package com.jalneto.punemt.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * This emits several nodes without a wrapping Column, so how they stack depends on the caller's
 * item content.
 */
@Composable
fun LazyItemScope.sidebarFooter() {
    Spacer(Modifier.height(12.dp))
    // The 20dp inset matches the text padding below, so the divider and footer line start at the
    // same edge.
    HorizontalDivider(Modifier.padding(horizontal = 20.dp), thickness = 1.dp, color = Color(0xFFF0D9E3))
    Spacer(Modifier.height(12.dp))
    Text("Pune Matka • Trusted Gaming", Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        color = SidebarMuted, fontSize = 12.sp, fontWeight = FontWeight.Medium)
}

@Composable
fun closeIcon() {
    // This is 20dp, smaller than the 22dp icons elsewhere. The white tint needs a contrasting
    // background behind it.
    Icon(Icons.Filled.Close, contentDescription = "Close",
        modifier = Modifier.size(20.dp), tint = Color.White)
}
