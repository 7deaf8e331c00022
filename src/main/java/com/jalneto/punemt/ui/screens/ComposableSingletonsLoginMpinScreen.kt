@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Fingerprint
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.jalneto.punemt.ui.components.DhanGreen

object `ComposableSingletons$LoginMpinScreenKt` {
    /**
     * The key 1855728596 is repeated in traceEventStart below; keep both equal.
     */
    private val `lambda$1855728596`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1855728596, false, ::renderBiometricLoginLabel)

    @JvmStatic
    fun renderBiometricLoginLabel(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1855728596, changed, -1,
                    "com.jalneto.punemt.ui.screens.ComposableSingletons\$LoginMpinScreenKt.lambda\$1855728596.<anonymous> (LoginMpinScreen.kt:167)"
                )
            }
            // The same modifier companion serves the box, which gets no size, and the icon, sized
            // to 36 dp.
            val alignment = Alignment.Center
            val modifierCompanion = Modifier
            val measurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(modifierCompanion)
            val factory = ComposeUiNode.Constructor
            // Emits the layout node, then sets its measure policy, locals and modifier.
            if (composer.applier == null) {
                invalidApplier()
            }
            // composer.startReusableNode() here is closed by composer.endNode() after the icon, so the
            // icon is emitted inside this box.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The hash is rewritten only while inserting or when the stored value no longer matches.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materializedModifier, ComposeUiNode.SetModifier)
            val icon = Icons.Outlined.Fingerprint
            val tint = DhanGreen
            // "Biometric login" is the content description; tint DhanGreen is used here rather
            // than the SaraText used by the back icons.
            Icon(icon, "Biometric login", modifierCompanion.size(36.dp), tint, composer, 3504, 0)
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    fun `getLambda$1855728596$app_release`(): Function2<Composer, Int, Unit> = `lambda$1855728596`
}
