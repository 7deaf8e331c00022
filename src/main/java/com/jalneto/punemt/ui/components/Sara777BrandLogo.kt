/*
 * Draws the brand mark as a gradient circle with a two-tone, single-line wordmark layered over it
 * in one Box. Both children are centred, and the text gets start padding of logoSize × 0.42, which
 * shifts it right of the circle's centre. With the default 48.dp, that padding is 20.16.dp.
 * Callers can set the sizes, the circle's start colour and the first word's colour. The gradient
 * end and the second word's colour are fixed. Text that is too wide is cut to one line with an
 * ellipsis.
 */
package com.jalneto.punemt.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text

/**
 * Default for greenColor, and always used for the second word whatever greenColor is passed.
 */
private val LogoGreen = Color(0xFFA3134F)
/**
 * Fixed gradient end colour; no parameter overrides it.
 */
private val LogoGreenDark = Color(0xFF7E0C3D)
private val LogoText = Color(0xFF2B2230)

@Composable
fun Sara777BrandLogo(
    modifier: Modifier = Modifier,
    logoSize: Dp = 48.dp,
    textSize: TextUnit = 28.sp,
    greenColor: Color = LogoGreen,
    textColor: Color = LogoText
) {
    // wrapContentSize sizes the box to its children, then adds 4dp of horizontal and 6dp of
    // vertical padding around them.
    Box(
        modifier = modifier
            .wrapContentSize()
            .padding(horizontal = 4.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        // Icon logo
        Box(
            modifier = Modifier
                .size(logoSize)
                .align(Alignment.Center)
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(greenColor, LogoGreenDark)
                    ),
                    shape = CircleShape
                )
        )

        // Text logo, shifted right so it starts over the icon
        Text(
            text = buildAnnotatedString {
                // The first word follows the textColor parameter.
                withStyle(
                    style = SpanStyle(
                        color = textColor,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append("Pune ")
                }
                // This span uses LogoGreen rather than greenColor, so a custom greenColor
                // recolours only the circle.
                withStyle(
                    style = SpanStyle(
                        color = LogoGreen,
                        fontWeight = FontWeight.ExtraBold
                    )
                ) {
                    append("Matka")
                }
            },
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = logoSize * 0.42f),
            fontSize = textSize,
            letterSpacing = 0.sp,
            lineHeight = textSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
