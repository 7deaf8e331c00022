/*
 * Shows a single-line outlined text field for the auth forms. All its state comes from the caller:
 * the text arrives through value and leaves through onValueChange, and a password field's
 * visibility works the same way through showPassword and onPasswordToggle. The accent colour tints
 * the leading icon, the eye button, the focused border and label, and the cursor.
 */
package com.jalneto.punemt.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Outlined single-line auth field with a label and a leading icon in the accent colour. The IME
 * action key runs onImeAction. A password field is masked until showPassword is true, and its
 * trailing eye button calls onPasswordToggle; the caller owns that flag.
 */
@Composable
fun ModernAuthInput(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    icon: ImageVector,
    accent: Color,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction,
    onImeAction: () -> Unit,
    isPassword: Boolean = false,
    showPassword: Boolean = false,
    onPasswordToggle: () -> Unit = {}
) {
    // When isPassword is true, the keyboard type is forced to Password whatever keyboardType says.
    // KeyboardActions(onAny) sends every IME action key to onImeAction, not only the one named in
    // imeAction.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        leadingIcon = { Icon(icon, contentDescription = null, tint = accent) },
        trailingIcon = if (isPassword) {
            {
                // The button does not flip anything itself. The text stays masked until the caller
                // changes showPassword in response to onPasswordToggle.
                IconButton(onClick = onPasswordToggle) {
                    // The icon shows what a tap will do: VisibilityOff while the text is visible,
                    // and Visibility while it is masked.
                    Icon(
                        if (showPassword) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                        contentDescription = if (showPassword) "Hide password" else "Show password",
                        tint = accent
                    )
                }
            }
        } else null,
        singleLine = true,
        visualTransformation = if (isPassword && !showPassword) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            keyboardType = if (isPassword) KeyboardType.Password else keyboardType,
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(onAny = { onImeAction() }),
        shape = RoundedCornerShape(14.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = accent,
            focusedLabelColor = accent,
            cursorColor = accent
        )
    )
}
