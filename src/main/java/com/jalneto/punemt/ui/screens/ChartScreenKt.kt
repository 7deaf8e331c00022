/*
 * Shows a searchable list of chart entries from ChartViewModel, and tapping an entry navigates to
 * that entry's route. The screen collects four flows from the view model: the items, a loading
 * flag, the search query and an error message. A change in any of them recomposes the screen. Each
 * edit in the search field goes to onSearchQueryChanged, and the list shown always comes from
 * filteredItems. Errors appear as a short toast, after which clearError is called. A spinner
 * replaces the list while loading.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.punemt.ui.theme.SaraBg
import com.jalneto.punemt.ui.theme.SaraGold
import com.jalneto.punemt.ui.theme.fundTextSecondary
import com.jalneto.punemt.ui.theme.SaraText
import com.jalneto.punemt.viewmodel.ChartViewModel

internal object `ComposableSingletons$ChartScreenKt` {
    /**
     * This is the search field placeholder, coloured fundTextSecondary. It is held as one shared
     * instance, so each recomposition of the field reuses it.
     */
    internal val `lambda$_1031597886`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1031597886, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1031597886,
                        changed,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$ChartScreenKt.lambda\$-1031597886.<anonymous> (ChartScreen.kt:87)",
                    )
                }
                Text(
                    "Search all markets...",
                    null,
                    fundTextSecondary,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    390,
                    0,
                    131066
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
}

/**
 * Every market that has a chart, with a search over names and groups; a market opens its chart.
 */
@Composable
fun ChartScreen(nav: NavController, viewModel: ChartViewModel = viewModel()) {
    // collectAsState supplies each flow's current value for the first frame and then follows later
    // emissions, so the screen never waits for a first emission.
    val items by viewModel.filteredItems.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val query by viewModel.searchQuery.collectAsState()
    val error by viewModel.errorMessage.collectAsState()
    val context = LocalContext.current
    // Keyed on error, the effect restarts whenever the value changes. For null nothing happens.
    // For a message, the toast is shown first and clearError is called after it.
    LaunchedEffect(error) {
        error?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show(); viewModel.clearError() }
    }
    Scaffold(
        containerColor = SaraBg,
        topBar = {
            PageTopBar("Charts", { nav.popBackStack() }, {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = SaraText)
            })
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            OutlinedTextField(
                value = query,
                onValueChange = { viewModel.onSearchQueryChanged(it) },
                modifier = Modifier.fillMaxWidth().padding(14.dp, 8.dp),
                placeholder = { `ComposableSingletons$ChartScreenKt`.`lambda$_1031597886`(currentComposer, 0) },
                singleLine = true,
            )
            // While loading, the LazyColumn leaves the composition, so its scroll position is not
            // kept across a loading phase.
            if (loading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = SaraGold) }
            } else {
                LazyColumn(Modifier.fillMaxSize().padding(horizontal = 14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Rows are keyed by id, so each row's state follows its entry when the list
                    // reorders. Two entries with the same id would make LazyColumn throw.
                    items(items, key = { it.id }) { item ->
                        Surface(
                            shape = RoundedCornerShape(12.dp),
                            color = Color.White,
                            modifier = Modifier.fillMaxWidth().clickable { nav.navigate(item.route) },
                        ) {
                            Column(Modifier.padding(12.dp)) {
                                Text(item.title, color = SaraText, fontWeight = FontWeight.Medium)
                                // The grey subtitle line appears only when subtitle is non-null.
                                item.subtitle?.let { Text(it, color = Color.Gray, fontSize = 12.sp) }
                            }
                        }
                    }
                }
            }
        }
    }
}
