package com.jalneto.punemt.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

private val SuccessColor = Color(0xFF1B7F3B)
private val ErrorColor = Color(0xFFDC2626)

/**
 * Result dialog: a "Success" or "Error" title (by isSuccess), the message and an OK button.
 * OK, Back and a tap outside all call onDismiss; the caller hides the dialog through show.
 */
@Composable
fun AppAlertDialog(show: Boolean, message: String, isSuccess: Boolean, onDismiss: () -> Unit) {
    if (!show) return
    val accent = if (isSuccess) SuccessColor else ErrorColor
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(if (isSuccess) "Success" else "Error", color = accent, fontWeight = FontWeight.Bold) },
        text = { Text(message, color = Color(0xFF2B2230)) },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text("OK", color = accent, fontWeight = FontWeight.Bold)
            }
        },
        containerColor = Color.White
    )
}
