/*
 * Shared Compose building blocks for the Dhan-styled screens: color constants, a gradient
 * backdrop, a brand header, a button, a text field, a digit-code input and a white sheet. The
 * input composables are stateless. Each takes a value and onValueChange, and every edit passes
 * through submitWithinLimit or submitDigitsWithinLimit, which forward the new text only when it
 * passes the limit, so the caller's state stays within bounds. The code boxes are drawn over a
 * hidden text field, and tapping a box goes through callOpenCodeBoxKeyboard to focus that field
 * and raise the keyboard.
 */
package com.jalneto.punemt.ui.components

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The Box sizes itself to its largest child, so Center only moves smaller children relative to
 * that child.
 */
@Composable
fun contentContainer(content: @Composable () -> Unit) {
    Box(contentAlignment = Alignment.Center) {
        content()
    }
}

// Dhan palette: brand crimson, ink and muted text, mint badge fill, soft field fill and hairline.
val DhanGreen = Color(0xFFA3134F)
val DhanInk = Color(0xFF2B2230)
val DhanMint = Color(0xFFFCE4EE)
val DhanMuted = Color(0xFF74686F)
val DhanSoft = Color(0xFFFFF5F8)
val DhanLine = Color(0xFFF0D9E3)

// Full-screen vertical gradient background.
@Composable
fun DhanModernBackground(modifier: Modifier = Modifier, contentContainer: @Composable BoxScope.() -> Unit) {
    // The four stops are spread evenly from top to bottom, and the second equals DhanGreen. The
    // caller's modifier is applied first, then fillMaxSize, and the content lambda runs in
    // BoxScope.
    Box(modifier = modifier.fillMaxSize().background(Brush.verticalGradient(listOf(Color(0xFF54092A), Color(0xFFA3134F), Color(0xFFFDEFF4), Color(0xFFFFFAFC)))), content = contentContainer)
}

// Digit code boxes drawn over a nearly invisible text field that receives the actual input.
// setLight draws every box on white, without the soft fill for empty boxes.
@Composable
fun DhanCodeBoxes(value: String, length: Int, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, boxSize: Dp = 56.dp, masked: Boolean = false, focusRequester: FocusRequester = remember { FocusRequester() }, setLight: Boolean = false, ) {
    // Null where no software keyboard controller is available. In that case
    // callOpenCodeBoxKeyboard only requests focus.
    val keyboard = LocalSoftwareKeyboardController.current
    // All boxes share one interaction source, and their clickable uses indication = null, so taps
    // draw no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(modifier = modifier.fillMaxWidth()) {
        // The real input. It is almost fully transparent, with transparent 1sp text and cursor, so
        // only the boxes show, yet it still takes focus and IME input. Example with length 6:
        // typing a seventh digit or a letter is dropped by submitDigitsWithinLimit, and
        // onValueChange is not called.
        BasicTextField(
            value = value,
            onValueChange = { next -> submitDigitsWithinLimit(length, onValueChange, next) },
            modifier = Modifier.fillMaxWidth().height(boxSize).focusRequester(focusRequester).alpha(0.01f),
            textStyle = TextStyle(color = Color.Transparent, fontSize = 1.sp),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            cursorBrush = SolidColor(Color.Transparent),
            decorationBox = { innerTextField -> innerTextField() },
        )
        // Declared after the field, so the boxes draw on top of it and receive the taps.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally)) {
            // Example with length 4 and value "12": boxes 0 and 1 are filled, box 2 is next (4dp
            // shadow, full-strength border), and box 3 is empty and gets DhanSoft unless setLight
            // is true.
            repeat(length) { index ->
                val isFilled = index < value.length
                // Only the box at index == value.length is "next". Once the value reaches length
                // characters, no box gets the active highlight.
                val isNext = value.length == index
                Box(
                    modifier = Modifier.size(boxSize).shadow(if (isNext) 4.dp else 1.dp, RoundedCornerShape(14.dp)).clip(RoundedCornerShape(14.dp))
                        .background(if (!isFilled && !isNext && !setLight) DhanSoft else Color.White)
                        .border(
                            2.dp,
                            when {
                                isNext -> DhanGreen
                                isFilled -> DhanGreen.copy(alpha = 0.45f)
                                else -> DhanLine
                            },
                            RoundedCornerShape(14.dp),
                        )
                        .clickable(interactionSource = interactionSource, indication = null) { callOpenCodeBoxKeyboard(focusRequester, keyboard) },
                    contentAlignment = Alignment.Center,
                ) {
                    // value[index] is read only when index < value.length, so a short value never
                    // indexes out of range. Characters past length are not drawn.
                    if (isFilled) {
                        // When masked, each filled box shows a 10dp dot instead of its digit.
                        if (masked) {
                            Box(Modifier.size(10.dp).clip(CircleShape).background(DhanGreen))
                        } else {
                            Text(value[index].toString(), color = DhanInk, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                        }
                    }
                }
            }
        }
    }
}

// Brand lockup: circular "P" mark + "Pune Matka" wordmark with a title and an optional subtitle line.
// showBack adds a back arrow that runs the system back; where there is none, no arrow is drawn.
@Composable
fun DhanHeroBrand(title: String, subtitle: String, modifier: Modifier = Modifier, compact: Boolean = false, showBack: Boolean = false, ) {
    // compact shrinks the outer halo and the inner disc together, from 72/56dp to 56/44dp.
    val logoSize = if (compact) 56.dp else 72.dp
    val innerSize = if (compact) 44.dp else 56.dp
    // Null when no back-dispatcher owner is present in the composition.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally,) {
        if (showBack && backDispatcher != null) {
            // align(Alignment.Start) overrides the Column's centering for this button only.
            IconButton(onClick = { backDispatcher.onBackPressed() }, modifier = Modifier.align(Alignment.Start).padding(start = 8.dp).size(40.dp)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
            }
        }
        // Two stacked circles: a translucent white halo, with a smaller opaque white disc on top
        // that holds the mark.
        Box(contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier.size(logoSize).background(Color.White.copy(alpha = 0.18f), CircleShape),
            )
            Box(
                modifier = Modifier.size(innerSize).shadow(6.dp, CircleShape).clip(CircleShape).background(Color.White), contentAlignment = Alignment.Center,
            ) {
                Text("P", color = DhanGreen, fontSize = if (compact) 22.sp else 26.sp, fontWeight = FontWeight.Black)
            }
        }
        Spacer(Modifier.height(if (compact) 8.dp else 12.dp))
        Text("Pune Matka", color = Color.White, fontSize = if (compact) 20.sp else 24.sp, fontWeight = FontWeight.Black, letterSpacing = 0.5.sp,)
        Spacer(Modifier.height(2.dp))
        Text(title, color = Color.White, fontSize = if (compact) 15.sp else 17.sp, fontWeight = FontWeight.Bold,)
        // A blank subtitle skips both the spacer and the text, so no 2dp gap is left under the
        // title.
        if (subtitle.isNotBlank()) {
            Spacer(Modifier.height(2.dp))
            Text(
                subtitle,
                modifier = Modifier.padding(horizontal = 24.dp),
                color = Color.White.copy(alpha = 0.88f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }
    }
}

// Primary action button in full-width green CTA style.
@Composable
fun DhanModernButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // The button is disabled while loading, so taps cannot call onClick again until loading is
    // cleared. The disabled colors apply in that state.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(54.dp),
        enabled = enabled && !loading,
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = DhanGreen,
            contentColor = Color.White,
            disabledContainerColor = DhanGreen.copy(alpha = 0.4f),
            disabledContentColor = Color.White.copy(alpha = 0.8f),
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
    ) {
        // The spinner replaces the label, and the fixed 54dp height keeps the button the same size
        // in both states.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(22.dp),
                color = Color.White,
                strokeWidth = 2.dp,
            )
        } else {
            Text(
                text = text,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.4.sp,
            )
        }
    }
}

// Rounded input field with a leading icon badge; the placeholder is shown while the value is empty.
@Composable
fun DhanModernField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    icon: ImageVector = Icons.Default.Person,
    keyboardType: KeyboardType = KeyboardType.Text,
    secure: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    focusRequester: FocusRequester? = null,
    imeAction: ImeAction = ImeAction.Done,
) {
    // shadow and clip share the 16dp shape, and the fill and border follow. The horizontal padding
    // comes last, so it insets the badge and the text from the rounded edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .shadow(2.dp, RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
            .background(DhanSoft)
            .border(1.5.dp, DhanLine, RoundedCornerShape(16.dp))
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(38.dp).clip(RoundedCornerShape(12.dp)).background(DhanMint),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = DhanGreen)
        }
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the field all the width left after the 38dp badge and the 12dp spacer.
        // focusRequester is attached only when the caller passes one.
        BasicTextField(
            value = value,
            onValueChange = { next -> submitWithinLimit(maxLength, onValueChange, next) },
            modifier = Modifier.weight(1f).then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier),
            textStyle = TextStyle(color = DhanInk, fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
            singleLine = true,
            visualTransformation = if (secure) PasswordVisualTransformation() else VisualTransformation.None,
            cursorBrush = SolidColor(DhanGreen),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.CenterStart) {
                    // The placeholder sits under innerTextField in the same Box and depends on the
                    // value, so it disappears with the first character, not on focus.
                    if (value.isEmpty()) {
                        Text(placeholder, color = DhanMuted, fontSize = 15.sp)
                    }
                    innerTextField()
                }
            },
        )
    }
}

// Rounded top sheet surface; compact uses tighter content padding. topOnly rounds only the top
// corners (false rounds all four); visible = false draws nothing.
@Composable
fun DhanSheet(
    modifier: Modifier = Modifier,
    compact: Boolean = false,
    topOnly: Boolean = true,
    visible: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Returns before emitting anything, so a hidden sheet takes no space and its content lambda
    // never runs.
    if (!visible) return
    val vertical = if (compact) 16.dp else 20.dp
    val horizontal = if (compact) 18.dp else 20.dp
    // The same shape is passed to shadow and clip, so the shadow follows the rounded outline.
    val shape = if (topOnly) RoundedCornerShape(topStart = 22.dp, topEnd = 22.dp) else RoundedCornerShape(22.dp)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(12.dp, shape)
            .clip(shape)
            .background(Color.White)
            .padding(horizontal = horizontal, vertical = vertical),
    ) {
        content()
    }
}

/**
 * Forwards next only if it fits within lim and every character is a digit. An empty string passes
 * (length 0, and all() on no characters is true), so clearing works. Example with lim 4: going
 * from "123" to "1234" is forwarded, while "12345" and "12a" are not, and the caller's value stays
 * as it was. Char.isDigit also accepts non-ASCII Unicode digits.
 */
internal fun submitDigitsWithinLimit(lim: Int, onChange: (String) -> Unit, next: String) {
    if (next.length <= lim && next.all { it.isDigit() }) onChange(next)
}

/**
 * Rejects the whole change when it is too long, so the field keeps its old value instead of a
 * truncated one.
 */
internal fun submitWithinLimit(lim: Int, onChange: (String) -> Unit, next: String) {
    if (next.length <= lim) onChange(next)
}

/**
 * Focus is requested first, so the keyboard opens for the hidden code field. The keyboard call is
 * null-safe, so only the focus request happens when there is no controller.
 */
internal fun callOpenCodeBoxKeyboard(focusRequester: FocusRequester, keyboard: SoftwareKeyboardController?) {
    focusRequester.requestFocus()
    keyboard?.show()
}
