/*
 * Draws a small language badge as one shared composable lambda. The badge is a row padded 12 dp by
 * 6 dp holding a white 16 dp translate icon, a 6 dp gap and a bold white 12 sp label naming the
 * current language. The row's layout node is built by hand in a fixed order: start a reusable
 * node, create or reuse it, then set the measure policy, composition locals, key hash and
 * modifier. After that the three children are emitted and the node is ended. Each step relies on
 * the one before, so the sequence must stay intact.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Translate
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalneto.punemt.utils.LanguageManager

object `ComposableSingletons$RegisterScreenKt` {
    internal val `lambda$-1858790856`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1858790856, false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1858790856, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$RegisterScreenKt.lambda\$-1858790856.<anonymous> (RegisterScreen.kt:101)"
                )
            }
            // Inlined Row: language icon, spacer and language label
            val modifierCompanion = Modifier
            // The padding sits on the row itself, so all three children lie inside the 12 dp
            // horizontal and 6 dp vertical inset.
            val rowModifier = modifierCompanion.padding(horizontal = 12.dp, vertical = 6.dp)
            val verticalAlignment = Alignment.CenterVertically
            // Start arrangement places the children left to right in call order, centred
            // vertically against each other.
            val measurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(rowModifier)
            val constructor = ComposeUiNode.Constructor
            // A layout node cannot be added without an applier; invalidApplier stops with an error
            // before any node is started.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created on the first insertion; on later passes the existing node is
            // reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged hash causes no node update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materializedModifier, ComposeUiNode.SetModifier)
            val icon = Icons.Filled.Translate
            val tint = Color.White
            // No content description is passed; the text label beside the icon carries the words.
            Icon(icon, null, modifierCompanion.size(16.dp), tint, composer, 3504, 0)
            Spacer(modifierCompanion.width(6.dp), composer, 6)
            // isEnglish is checked each time this body runs, not when the lambda is created: true
            // shows "English", false shows "हिंदी".
            Text(
                if (LanguageManager.isEnglish()) "English" else "हिंदी", null, Color.White,
                12.sp, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 200064, 0, 131026
            )
            // endNode closes the node opened by startReusableNode. The icon, spacer and text
            // emitted before it become the row's children.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
