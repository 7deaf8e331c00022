@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")

package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalneto.punemt.ui.theme.SaraGold
import com.jalneto.punemt.ui.theme.SaraText

// Composables that the ComposableSingletons objects call the compiled way, with an explicit composer and $changed:
// the app's own, each with its @Composable form and a plain overload of that call shape, then the library's.

/** One row of the settings list: icon, title and a one-line explanation. */
@Composable
fun SettingItem(title: String, subtitle: String, icon: ImageVector) {
    InfoCard(title, subtitle, icon)
}

/** One rule or notice of the how-to-play page: icon, heading and its text. */
@Composable
fun NoteCard(title: String, text: String, icon: ImageVector) {
    InfoCard(title, text, icon)
}

@JvmName("SettingItemBridge")
internal fun SettingItem(title: String, subtitle: String, icon: ImageVector, composer: Composer, changed: Int) {
    callComposable(composer) { SettingItem(title, subtitle, icon) }
}

@JvmName("NoteCardBridge")
internal fun NoteCard(title: String, text: String, icon: ImageVector, composer: Composer, changed: Int) {
    callComposable(composer) { NoteCard(title, text, icon) }
}

@Composable
private fun InfoCard(title: String, text: String, icon: ImageVector) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = SaraGold)
            Spacer(Modifier.width(14.dp))
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(title, color = SaraText, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Text(text, color = Color.Gray, fontSize = 13.sp)
            }
        }
    }
}

/** Header cell of a chart table: the label centred in a column [width] wide, on the header's dark background. */
@Composable
private fun TableHeaderCell(text: String, width: Dp) {
    Box(modifier = Modifier.width(width), contentAlignment = Alignment.Center) {
        Text(
            text,
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}

/** Chart details table (ComposableSingletons$ChartDetailsScreenKt calls `ChartDetailsScreenKt.ChartHeaderCell`). */
internal object ChartDetailsScreenKt {
    @Composable
    fun ChartHeaderCell(text: String, width: Dp) {
        TableHeaderCell(text, width)
    }

    fun ChartHeaderCell_ziNgDLE(text: String, width: Dp, composer: Composer, changed: Int) {
        callComposable(composer) { ChartHeaderCell(text, width) }
    }
}

@Composable
fun JackpotHeaderCell(text: String, width: Dp) {
    TableHeaderCell(text, width)
}

internal fun JackpotHeaderCell_ziNgDLE(text: String, width: Dp, composer: Composer, changed: Int) {
    callComposable(composer) { JackpotHeaderCell(text, width) }
}

@Composable
fun StarlineHeaderCell(text: String, width: Dp) {
    TableHeaderCell(text, width)
}

internal fun StarlineHeaderCell_ziNgDLE(text: String, width: Dp, composer: Composer, changed: Int) {
    callComposable(composer) { StarlineHeaderCell(text, width) }
}

// ---------- library composables, in the shape compiled code calls them ----------

/**
 * Runs [block] in [composer], the way compiled code calls a composable lambda. Plain Kotlin cannot pass an explicit
 * composer to a @Composable, so the singletons' calls come through here. The call opens one restart group of its own.
 */
internal fun callComposable(composer: Composer, block: @Composable () -> Unit) {
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Like [callComposable] for a composable that returns a value (measure policies, remembered state). */
private fun <T> composeValue(composer: Composer, block: @Composable () -> T): T =
    (block as (Composer, Int) -> T).invoke(composer, 0)

internal fun composableLambdaInstance(
    key: Int, tracked: Boolean, block: (Composer, Int) -> Unit,
): Function2<Composer, Int, Unit> =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block) as Function2<Composer, Int, Unit>

internal fun <S> composableLambdaInstance(
    key: Int, tracked: Boolean, block: (S, Composer, Int) -> Unit,
): Function3<S, Composer, Int, Unit> {
    val lambda = androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
    // A ComposableLambda implements Function2 … Function21 at once, and Kotlin's arity check on a cast to a
    // three-argument function reads it as a Function2; a plain three-argument function around it passes.
    return { scope, composer, changed -> lambda.invoke(scope, composer, changed) }
}

internal fun rowMeasurePolicy(
    horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int,
): MeasurePolicy = composeValue(composer) {
    androidx.compose.foundation.layout.rowMeasurePolicy(horizontalArrangement, verticalAlignment)
}

internal fun columnMeasurePolicy(
    verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int,
): MeasurePolicy = composeValue(composer) {
    androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment)
}

/** [default] bit 1 = the initial value keeps its default, 0. */
internal fun rememberScrollState(initial: Int, composer: Composer, changed: Int, default: Int): ScrollState =
    composeValue(composer) { androidx.compose.foundation.rememberScrollState(if (default and 1 != 0) 0 else initial) }

internal fun Spacer(modifier: Modifier, composer: Composer, changed: Int) =
    callComposable(composer) { Spacer(modifier) }

/**
 * material3 `Icon(imageVector, contentDescription, modifier, tint)`. [default] bit 4 = default modifier,
 * bit 8 = default tint (LocalContentColor); [tint] is a Color, or 0L when defaulted.
 */
internal fun Icon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any,
    composer: Composer, changed: Int, default: Int,
) = callComposable(composer) {
    Icon(
        imageVector,
        contentDescription,
        if (default and 4 != 0 || modifier == null) Modifier else modifier,
        if (default and 8 != 0) LocalContentColor.current else tint as Color,
    )
}

private val textOverflows = listOf(
    TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis,
)

/**
 * material3 `Text(text, modifier, color, fontSize, …, style)`, argument for argument; bit n of [default] means
 * parameter n keeps its default. Colour and text units arrive as values or as 0L when defaulted.
 */
internal fun Text(
    text: String, modifier: Modifier?, color: Any, fontSize: Any, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Any, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Any,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = callComposable(composer) {
    fun given(bit: Int) = default and (1 shl bit) == 0
    Text(
        text,
        modifier = if (given(1) && modifier != null) modifier else Modifier,
        color = if (given(2)) color as Color else Color.Unspecified,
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
