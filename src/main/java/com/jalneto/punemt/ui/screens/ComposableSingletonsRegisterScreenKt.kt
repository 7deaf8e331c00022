@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import com.jalneto.punemt.utils.LanguageManager
import unnamed.Alignment
import unnamed.Arrangement
import unnamed.Color
import unnamed.ComposableLambdaKt
import unnamed.ComposablesKt
import unnamed.ComposeUiNode
import unnamed.ComposedModifierKt
import unnamed.Composer
import unnamed.ComposerKt
import unnamed.Dp
import unnamed.FontWeight
import unnamed.IconKt
import unnamed.Icons
import unnamed.LanguageIconKt
import unnamed.Modifier
import unnamed.PaddingKt
import unnamed.RowKt
import unnamed.RowScopeInstance
import unnamed.SizeKt
import unnamed.SpacerKt
import unnamed.TextKt
import unnamed.TextUnitKt
import unnamed.Updater

/**
 * Single shared instance of the language badge lambda.
 */
object `ComposableSingletons$RegisterScreenKt` {
    internal val `lambda$-1858790856`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1858790856, false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1858790856, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$RegisterScreenKt.lambda\$-1858790856.<anonymous> (RegisterScreen.kt:101)"
                )
            }
            // Inlined Row: language icon, spacer and language label
            val modifierCompanion = Modifier.Companion
            // Adds 12 dp of horizontal and 6 dp of vertical padding around the row content.
            val rowModifier = PaddingKt.paddingSymmetric(modifierCompanion, Dp.constructorImpl(12.0f), Dp.constructorImpl(6.0f))
            val verticalAlignment = Alignment.Companion.getCenterVertically()
            // Children are laid out from the start and centred vertically, so the 16 dp icon lines
            // up with the 12 sp label.
            val measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.getCurrentCompositionLocalMap()
            val materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.getConstructor()
            // A node can be emitted only while an applier is attached, so composition fails here
            // first if none is.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            // Must be matched by the endNode after the children, or the groups that follow are
            // misread.
            composer.startReusableNode()
            // A node is created only on first insertion. On recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater.constructorImpl(composer)
            Updater.setImpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy())
            Updater.setImpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals())
            val setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash()
            // The key hash is written only when inserting or when it has changed, which avoids a
            // redundant node update.
            if (updater.getInserting() || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater.setImpl(updater, materializedModifier, nodeCompanion.getSetModifier())
            val rowScope = RowScopeInstance.INSTANCE
            val icon = LanguageIconKt.getLanguageIcon(Icons.Filled.INSTANCE)
            val colors = Color.Companion
            val tint = colors.getRed()
            // There is no content description because the label beside it already names the
            // language.
            IconKt.Icon(icon, null, SizeKt.size(modifierCompanion, Dp.constructorImpl(16.0f)), tint, composer, 3504, 0)
            SpacerKt.Spacer(SizeKt.width(modifierCompanion, Dp.constructorImpl(6.0f)), composer, 6)
            // Shows the currently selected language, written in its own script.
            TextKt.Text(
                if (LanguageManager.isEnglish()) "English" else "हिंदी", null, colors.getRed(),
                TextUnitKt.getSp(12), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 200064, 0, 131026
            )
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
