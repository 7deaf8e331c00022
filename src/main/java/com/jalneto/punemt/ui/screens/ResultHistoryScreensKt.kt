/*
 * Two screens load result history and hand it to one shared layout. Each screen reads a saved
 * token, calls its own endpoint with a Bearer header on the IO dispatcher, and keeps the list and
 * a loading flag in remembered state. ResultHistoryScaffold draws a header with a back button and
 * the title, then shows a spinner, an empty message or a LazyColumn, in that order of priority.
 * ResultHistoryCard draws one row with a name, a date line and a large value.
 */
package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.jalneto.punemt.data.model.JackpotResult
import com.jalneto.punemt.data.model.StarlineResult
import com.jalneto.punemt.data.network.RetrofitClient
import com.jalneto.punemt.ui.theme.SaraBg
import com.jalneto.punemt.ui.theme.SaraGold
import com.jalneto.punemt.ui.theme.SaraText
import com.jalneto.punemt.utils.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun StarlineResultHistoryScreen(nav: NavController) {
    // Starts true, so the spinner shows on first frame before the effect has run.
    val loading = remember { mutableStateOf(true) }
    val results = remember { mutableStateOf(listOf<StarlineResult>()) }
    val context = LocalContext.current

    // Keyed on Unit, so the fetch runs once when the screen enters composition and is not repeated
    // on recomposition.
    LaunchedEffect(Unit) {
        loading.value = true
        val manager = SessionManager(context)
        val token = manager.getToken()
        // With no usable token the list stays empty, so the screen ends on the empty message, not
        // the spinner.
        if (token.isNullOrBlank()) {
            loading.value = false
            return@LaunchedEffect
        }
        try {
            // Adds the prefix only when it is missing, so "abc" and "Bearer abc" both send "Bearer
            // abc".
            val auth = if (token.startsWith("Bearer ")) token else "Bearer $token"
            val response = withContext(Dispatchers.IO) { RetrofitClient.api.getStarlineResults(auth) }
            if (response.isSuccessful) {
                // A failed status, a null body or null data all leave or set an empty list, which
                // the scaffold shows as the empty message.
                results.value = response.body()?.data ?: emptyList()
            }
        } catch (_: Exception) {
        }
        // Runs after both success and a caught exception, so the spinner always stops once the
        // request ends.
        loading.value = false
    }

    ResultHistoryScaffold(
        title = "King Starline Result History",
        loading = loading.value,
        emptyMessage = "No starline results found",
        isEmpty = results.value.isEmpty(),
        onBack = { nav.popBackStack() }
    ) {
        // The index is part of the key so two rows with the same market, date, digit and panna
        // still get distinct keys, which LazyColumn needs.
        itemsIndexed(results.value, key = { i, item -> "${item.market.orEmpty()}|${item.date.orEmpty()}|${item.digit.orEmpty()}|${item.panna.orEmpty()}|$i" }) { _, result ->
            ResultHistoryCard(
                primary = result.market,
                secondary = result.date,
                value = "${result.digit}-${result.panna}"
            )
        }
    }
}

@Composable
fun JackpotResultHistoryScreen(nav: NavController) {
    val loading = remember { mutableStateOf(true) }
    val results = remember { mutableStateOf(listOf<JackpotResult>()) }
    val context = LocalContext.current

    // Same flow as the starline screen, but reads the list from the body's results field.
    LaunchedEffect(Unit) {
        loading.value = true
        val manager = SessionManager(context)
        val token = manager.getToken()
        if (token.isNullOrBlank()) {
            loading.value = false
            return@LaunchedEffect
        }
        try {
            val auth = if (token.startsWith("Bearer ")) token else "Bearer $token"
            val response = withContext(Dispatchers.IO) { RetrofitClient.api.getJackpotResults(auth) }
            if (response.isSuccessful) {
                results.value = response.body()?.results ?: emptyList()
            }
        } catch (_: Exception) {
        }
        loading.value = false
    }

    ResultHistoryScaffold(
        title = "King Jackpot Result History",
        loading = loading.value,
        emptyMessage = "No jackpot results found",
        isEmpty = results.value.isEmpty(),
        onBack = { nav.popBackStack() }
    ) {
        // Key is built from market name, date, open time and digit, with the index added so equal
        // values never clash.
        itemsIndexed(results.value, key = { i, item -> "${item.marketName.orEmpty()}|${item.date.orEmpty()}|${item.open_time.orEmpty()}|${item.declaredDigit.orEmpty()}|$i" }) { _, result ->
            ResultHistoryCard(
                primary = result.gameName ?: result.marketName ?: "Jackpot",
                secondary = listOfNotNull(result.date, result.open_time).joinToString(" • "),
                value = result.declaredDigit ?: "—"
            )
        }
    }
}

/**
 * Loading wins over empty: while loading is true the list and empty message are never shown,
 * whatever isEmpty says.
 */
@Composable
private fun ResultHistoryScaffold(
    title: String,
    loading: Boolean,
    emptyMessage: String,
    isEmpty: Boolean,
    onBack: () -> Unit,
    items: androidx.compose.foundation.lazy.LazyListScope.() -> Unit
) {
    // Status bar height, applied only to the header row so the white surface reaches under the
    // status bar while its content sits below it.
    val topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(SaraBg)
    ) {
        Surface(
            color = Color.White,
            shadowElevation = 1.dp,
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = topInset)
                    .padding(horizontal = 4.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                IconButton(
                    onClick = onBack,
                    modifier = Modifier.size(40.dp)
                ) {
                    // The back glyph is drawn by hand in an 18dp box as four joined strokes.
                    androidx.compose.foundation.Canvas(modifier = Modifier.size(18.dp)) {
                        // Raw pixels, not dp, unlike the offsets below.
                        val strokeWidth = 5f
                        val left = 4.dp.toPx()
                        val top = 2.dp.toPx()
                        val bottom = size.height - 2.dp.toPx()
                        val right = size.width - 4.dp.toPx()
                        val depth = 7.dp.toPx()
                        val color = Color.Black
                        // In dp with the 18dp box, left is 4, right 14, top 2, bottom 16 and depth
                        // 7, so the points run (14,3) to (7,3) to (7,10) to (12,8) to (5,15).
                        drawLine(color, Offset(right, top + 1.dp.toPx()), Offset(right - depth, top + 1.dp.toPx()), strokeWidth, StrokeCap.Round)
                        drawLine(color, Offset(right - depth, top + 1.dp.toPx()), Offset(right - depth, top + 1.dp.toPx() + depth), strokeWidth, StrokeCap.Round)
                        drawLine(color, Offset(right - depth, top + 1.dp.toPx() + depth), Offset(left + 1.dp.toPx() + depth, bottom - 1.dp.toPx() - depth), strokeWidth, StrokeCap.Round)
                        drawLine(color, Offset(left + 1.dp.toPx() + depth, bottom - 1.dp.toPx() - depth), Offset(left + 1.dp.toPx(), bottom - 1.dp.toPx()), strokeWidth, StrokeCap.Round)
                    }
                }
                // Takes all width left between the button and the spacer.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = SaraText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // Matches the 40dp back button so the centred title sits in the middle of the full
                // row.
                Spacer(modifier = Modifier.width(40.dp))
            }
        }

        if (loading) {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = SaraGold)
            }
        } else if (isEmpty) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(emptyMessage, color = Color.Gray, fontSize = 14.sp)
            }
        } else {
            // The caller's item lambda becomes the list content directly, so each screen decides
            // the rows and their keys.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 14.dp, vertical = 12.dp),
                contentPadding = androidx.compose.foundation.layout.PaddingValues(bottom = 20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                content = items
            )
        }
    }
}

@Composable
private fun ResultHistoryCard(primary: String, secondary: String, value: String) {
    // One result row: primary name, a grey secondary line, then the value in large gold text.
    Surface(
        shape = RoundedCornerShape(14.dp),
        color = Color.White,
        shadowElevation = 2.dp,
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(primary, color = SaraText, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            Text(secondary, color = Color.Gray, fontSize = 12.sp, modifier = Modifier.padding(top = 4.dp))
            Text(value, color = SaraGold, fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 8.dp))
        }
    }
}
