// Package `unnamed` (library names joined to the real library, see Runtime.kt). This file: foundation layout,
// modifiers, units, colours, font weights, and the material3 Icon / Text calls made with an explicit composer.
@file:Suppress(
    "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION",
    "FunctionName", "ClassName", "ObjectPropertyName", "UNUSED_PARAMETER",
)

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Arrangement as UArrangement
import androidx.compose.ui.Alignment as UAlignment
import androidx.compose.ui.Modifier as UModifier
import androidx.compose.ui.graphics.Color as UColor
import androidx.compose.ui.text.font.FontWeight as UFontWeight
import androidx.compose.ui.unit.Dp as UDp

// ---------- measure policies (RowKt / ColumnKt / BoxKt) ----------

internal fun rowPolicy(h: UArrangement.Horizontal, v: UAlignment.Vertical, composer: RComposer): MeasurePolicy =
    composeValue(composer) { rowMeasurePolicy(h, v) }

internal fun columnPolicy(v: UArrangement.Vertical, h: UAlignment.Horizontal, composer: RComposer): MeasurePolicy =
    composeValue(composer) { columnMeasurePolicy(v, h) }

object la4 {
    fun b(h: UArrangement.Horizontal, v: UAlignment.Vertical, composer: RComposer, changed: Int) = rowPolicy(h, v, composer)
}

object RowKt {
    fun rowMeasurePolicy(h: UArrangement.Horizontal, v: UAlignment.Vertical, composer: RComposer, changed: Int) =
        rowPolicy(h, v, composer)
}

object RowPolicies {
    fun rowMeasurePolicy(h: UArrangement.Horizontal, v: UAlignment.Vertical, composer: RComposer, changed: Int) =
        rowPolicy(h, v, composer)
}

object y80 {
    fun a(v: UArrangement.Vertical, h: UAlignment.Horizontal, composer: RComposer, changed: Int) = columnPolicy(v, h, composer)
}

object zs {
    fun h(alignment: UAlignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object BoxKt {
    fun maybeCachedBoxMeasurePolicy(alignment: UAlignment, propagateMinConstraints: Boolean) = zs.h(alignment, propagateMinConstraints)
}

// Scope instances: the decompiled code only reads them into unused locals.
object ct { val a: BoxScope = androidx.compose.foundation.layout.BoxScopeInstance }
object b90 { val a: ColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance }
object oa4 { val a: RowScope = androidx.compose.foundation.layout.RowScopeInstance }
object BoxScopeInstance { val INSTANCE: BoxScope = androidx.compose.foundation.layout.BoxScopeInstance }
object RowScopeInstance { val INSTANCE: RowScope = androidx.compose.foundation.layout.RowScopeInstance }

// ---------- Alignment.Companion / Arrangement ----------

/** e = Center, g = CenterHorizontally, i = CenterVertically, k = Start, l = Top. */
open class AlignmentValues {
    fun e() = UAlignment.Center
    fun g() = UAlignment.CenterHorizontally
    fun i() = UAlignment.CenterVertically
    fun k() = UAlignment.Start
    fun l() = UAlignment.Top

    fun getCenter() = e()
    fun getCenterVertically() = i()
    fun getTop() = l()
    fun top() = l()
    fun centerVertically() = i()
}

object x6 { val a_4 = AlignmentValues() }

object Alignment {
    val Companion = AlignmentValues()
    val PRESETS = AlignmentValues()
}

/** g = Start, h = Top, o = spacedBy(Dp). */
open class ArrangementValues {
    fun g() = UArrangement.Start
    fun h() = UArrangement.Top
    fun o(space: UDp) = UArrangement.spacedBy(space)

    fun getStart() = g()
    fun start() = g()
}

object ok { val a = ArrangementValues() }

object Arrangement {
    val INSTANCE = ArrangementValues()
    val PRESETS = ArrangementValues()
}

// ---------- modifiers: SizeKt / PaddingKt / BackgroundKt / ScrollKt / SpacerKt ----------

/** p = size, t = width, i = height, f = fillMaxSize$default, h = fillMaxWidth$default (mask bit 1 = default fraction). */
open class SizeModifierFns {
    fun p(m: UModifier, size: UDp) = m.size(size)
    fun t(m: UModifier, width: UDp) = m.width(width)
    fun i(m: UModifier, height: UDp) = m.height(height)
    fun f(m: UModifier, fraction: Float, mask: Int, unused: Any?) = m.fillMaxSize(if (mask and 1 != 0) 1f else fraction)
    fun h(m: UModifier, fraction: Float, mask: Int, unused: Any?) = m.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)

    fun size(m: UModifier, size: UDp) = p(m, size)
    fun width(m: UModifier, width: UDp) = t(m, width)
    fun fillMaxWidthDefault(m: UModifier, fraction: Float, mask: Int, unused: Any?) = h(m, fraction, mask, unused)
}

object mu4 : SizeModifierFns()
object SizeKt : SizeModifierFns()
object Sizing : SizeModifierFns()
object SizeModifiers : SizeModifierFns()

/** h = padding(PaddingValues), i = padding(all), j = padding(horizontal, vertical), k = the same with defaults. */
open class PaddingModifierFns {
    fun h(m: UModifier, values: PaddingValues) = m.padding(values)
    fun i(m: UModifier, all: UDp) = m.padding(all)
    fun j(m: UModifier, horizontal: UDp, vertical: UDp) = m.padding(horizontal = horizontal, vertical = vertical)
    fun k(m: UModifier, horizontal: Float, vertical: UDp, mask: Int, unused: Any?) =
        m.padding(horizontal = UDp(if (mask and 1 != 0) 0f else horizontal), vertical = if (mask and 2 != 0) UDp(0f) else vertical)

    fun padding(m: UModifier, all: UDp) = i(m, all)
    fun paddingSymmetric(m: UModifier, horizontal: UDp, vertical: UDp) = j(m, horizontal, vertical)
    fun paddingSymmetricDefault(m: UModifier, horizontal: Float, vertical: UDp, mask: Int, unused: Any?) =
        k(m, horizontal, vertical, mask, unused)
}

object pf3 : PaddingModifierFns()
object PaddingKt : PaddingModifierFns()
object Paddings : PaddingModifierFns()

/** d = background(color, shape) with mask bit 2 = default RectangleShape. */
open class BackgroundModifierFns {
    fun d(m: UModifier, color: UColor, shape: Shape?, mask: Int, unused: Any?) =
        m.background(color, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    fun backgroundDefault(m: UModifier, color: UColor, shape: Shape?, mask: Int, unused: Any?) = d(m, color, shape, mask, unused)
}

object po : BackgroundModifierFns()
object BackgroundKt : BackgroundModifierFns()
object Backgrounds : BackgroundModifierFns()

/** c = rememberScrollState(initial) (default bit 1 = 0), f = verticalScroll$default. */
object qj4 {
    fun c(initial: Int, composer: RComposer, changed: Int, default: Int): ScrollState =
        composeValue(composer) { rememberScrollState(if (default and 1 != 0) 0 else initial) }

    fun f(m: UModifier, state: ScrollState, enabled: Boolean, fling: FlingBehavior?, reverse: Boolean, mask: Int, unused: Any?) =
        m.verticalScroll(
            state,
            enabled = if (mask and 2 != 0) true else enabled,
            flingBehavior = if (mask and 4 != 0) null else fling,
            reverseScrolling = if (mask and 8 != 0) false else reverse,
        )
}

internal fun spacer(m: UModifier, composer: RComposer) = callComposable(composer) { Spacer(m) }

object dz4 { fun a(m: UModifier, composer: RComposer, changed: Int) = spacer(m, composer) }
object SpacerKt { fun Spacer(m: UModifier, composer: RComposer, changed: Int) = spacer(m, composer) }
object Spacers { fun spacer(m: UModifier, composer: RComposer, changed: Int) = spacer(m, composer) }

// ---------- Modifier, Dp, sp ----------

object Modifier {
    val Companion: UModifier = UModifier
    val ROOT: UModifier = UModifier
}

object ModifierChain { val empty: UModifier = UModifier }

object b01 { fun l(value: Float) = UDp(value) }

object Dp {
    fun constructorImpl(value: Float) = UDp(value)
    fun of(value: Float) = UDp(value)
}

object DpUnits { fun dp(value: Float) = UDp(value) }

object id5 { fun h(value: Int): TextUnit = value.sp }
object TextUnitKt { fun getSp(value: Int): TextUnit = value.sp }
object TextUnits { fun sp(value: Int): TextUnit = value.sp }

// ---------- Color.Companion, Color(Long) ----------

/**
 * `Color.Companion` getters. a = Black, d = DarkGray, e = LightGray, f = Red, g = Transparent, i = White. The
 * readable spellings are the renamer's labels; `getRed()` is the twin of `t60.b.i()` (the white language chip).
 */
open class ColorValueSet {
    fun a() = UColor.Black
    fun d() = UColor.DarkGray
    fun e() = UColor.LightGray
    fun f() = UColor.Red
    fun g() = UColor.Transparent
    fun i() = UColor.White

    fun getGray() = UColor.Gray
    fun getDarkGray() = UColor.DarkGray
    fun getRed() = UColor.White
    fun white() = UColor.White
    fun gray() = UColor.Gray
    fun contentColor() = UColor.White
    fun errorColor() = UColor.Red
    fun hintColor() = UColor.Gray
}

object t60 {
    val b = ColorValueSet()

    /** `Color.copy$default`: only alpha is given by the callers (mask 14). */
    fun n(color: UColor, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, unused: Any?) = color.copy(
        alpha = if (mask and 1 != 0) color.alpha else alpha,
        red = if (mask and 2 != 0) color.red else red,
        green = if (mask and 4 != 0) color.green else green,
        blue = if (mask and 8 != 0) color.blue else blue,
    )
}

object Color {
    val Companion = ColorValueSet()
    val PRESETS = ColorValueSet()
}

object ColorValues { val palette = ColorValueSet() }

object w60 { fun d(argb: Long) = UColor(argb) }
object Colors { fun fromArgb(argb: Long) = UColor(argb) }
object GraphicsColorKt { fun color(argb: Long) = UColor(argb) }

// ---------- FontWeight.Companion ----------

/** b = Bold, c = ExtraBold, d = Medium. */
open class FontWeightValues {
    fun b() = UFontWeight.Bold
    fun c() = UFontWeight.ExtraBold
    fun d() = UFontWeight.Medium

    fun getBold() = b()
    fun bold() = b()
    fun medium() = d()
    fun semiBold() = UFontWeight.SemiBold
}

object mf1 { val m = FontWeightValues() }

object FontWeight {
    val Companion = FontWeightValues()
    val PRESETS = FontWeightValues()
}

object FontWeights { val presets = FontWeightValues() }

// ---------- material3 Icon / Text with an explicit composer ----------

/**
 * material3 `Icon(imageVector, contentDescription, modifier, tint)`. [default] bit 4 = default modifier,
 * bit 8 = default tint (LocalContentColor); [tint] is a Color, or 0L when defaulted.
 */
fun composeIcon(
    imageVector: ImageVector, contentDescription: String?, modifier: UModifier?, tint: Any,
    composer: RComposer, changed: Int, default: Int,
) = callComposable(composer) {
    androidx.compose.material3.Icon(
        imageVector,
        contentDescription,
        if (default and 4 != 0 || modifier == null) UModifier else modifier,
        if (default and 8 != 0) LocalContentColor.current else tint as UColor,
    )
}

private val textOverflows = listOf(
    TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis,
)

/**
 * material3 `Text(text, modifier, color, fontSize, …, style)`, argument for argument; bit n of [default] means
 * parameter n keeps its default. Colour and text units arrive as values or as 0L when defaulted.
 */
fun composeText(
    text: String, modifier: UModifier?, color: Any, fontSize: Any, fontStyle: FontStyle?, fontWeight: UFontWeight?,
    fontFamily: FontFamily?, letterSpacing: Any, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Any,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: RComposer, changed: Int, changed1: Int, default: Int,
) = callComposable(composer) {
    fun given(bit: Int) = default and (1 shl bit) == 0
    androidx.compose.material3.Text(
        text,
        modifier = if (given(1) && modifier != null) modifier else UModifier,
        color = if (given(2)) color as UColor else UColor.Unspecified,
        fontSize = if (given(3)) fontSize as TextUnit else TextUnit.Unspecified,
        fontStyle = if (given(4)) fontStyle else null,
        fontWeight = if (given(5)) fontWeight else null,
        fontFamily = if (given(6)) fontFamily else null,
        letterSpacing = if (given(7)) letterSpacing as TextUnit else TextUnit.Unspecified,
        textDecoration = if (given(8)) textDecoration else null,
        textAlign = if (given(9)) textAlign else null,
        lineHeight = if (given(10)) lineHeight as TextUnit else TextUnit.Unspecified,
        overflow = if (given(11)) textOverflows.first { it.hashCode() == overflow } else TextOverflow.Clip,
        softWrap = if (given(12)) softWrap else true,
        maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
        minLines = if (given(14)) minLines else 1,
        onTextLayout = if (given(15)) onTextLayout else null,
        style = if (given(16) && style != null) style else LocalTextStyle.current,
    )
}

open class IconCalls {
    fun a(iv: ImageVector, cd: String?, m: UModifier?, tint: Any, c: RComposer, changed: Int, default: Int) =
        composeIcon(iv, cd, m, tint, c, changed, default)
    fun Icon(iv: ImageVector, cd: String?, m: UModifier?, tint: Any, c: RComposer, changed: Int, default: Int) =
        composeIcon(iv, cd, m, tint, c, changed, default)
    fun icon(iv: ImageVector, cd: String?, m: UModifier?, tint: Any, c: RComposer, changed: Int, default: Int) =
        composeIcon(iv, cd, m, tint, c, changed, default)
}

object k02 : IconCalls()
object IconKt : IconCalls()
object IconViews : IconCalls()
object IconComposables : IconCalls()

open class TextCalls {
    fun b(
        t: String, m: UModifier?, color: Any, fs: Any, fst: FontStyle?, fw: UFontWeight?, ff: FontFamily?, ls: Any,
        td: TextDecoration?, ta: TextAlign?, lh: Any, ov: Int, sw: Boolean, ml: Int, mnl: Int,
        ol: ((TextLayoutResult) -> Unit)?, st: TextStyle?, c: RComposer, changed: Int, changed1: Int, default: Int,
    ) = composeText(t, m, color, fs, fst, fw, ff, ls, td, ta, lh, ov, sw, ml, mnl, ol, st, c, changed, changed1, default)

    fun Text(
        t: String, m: UModifier?, color: Any, fs: Any, fst: FontStyle?, fw: UFontWeight?, ff: FontFamily?, ls: Any,
        td: TextDecoration?, ta: TextAlign?, lh: Any, ov: Int, sw: Boolean, ml: Int, mnl: Int,
        ol: ((TextLayoutResult) -> Unit)?, st: TextStyle?, c: RComposer, changed: Int, changed1: Int, default: Int,
    ) = b(t, m, color, fs, fst, fw, ff, ls, td, ta, lh, ov, sw, ml, mnl, ol, st, c, changed, changed1, default)

    fun text(
        t: String, m: UModifier?, color: Any, fs: Any, fst: FontStyle?, fw: UFontWeight?, ff: FontFamily?, ls: Any,
        td: TextDecoration?, ta: TextAlign?, lh: Any, ov: Int, sw: Boolean, ml: Int, mnl: Int,
        ol: ((TextLayoutResult) -> Unit)?, st: TextStyle?, c: RComposer, changed: Int, changed1: Int, default: Int,
    ) = b(t, m, color, fs, fst, fw, ff, ls, td, ta, lh, ov, sw, ml, mnl, ol, st, c, changed, changed1, default)
}

object pb5 : TextCalls()
object TextKt : TextCalls()
object Texts : TextCalls()
object TextComposables : TextCalls()
