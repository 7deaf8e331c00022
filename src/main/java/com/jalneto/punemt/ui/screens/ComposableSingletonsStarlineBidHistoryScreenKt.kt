@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import com.jalneto.punemt.ui.theme.saraText
import unnamed.BackIconKt
import unnamed.ComposableLambdaKt
import unnamed.Composer
import unnamed.ComposerKt
import unnamed.Dp
import unnamed.IconKt
import unnamed.MirroredFilledIcons
import unnamed.Modifier
import unnamed.SizeKt

/**
 * Single shared instance of this screen's back icon.
 */
object `ComposableSingletons$StarlineBidHistoryScreenKt` {
    internal val `lambda$1675590841`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        1675590841, false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1675590841, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$StarlineBidHistoryScreenKt.lambda\$1675590841.<anonymous> (StarlineBidHistoryScreen.kt:74)"
                )
            }
            // Fixed at 22 dp to match the result history back icon, with "Back" as its spoken
            // description.
            IconKt.Icon(
                BackIconKt.getBackIcon(MirroredFilledIcons.INSTANCE),
                "Back",
                SizeKt.size(Modifier.Companion, Dp.constructorImpl(22.0f)),
                saraText,
                composer, 3504, 0
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
