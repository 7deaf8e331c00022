package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalneto.punemt.ui.theme.SaraGold
import com.jalneto.punemt.ui.theme.SaraText
import unnamed.callComposable

// App composables that the ComposableSingletons objects call the compiled way, with an explicit composer and
// $changed. Each has its @Composable form and a plain overload of that call shape that runs it in the composer.

/** One row of the settings list: icon, title and a one-line explanation. */
@Composable
fun SettingItem(title: String, subtitle: String, icon: ImageVector) {
    InfoCard(title, subtitle, icon)
}

/** One rule or notice of the how-to-play page: icon, heading and its text. */
@Composable
fun NoteCard(title: String, text: String, icon: ImageVector) {
    InfoCard(title, text, icon)
}

@JvmName("SettingItemBridge")
internal fun SettingItem(title: String, subtitle: String, icon: ImageVector, composer: Composer, changed: Int) {
    callComposable(composer) { SettingItem(title, subtitle, icon) }
}

@JvmName("NoteCardBridge")
internal fun NoteCard(title: String, text: String, icon: ImageVector, composer: Composer, changed: Int) {
    callComposable(composer) { NoteCard(title, text, icon) }
}

@Composable
private fun InfoCard(title: String, text: String, icon: ImageVector) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = SaraGold)
            Spacer(Modifier.width(14.dp))
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(title, color = SaraText, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Text(text, color = Color.Gray, fontSize = 13.sp)
            }
        }
    }
}

/** Header cell of a chart table: the label centred in a column [width] wide, on the header's dark background. */
@Composable
private fun TableHeaderCell(text: String, width: Dp) {
    Box(modifier = Modifier.width(width), contentAlignment = Alignment.Center) {
        Text(
            text,
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}

/** Chart details table (ComposableSingletons$ChartDetailsScreenKt calls `ChartDetailsScreenKt.ChartHeaderCell`). */
internal object ChartDetailsScreenKt {
    @Composable
    fun ChartHeaderCell(text: String, width: Dp) {
        TableHeaderCell(text, width)
    }

    fun ChartHeaderCell_ziNgDLE(text: String, width: Dp, composer: Composer, changed: Int) {
        callComposable(composer) { ChartHeaderCell(text, width) }
    }
}

@Composable
fun JackpotHeaderCell(text: String, width: Dp) {
    TableHeaderCell(text, width)
}

internal fun JackpotHeaderCell_ziNgDLE(text: String, width: Dp, composer: Composer, changed: Int) {
    callComposable(composer) { JackpotHeaderCell(text, width) }
}

@Composable
fun StarlineHeaderCell(text: String, width: Dp) {
    TableHeaderCell(text, width)
}

internal fun StarlineHeaderCell_ziNgDLE(text: String, width: Dp, composer: Composer, changed: Int) {
    callComposable(composer) { StarlineHeaderCell(text, width) }
}
