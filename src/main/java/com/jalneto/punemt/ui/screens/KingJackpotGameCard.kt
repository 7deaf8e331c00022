/*
 * Draws one King Jackpot market card whose look follows two inputs: the market's is_open flag and
 * the caller's isLive flag. The chip text and colours are chosen with isLive first, then is_open,
 * so LIVE wins over OPEN and CLOSED. is_open alone greys the background, name, digit circle and
 * Play button, while isLive alone adds the crimson border and a higher shadow. Both buttons always
 * stay clickable, so the caller decides what Play and Chart do for closed markets.
 */
package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalneto.punemt.data.model.JackpotMarket

/**
 * These are private card colours: crimson for live and open accents, mint for open backgrounds,
 * and the red pair for the CLOSED chip.
 */
private val JackpotCrimson = Color(0xFFA3134F)
private val JackpotText = Color(0xFF2B2230)
private val JackpotMuted = Color(0xFF74686F)
private val JackpotMint = Color(0xFFFCE4EE)
private val JackpotClosedBg = Color(0xFFFEE2E2)
private val JackpotClosedText = Color(0xFFDC2626)

/**
 * One King Jackpot market: name, open time, the jodi digit, a status chip (LIVE, OPEN or CLOSED)
 * and Play and Chart buttons. A closed market is greyed and its Play button shows a lock, but it
 * still calls onPlay so the caller can explain why the market cannot be played.
 */
@Composable
fun KingJackpotGameCard(
    market: JackpotMarket,
    jodiDigit: String,
    isLive: Boolean,
    onPlay: () -> Unit,
    onChart: () -> Unit
) {
    // is_open drives the greyed look, and isLive only adds the border, shadow and chip. A live but
    // closed market therefore shows a LIVE chip on a greyed card.
    val isOpen = market.is_open
    // A live card gets a 2 dp crimson border and 6 dp of shadow, and every other card gets no
    // border and 2 dp of shadow.
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = if (isOpen) Color.White else Color(0xFFF7F2F4),
        shadowElevation = if (isLive) 6.dp else 2.dp,
        border = if (isLive) BorderStroke(2.dp, JackpotCrimson) else null,
        modifier = Modifier
            .fillMaxWidth()
            .padding(6.dp)
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The branches are checked in order, so isLive = true gives "LIVE" even when is_open
            // is false, and only a card that is neither live nor open reaches "CLOSED".
            val (statusText, statusBg, statusFg) = when {
                isLive -> Triple("LIVE", JackpotCrimson, Color.White)
                isOpen -> Triple("OPEN", JackpotMint, JackpotCrimson)
                else -> Triple("CLOSED", JackpotClosedBg, JackpotClosedText)
            }
            // clip with RoundedCornerShape(50) rounds the ends fully, and because it comes before
            // background, the fill stays inside the pill.
            Text(
                statusText,
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(statusBg)
                    .padding(horizontal = 10.dp, vertical = 3.dp),
                color = statusFg,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(8.dp))
            // Long names are capped at two lines and end with an ellipsis, so cards in the same
            // row stay close in height.
            Text(
                market.game_name,
                color = if (isOpen) JackpotText else JackpotMuted,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // Both a null and a blank open_time show a dash, so "Open: " never appears with
            // nothing after it.
            Text(
                "Open: " + (market.open_time?.takeIf { it.isNotBlank() } ?: "—"),
                color = JackpotMuted,
                fontSize = 12.sp
            )
            Spacer(Modifier.height(8.dp))
            // The digit sits in a 52 dp circle, which is mint for open markets and a grey-pink for
            // closed ones.
            Box(
                modifier = Modifier
                    .size(52.dp)
                    .clip(CircleShape)
                    .background(if (isOpen) JackpotMint else Color(0xFFEDE7EA)),
                contentAlignment = Alignment.Center
            ) {
                // A blank jodiDigit shows a dash, matching the open-time fallback.
                Text(
                    jodiDigit.ifBlank { "—" },
                    color = if (isOpen) JackpotCrimson else JackpotMuted,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.ExtraBold
                )
            }
            Spacer(Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // This button is never disabled. For closed markets only its colour and icon
                // change, and onPlay still fires, so the caller can explain the closure.
                Button(
                    onClick = onPlay,
                    modifier = Modifier.weight(1f).height(36.dp),
                    shape = RoundedCornerShape(10.dp),
                    contentPadding = PaddingValues(horizontal = 6.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (isOpen) JackpotCrimson else JackpotMuted,
                        contentColor = Color.White
                    )
                ) {
                    // The lock replaces the play arrow for closed markets. The icon has no content
                    // description because the "Play" label beside it names the button.
                    Icon(
                        if (isOpen) Icons.Filled.PlayArrow else Icons.Filled.Lock,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                    Spacer(Modifier.width(4.dp))
                    Text("Play", fontSize = 12.sp, fontWeight = FontWeight.Bold)
                }
                // Chart uses the same crimson outline for every market, open or closed, and always
                // calls onChart.
                OutlinedButton(
                    onClick = onChart,
                    modifier = Modifier.weight(1f).height(36.dp),
                    shape = RoundedCornerShape(10.dp),
                    contentPadding = PaddingValues(horizontal = 6.dp),
                    border = BorderStroke(1.dp, JackpotCrimson),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = JackpotCrimson)
                ) {
                    // weight(1f) on both buttons splits the row width evenly, with 6 dp between
                    // them.
                    Icon(Icons.Filled.BarChart, contentDescription = null, modifier = Modifier.size(16.dp))
                    Spacer(Modifier.width(4.dp))
                    Text("Chart", fontSize = 12.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
