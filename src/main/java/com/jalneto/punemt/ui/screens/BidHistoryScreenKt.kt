@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import com.jalneto.punemt.ui.theme.saraText

import kotlin.Unit
import kotlin.jvm.functions.Function2

import unnamed.ComposableLambdas
import unnamed.Composer
import unnamed.Dp
import unnamed.IconViews
import unnamed.MirroredArrowBack
import unnamed.MirroredFilledIcons
import unnamed.Modifier
import unnamed.Sizing
import unnamed.Tracing

internal object `ComposableSingletons$BidHistoryScreenKt` {
    /**
     * Back arrow for bid history. Unlike the back icons on the other screens, it passes an
     * explicit 22 dp size modifier and is tinted saraText.
     */
    internal val `lambda$_2080387553`: Function2<Composer, Int, Unit> =
        ComposableLambdas.instance(-2080387553, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (Tracing.isTraceInProgress()) {
                    Tracing.traceEventStart(
                        -2080387553,
                        changed,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$BidHistoryScreenKt.lambda\$-2080387553.<anonymous> (BidHistoryScreen.kt:83)",
                    )
                }
                IconViews.icon(
                    MirroredArrowBack.get(MirroredFilledIcons.INSTANCE),
                    "Back",
                    Sizing.size(Modifier.ROOT, Dp.of(22f)),
                    saraText,
                    composer,
                    3504,
                    0
                )
                if (Tracing.isTraceInProgress()) {
                    Tracing.traceEventEnd()
                }
            } else {
                // When skipped, nothing is emitted again and the icon keeps what was last
                // composed.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
}
