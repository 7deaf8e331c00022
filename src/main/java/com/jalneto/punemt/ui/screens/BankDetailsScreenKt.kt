@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import kotlin.Unit
import kotlin.jvm.functions.Function2

import unnamed.ArrowBack
import unnamed.Color
import unnamed.ComposableLambdas
import unnamed.Composer
import unnamed.IconSets
import unnamed.IconViews
import unnamed.Tracing

/**
 * Holds the back arrow content for the bank details screen as one shared lambda that is reused
 * across recompositions.
 */
internal object `ComposableSingletons$BankDetailsScreenKt` {
    internal val `lambda$1589166452`: Function2<Composer, Int, Unit> =
        ComposableLambdas.instance(1589166452, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (Tracing.isTraceInProgress()) {
                    Tracing.traceEventStart(
                        1589166452,
                        changed,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$BankDetailsScreenKt.lambda\$1589166452.<anonymous> (BankDetailsScreen.kt:62)",
                    )
                }
                // White back arrow from the default icon set, with "Back" as its content
                // description.
                IconViews.icon(
                    ArrowBack.get(IconSets.INSTANCE.defaultSet()),
                    "Back",
                    null,
                    Color.PRESETS.white(),
                    composer,
                    3120,
                    4
                )
                if (Tracing.isTraceInProgress()) {
                    Tracing.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
}
