/*
 * Provides the shared top bar and the simple pages built on it: a generic coming-soon page,
 * Settings and How to Play. Each page is a Scaffold with the SaraBg background, a PageTopBar whose
 * back action pops the navigation stack, and a body composed from the padding the Scaffold gives
 * it. How to Play also puts a language toggle in the bar's actions slot. These pages keep no state
 * of their own.
 */
package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.jalneto.punemt.ui.theme.SaraBg
import com.jalneto.punemt.ui.theme.SaraText
import com.jalneto.punemt.utils.LanguageManager

/**
 * Top bar of the simple pages: the back icon content, the title and optional actions.
 */
@Composable
fun PageTopBar(title: String, onBack: () -> Unit, backIcon: @Composable () -> Unit, actions: @Composable RowScope.() -> Unit = {}) {
    // statusBarsPadding keeps the white bar's content below the system status bar, and the 4 dp
    // padding is added inside that.
    Row(
        Modifier.fillMaxWidth().background(Color.White).statusBarsPadding().padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The caller's backIcon content goes inside the IconButton, so the whole button area calls
        // onBack.
        IconButton(onClick = onBack) { backIcon() }
        // weight(1f) makes the title take the leftover width, which pushes the actions to the far
        // end.
        Text(title, Modifier.weight(1f), color = SaraText, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        // The actions run in the Row's scope, so they line up after the title; the default empty
        // lambda draws nothing.
        actions()
    }
}

/**
 * A destination whose screen is not in the app yet: its title, Back, and "Content Coming Soon".
 */
@Composable
fun ComingSoonScreen(title: String, nav: NavController) {
    // Back pops one entry off the NavController's stack, and the padding from the Scaffold is
    // passed to the body so it clears the bar.
    Scaffold(
        containerColor = SaraBg,
        topBar = { PageTopBar(title, { nav.popBackStack() }, { BackIcon() }) },
    ) { padding ->
        ComposableSingletons.NewPlaceholderScreensKt.`lambda$309477561`(padding, currentComposer, 0)
    }
}

/**
 * Settings uses the same scaffold and back behaviour as ComingSoonScreen, with its own body.
 */
@Composable
fun SettingsScreen(nav: NavController) {
    Scaffold(
        containerColor = SaraBg,
        topBar = { PageTopBar("Settings", { nav.popBackStack() }, { BackIcon() }) },
    ) { padding ->
        ComposableSingletons.NewPlaceholderScreensKt.`lambda$13436114`(padding, currentComposer, 0)
    }
}

/**
 * The rules page; the language icon switches the app's language.
 */
@Composable
fun HowToPlayScreen(nav: NavController) {
    // The back icon content and the language icon content both come from this shared holder.
    val singletons = `ComposableSingletons$HowToPlayScreenKt`
    Scaffold(
        containerColor = SaraBg,
        topBar = {
            PageTopBar("How to Play", { nav.popBackStack() }, {
                singletons.`getLambda$_475601990$app_release`()(currentComposer, 0)
            }) {
                // LocalContext is read here, while composing, because a CompositionLocal cannot be
                // read inside the onClick lambda.
                val context = LocalContext.current
                // Each tap calls LanguageManager.toggle with the captured context.
                IconButton(onClick = { LanguageManager.toggle(context) }) {
                    singletons.`getLambda$_1514935311$app_release`()(currentComposer, 0)
                }
            }
        },
    ) { padding ->
        ComposableSingletons.NewPlaceholderScreensKt.`lambda$2073563102`(padding, currentComposer, 0)
    }
}

/** The back arrow of the placeholder pages. */
@Composable
private fun BackIcon() {
    // AutoMirrored flips the arrow in right-to-left layouts, and "Back" gives screen readers a
    // label.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = SaraText)
}
