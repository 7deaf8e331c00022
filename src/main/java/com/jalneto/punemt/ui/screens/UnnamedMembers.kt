@file:Suppress("FunctionName", "ObjectPropertyName")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.core.view.WindowInsetsControllerCompat

// Members that the decompiled files of this package call on real library types under their obfuscated or
// renamed spellings (the types themselves come from package `unnamed`). Extensions are only seen by files of
// the package that declares them, hence this file here.

// ---------- Composer ----------
fun Composer.D(parametersChanged: Boolean, flags: Int): Boolean = shouldExecute(parametersChanged, flags)
fun Composer.B() = skipToGroupEnd()
fun Composer.G() = currentCompositionLocalMap
fun Composer.currentLocalMap() = currentCompositionLocalMap
fun Composer.getCurrentCompositionLocalMap() = currentCompositionLocalMap
fun Composer.t() = applier
fun Composer.applier() = applier
fun Composer.getApplier() = applier
fun Composer.r() = startReusableNode()
fun Composer.m() = inserting
fun Composer.inserting() = inserting
fun Composer.getInserting() = inserting
fun <T> Composer.x(factory: () -> T) = createNode(factory)
fun Composer.I() = useNode()
fun Composer.R() = endNode()
fun Composer.T(value: Any?) = changed(value)
fun Composer.U(key: Int) = startReplaceGroup(key)
fun Composer.J() = endReplaceGroup()
fun Composer.f() = rememberedValue()
fun Composer.K(value: Any?) = updateRememberedValue(value)
fun <V, T> Composer.A(value: V, block: T.(V) -> Unit) = apply(value, block)

// ---------- Modifier.Companion (`zz2.a_4`, `Modifier.ROOT`) ----------
val Modifier.Companion.a_4: Modifier get() = Modifier
val Modifier.Companion.ROOT: Modifier get() = Modifier

// ---------- WindowInsetsControllerCompat (WindowColorsRestore) ----------
fun WindowInsetsControllerCompat.c(light: Boolean) {
    isAppearanceLightStatusBars = light
}

// ---------- SetMpinScreen: obfuscated getters called on the real companions ----------
fun Color.Companion.i() = Color.White
fun FontWeight.Companion.b() = FontWeight.Bold
fun FontWeight.Companion.d() = FontWeight.Medium
fun Arrangement.h() = Arrangement.Top
fun Alignment.Companion.k() = Alignment.Start
fun Alignment.Companion.g() = Alignment.CenterHorizontally

// ---------- AddFundScreenKt: the renamed presets, read through the real companions it imports ----------
val Color.Companion.PRESETS get() = unnamed.Color.PRESETS
val FontWeight.Companion.PRESETS get() = unnamed.FontWeight.PRESETS
val Alignment.Companion.PRESETS get() = unnamed.Alignment.PRESETS
val Arrangement.PRESETS get() = unnamed.Arrangement.PRESETS
fun Dp.Companion.of(value: Float) = Dp(value)
