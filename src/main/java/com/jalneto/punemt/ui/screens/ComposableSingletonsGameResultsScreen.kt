@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.History
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalneto.punemt.ui.theme.SaraText

// Cached composable lambdas used by the game results screen.
internal object `ComposableSingletons$GameResultsScreenKt` {
    /**
     * This is identical to the deposit history Back icon, including SaraText.
     */
    internal val `lambda$-653377934`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -653377934,
        false
    ) { composer: Composer, i: Int ->
        // Skip when nothing changed since the last composition
        if (!composer.shouldExecute((i and 3) != 2, i and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -653377934,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$GameResultsScreenKt.lambda$-653377934.<anonymous> (GameResultsScreen.kt:83)"
                )
            }
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack, "Back", null, SaraText, composer, 3120, 4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Empty-state item: an outer node holding an inner node with an icon, a spacer and a text
    internal val `lambda$-998988642`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -998988642,
        false
    ) { scope: LazyItemScope, composer: Composer, i: Int ->
        if (!composer.shouldExecute((i and 17) != 16, i and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -998988642,
                    i,
                    -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$GameResultsScreenKt.lambda$-998988642.<anonymous> (GameResultsScreen.kt:179)"
                )
            }
            // Modifier is the base for the outer chain, the inner node, the icon and the spacer.
            val modifier = Modifier
            // Only the outer node gets the full width and a height of 200 dp; the inner node takes
            // the bare base.
            val outerModifier: Modifier =
                modifier.fillMaxWidth().height(200.dp)
            val outerMeasurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            // The hash is taken before the node opens; the check below compares the stored value
            // against it.
            val compositeKeyHash: Int = composer.compoundKeyHash
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier: Modifier = composer.materialize(outerModifier)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(outerMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The hash is written only while inserting or when the remembered value differs, so an
            // unchanged hash is not sent again.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materializedModifier, ComposeUiNode.SetModifier)
            val innerAlignment = Alignment.CenterHorizontally
            // The inner policy combines Arrangement.Top with Alignment.CenterHorizontally and passes 48.
            val innerMeasurePolicy: MeasurePolicy = columnMeasurePolicy(
                Arrangement.Top,
                innerAlignment,
                composer,
                48
            )
            // The second node repeats the outer order: policy, locals, hash, then modifier, each
            // with its own values.
            val compositeKeyHash2: Int = composer.compoundKeyHash
            val currentCompositionLocalMap2: CompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier2: Modifier = composer.materialize(modifier)
            val constructor2 = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }
            val updater2 = Updater<ComposeUiNode>(composer)
            updater2.set(innerMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater2.set(currentCompositionLocalMap2, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash2 = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash2) {
                composer.updateRememberedValue(compositeKeyHash2)
                composer.apply(compositeKeyHash2, setCompositeKeyHash2)
            }
            updater2.set(materializedModifier2, ComposeUiNode.SetModifier)
            // The icon is 64 dp; its tint is Color.LightGray with only the alpha changed, to 0.5f.
            Icon(
                Icons.Default.History,
                null,
                modifier.size(64.dp),
                Color.LightGray.copy(alpha = 0.5f),
                composer,
                3504,
                0
            )
            // A spacer 12 dp high separates the icon from the text.
            Spacer(
                modifier.height(12.dp),
                composer,
                6
            )
            // The literal is passed with Color.DarkGray and FontWeight.Medium set, and with 196998, 0, 131034.
            Text(
                "No winning history found",
                null,
                Color.DarkGray,
                0L,
                null,
                FontWeight.Medium,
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
                196998,
                0,
                131034
            )
            // There are two endNode() calls, one for each startReusableNode() above; adding or
            // removing a nested node needs the count kept in step.
            composer.endNode()
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
