/*
 * Defines the fixed composable content of the quiz home screen: a white 32 dp menu icon, text
 * labels and icons for Home, Leaderboard, Back to App and Logout, and a bold "START QUICK QUIZ"
 * label that takes a RowScope. Each lambda is stored once in a private field and returned by a
 * matching internal getter, so repeated calls hand back the same object. Every body follows the
 * same order: check shouldExecute, open a trace event if tracing is on, emit one Text or Icon, and
 * close the trace event. If the check fails, the body skips the group instead.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Leaderboard
import androidx.compose.material.icons.filled.Logout
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalneto.punemt.ui.theme.fundText

// Composable lambdas of QuizHomeScreen, created once and shared.
object `ComposableSingletons$QuizHomeScreenKt` {

    private val menuIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(-1341593150, false, fun(composer: Composer, i: Int) {
        // Only the two low bits of i are tested. i = 2 makes the first argument false, so a
        // skipping composer may leave this group as it was. i = 0, 1 or 3 makes it true.
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            // The same isTraceInProgress check guards the start and the end, so an event opened
            // before the Icon is closed after it in the same pass.
            if (isTraceInProgress()) {
                traceEventStart(-1341593150, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$QuizHomeScreenKt.lambda\$-1341593150.<anonymous> (QuizHomeScreen.kt:150)")
            }
            // This is the only lambda here that passes a Modifier, which fixes the icon at 32 dp;
            // it is white and carries the description "Menu".
            Icon(Icons.Default.Menu, "Menu", Modifier.size(32.dp), Color.White, composer, 3504, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // skipToGroupEnd moves past the group without running the body, so the previously
            // emitted icon stays on screen.
            composer.skipToGroupEnd()
        }
    })

    private val leaderboardLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(-136781992, false, fun(composer: Composer, i: Int) {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-136781992, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$QuizHomeScreenKt.lambda\$-136781992.<anonymous> (QuizHomeScreen.kt:92)")
            }
            // Plain text with every style argument left at its default; the Home and Back to App
            // labels are built the same way.
            Text("Leaderboard", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    })

    private val logoutIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(-488289954, false, fun(composer: Composer, i: Int) {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-488289954, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$QuizHomeScreenKt.lambda\$-488289954.<anonymous> (QuizHomeScreen.kt:120)")
            }
            // No content description and a red tint, the same red that the Logout label uses.
            Icon(Icons.Default.Logout, null, null, Color.Red, composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    })

    private val homeLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(1320380705, false, fun(composer: Composer, i: Int) {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1320380705, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$QuizHomeScreenKt.lambda\$1320380705.<anonymous> (QuizHomeScreen.kt:85)")
            }
            Text("Home", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    })

    private val backToAppLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(1678705497, false, fun(composer: Composer, i: Int) {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1678705497, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$QuizHomeScreenKt.lambda\$1678705497.<anonymous> (QuizHomeScreen.kt:102)")
            }
            // Same default styling as the Home and Leaderboard labels; only the string differs.
            Text("Back to App", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    })

    private val leaderboardIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(175702364, false, fun(composer: Composer, i: Int) {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(175702364, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$QuizHomeScreenKt.lambda\$175702364.<anonymous> (QuizHomeScreen.kt:98)")
            }
            // Unlike the menu and logout icons, this icon gets no explicit colour and no
            // description.
            Icon(Icons.Default.Leaderboard, null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    })

    private val homeIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(-1606665179, false, fun(composer: Composer, i: Int) {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1606665179, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$QuizHomeScreenKt.lambda\$-1606665179.<anonymous> (QuizHomeScreen.kt:88)")
            }
            // Home glyph with no description; backToAppIcon draws this same glyph.
            Icon(Icons.Default.Home, null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    })

    private val backToAppIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(1991189853, false, fun(composer: Composer, i: Int) {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1991189853, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$QuizHomeScreenKt.lambda\$1991189853.<anonymous> (QuizHomeScreen.kt:107)")
            }
            // Draws Icons.Default.Home, the same glyph as homeIcon, so the Home and Back to App
            // entries show identical icons and differ only in their labels.
            Icon(Icons.Default.Home, null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    })

    private val logoutLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(-800774310, false, fun(composer: Composer, i: Int) {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-800774310, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$QuizHomeScreenKt.lambda\$-800774310.<anonymous> (QuizHomeScreen.kt:111)")
            }
            // Bold and red, matching the red logout icon, while the other menu labels use default
            // styling.
            Text("Logout", null, Color.Red, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the group is skipped, the red bold label from the previous composition stays in
            // place.
            composer.skipToGroupEnd()
        }
    })

    /**
     * The mask is 17 because a RowScope comes first. With i = 16 the first argument is
     * false; with i = 0 or 17 it stays true. The scope is never read.
     */
    private val startQuizButtonLabel: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(404280414, false, fun(rowScope: RowScope, composer: Composer, i: Int) {
        if (composer.shouldExecute((i and 17) != 16, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(404280414, i, -1, "com.jalneto.punemt.ui.screens.ComposableSingletons\$QuizHomeScreenKt.lambda\$404280414.<anonymous> (QuizHomeScreen.kt:205)")
            }
            // Bold and coloured with fundText, the only label in this object that uses a theme
            // colour.
            Text("START QUICK QUIZ", null, fundText, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    })

    /**
     * Like every getter here, it returns the stored field, so each call yields the same lambda
     * object.
     */
    internal fun getMenuIcon(): Function2<Composer, Int, Unit> {
        return menuIcon
    }

    internal fun getLeaderboardLabel(): Function2<Composer, Int, Unit> {
        return leaderboardLabel
    }

    internal fun getLogoutIcon(): Function2<Composer, Int, Unit> {
        return logoutIcon
    }

    internal fun getHomeLabel(): Function2<Composer, Int, Unit> {
        return homeLabel
    }

    internal fun getBackToAppLabel(): Function2<Composer, Int, Unit> {
        return backToAppLabel
    }

    internal fun getLeaderboardIcon(): Function2<Composer, Int, Unit> {
        return leaderboardIcon
    }

    internal fun getHomeIcon(): Function2<Composer, Int, Unit> {
        return homeIcon
    }

    /**
     * Returns the Back to App icon, whose body differs from getHomeIcon's only in its key and
     * trace name.
     */
    internal fun getBackToAppIcon(): Function2<Composer, Int, Unit> {
        return backToAppIcon
    }

    internal fun getLogoutLabel(): Function2<Composer, Int, Unit> {
        return logoutLabel
    }

    /**
     * The one getter here that returns a Function3, so its caller must supply a RowScope as well
     * as a composer and flags.
     */
    internal fun getStartQuizButtonLabel(): Function3<RowScope, Composer, Int, Unit> {
        return startQuizButtonLabel
    }
}
