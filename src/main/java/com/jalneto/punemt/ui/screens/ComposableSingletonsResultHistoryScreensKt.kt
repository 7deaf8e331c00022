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
object `ComposableSingletons$ResultHistoryScreensKt` {
    internal val `lambda$596959671`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        596959671, false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    596959671, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$ResultHistoryScreensKt.lambda\$596959671.<anonymous> (ResultHistoryScreens.kt:181)"
                )
            }
            // The back icon is fixed at 22 dp, unlike the unsized back icons on the withdrawal and
            // chart screens, and "Back" is announced by accessibility services.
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
