/*
 * Renders the MPIN login screen in Compose and keeps its state in LoginMpinViewModel. Input
 * callbacks write the mpin, old, new and confirm fields straight back into the view model's state
 * holders, which the screen reads on each recomposition. The login, biometric and reset actions
 * are handed to the view model. The reset, error and success dialogs appear or close only when the
 * view model's showResetDialog, errorMsg and successMsg values change. While the screen is shown
 * it recolours the system bars, and it restores the earlier colours when it leaves composition.
 * ResetInputField caps input length, and TabBox is a weighted tab cell for use inside a Row.
 */
package com.jalneto.punemt.ui.screens

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalneto.punemt.components.AppAlertDialog
import com.jalneto.punemt.ui.components.DhanCodeBoxes
import com.jalneto.punemt.ui.components.DhanGreen
import com.jalneto.punemt.ui.components.DhanHeroBrand
import com.jalneto.punemt.ui.components.DhanInk
import com.jalneto.punemt.ui.components.DhanMint
import com.jalneto.punemt.ui.components.DhanModernBackground
import com.jalneto.punemt.ui.components.DhanModernButton
import com.jalneto.punemt.ui.components.DhanMuted
import com.jalneto.punemt.ui.components.DhanSheet
import com.jalneto.punemt.utils.BiometricAuthManager
import com.jalneto.punemt.utils.LanguageManager
import com.jalneto.punemt.utils.SessionManager
import com.jalneto.punemt.viewmodel.LoginMpinViewModel

/**
 * onLoginSuccess is called only from inside the view model's login and checkBiometric calls, so
 * this screen never navigates on its own.
 */
@Composable
fun LoginMpinScreen(
    viewModel: LoginMpinViewModel = viewModel(),
    onLoginSuccess: () -> Unit
) {
    val context = LocalContext.current
    val view = LocalView.current
    // A safe cast, so activity is null when the view's context is not an Activity, for example a
    // wrapped context; the system bar changes below are then skipped.
    val activity = (view.context as? Activity)

    // ── SessionManager — biometric enabled check ──────────────────
    val sessionManager  = remember { SessionManager(context) }
    // Keyed on context, so the device check runs again only when the context changes. Any context
    // that is not a FragmentActivity yields false without calling BiometricAuthManager.
    val biometricReady  = remember(context) {
        if (context is FragmentActivity)
            BiometricAuthManager.canUseBiometric(context) else false
    }

    // Not remembered, so the session flag is read again on every recomposition. The fingerprint
    // button needs both the user setting and device support.
    val biometricEnabled = sessionManager.isBiometricEnabled && biometricReady

    // Supplies the localised texts used in the reset dialog; the other labels on this screen are
    // fixed English strings.
    val strings = LanguageManager.strings

    // ── Status bar & navigation bar colours while this screen is shown ──
    DisposableEffect(Unit) {
        // DisposableEffect(Unit) runs once when the screen enters composition. The current colours
        // are captured before they are overwritten, so onDispose can put them back.
        val window = activity?.window
        val originalStatusBar = window?.statusBarColor
        val originalNavBar = window?.navigationBarColor
        val insetsController = window?.let {
            WindowCompat.getInsetsController(it, view)
        }
        // Records whether the status bar icons were dark, so this can be restored along with the
        // colours.
        val originalLightStatus = insetsController?.isAppearanceLightStatusBars

        // A dark status bar colour is set, and isAppearanceLightStatusBars is false, so the status
        // bar icons draw light and stay readable.
        window?.statusBarColor = Color(0xFF54092A).toArgb()
        window?.navigationBarColor = Color.White.toArgb()
        insetsController?.isAppearanceLightStatusBars = false

        // Each value is restored only if it was read as non-null; with no window, nothing was
        // changed and nothing is restored.
        onDispose {
            originalStatusBar?.let { window?.statusBarColor = it }
            originalNavBar?.let { window?.navigationBarColor = it }
            originalLightStatus?.let { insetsController?.isAppearanceLightStatusBars = it }
        }
    }

    // ── Biometric login trigger ──
    val triggerBiometric = {
        if (context is FragmentActivity) {
            // Needs the FragmentActivity form of the context. If the context is not one, tapping
            // the fingerprint does nothing, though the button is hidden in that case anyway
            // because biometricReady is false.
            viewModel.checkBiometric(
                activity = context,
                onSuccess = onLoginSuccess
            )
        }
    }

    DhanModernBackground {
        // imePadding lifts the column above the on-screen keyboard, so the code boxes and Login
        // button stay visible while typing.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .imePadding()
        ) {
            // ── HERO ──────────────────────────────────────────────────
            Spacer(Modifier.height(28.dp))

            DhanHeroBrand(
                title        = "Welcome Back",
                subtitle     = "Enter your MPIN to unlock Pune Matka"
            )

            // ── SHEET CARD ────────────────────────────────────────────
            Spacer(Modifier.height(24.dp))

            // weight(1f) gives the sheet all the column height left under the hero. That fixed
            // height is what lets the Spacer with weight inside the sheet push the fingerprint
            // block to the bottom.
            DhanSheet(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                Text(
                    text       = "Login with MPIN",
                    fontSize   = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color      = DhanInk
                )

                Spacer(Modifier.height(6.dp))

                Text(
                    "Enter your secure PIN to continue",
                    fontSize = 13.sp,
                    color    = DhanMuted
                )

                Spacer(Modifier.height(22.dp))

                // Bound to viewModel.mpin with four masked boxes; each edit writes the new string
                // into the view model, which triggers recomposition.
                DhanCodeBoxes(
                    value         = viewModel.mpin.value,
                    length        = 4,
                    onValueChange = { viewModel.mpin.value = it },
                    boxSize       = 46.dp,
                    masked        = true
                )

                Spacer(Modifier.height(24.dp))

                // The view model decides whether the login succeeded; this screen only passes the
                // success callback.
                DhanModernButton(
                    text    = "Login",
                    onClick = { viewModel.login(onLoginSuccess) }
                )

                Spacer(Modifier.height(16.dp))

                Text(
                    text       = "Forgot MPIN?",
                    modifier   = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clickable {
                            // Only raises the flag; the reset dialog further down is composed
                            // while the flag stays true.
                            viewModel.showResetDialog.value = true
                        }
                        .padding(8.dp),
                    color      = DhanGreen,
                    fontSize   = 14.sp,
                    fontWeight = FontWeight.Bold
                )

                // Takes up the sheet's leftover height, so the fingerprint button sits at the
                // bottom instead of under the Forgot link.
                Spacer(Modifier.weight(1f))

                // When this is false, neither the fingerprint button nor its caption is composed,
                // and no gap is left.
                if (biometricEnabled) {
                    // A Surface with onClick gives the circle button a click ripple, clipped to
                    // CircleShape.
                    Surface(
                        onClick  = triggerBiometric,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(bottom = 12.dp)
                            .size(72.dp)
                            .shadow(6.dp, CircleShape),
                        shape    = CircleShape,
                        color    = DhanMint
                    ) {
                        Box(contentAlignment = Alignment.Center) {
                            Icon(
                                imageVector = Icons.Filled.Fingerprint,
                                contentDescription = "Use fingerprint",
                                tint     = DhanGreen,
                                modifier = Modifier.size(36.dp),
                            )
                        }
                    }

                    Text(
                        "Use Fingerprint",
                        fontSize = 12.sp,
                        color    = DhanMuted,
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                }
            }
        }
    }

    // ── RESET DIALOG ──────────────────────────────────────────
    if (viewModel.showResetDialog.value) {
        // Dismissing by back or an outside tap only clears the flag. The old, new and confirm
        // values stay in the view model and reappear when the dialog opens again.
        Dialog(
            onDismissRequest = { viewModel.showResetDialog.value = false }
        ) {
            Card(
                shape  = RoundedCornerShape(20.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                Column(
                    modifier            = Modifier.padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        strings.resetTitle,
                        fontSize   = 18.sp,
                        fontWeight = FontWeight.Bold,
                        color      = DhanInk
                    )

                    Spacer(Modifier.height(20.dp))

                    // Old MPIN
                    Spacer(Modifier.height(14.dp))
                    // The old PIN is capped at 4 characters, the same as the login boxes.
                    ResetInputField(
                        value         = viewModel.oldMpin.value,
                        maxLength     = 4,
                        label         = "Old PIN",
                        onValueChange = { viewModel.oldMpin.value = it }
                    )

                    // New MPIN
                    Spacer(Modifier.height(10.dp))
                    // The cap comes from viewModel.newMpinLength, so a new PIN may have a
                    // different length from the old one, depending on what the view model sets.
                    ResetInputField(
                        value         = viewModel.newMpin.value,
                        maxLength     = viewModel.newMpinLength.value,
                        label         = "New PIN",
                        onValueChange = { viewModel.newMpin.value = it }
                    )

                    // Confirm New MPIN
                    Spacer(Modifier.height(10.dp))
                    // Uses the same cap as the new PIN, so both fields accept input of the same
                    // length.
                    ResetInputField(
                        value         = viewModel.confirmNewMpin.value,
                        maxLength     = viewModel.newMpinLength.value,
                        label         = "Confirm New PIN",
                        onValueChange = { viewModel.confirmNewMpin.value = it }
                    )

                    Spacer(Modifier.height(24.dp))

                    Row(
                        modifier              = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment     = Alignment.CenterVertically
                    ) {
                        TextButton(
                            onClick  = { viewModel.showResetDialog.value = false },
                            modifier = Modifier.weight(1f)
                        ) {
                            Text(strings.cancelBtn, color = DhanMuted, fontWeight = FontWeight.Bold)
                        }
                        // resetMpin takes no arguments and works from the field values held in the
                        // view model. This button does not close the dialog itself; the dialog
                        // stays open until showResetDialog becomes false.
                        Button(
                            onClick = { viewModel.resetMpin() },
                            modifier = Modifier.weight(1.5f),
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = DhanGreen)
                        ) {
                            Text(strings.resetBtn, fontWeight = FontWeight.Bold,
                                color = Color.White)
                        }
                    }
                }
            }
        }
    }

    // ── ERROR DIALOG ──────────────────────────────────────────
    viewModel.errorMsg.value?.let { msg ->
        AppAlertDialog(
            show      = true,
            message   = msg,
            isSuccess = false,
            onDismiss = { viewModel.errorMsg.value = null }
        )
    }

    // ── SUCCESS DIALOG ────────────────────────────────────────
    viewModel.successMsg.value?.let { msg ->
        AppAlertDialog(
            show      = true,
            message   = msg,
            isSuccess = true,
            onDismiss = { viewModel.successMsg.value = null }
        )
    }
}

/**
 * Rejects any edit longer than maxLength rather than cutting it down. With maxLength 4 and "123"
 * in the field, pasting to make "12345" is dropped and the field keeps "123". It does not filter
 * out non-digits; the number keyboard is only a hint to the input method.
 */
@Composable
private fun ResetInputField(
    value:         String,
    maxLength:     Int,
    label:         String,
    onValueChange: (String) -> Unit
) {
    // The text is masked by PasswordVisualTransformation, and only the focused border, cursor and
    // label take the green colour.
    OutlinedTextField(
        value         = value,
        onValueChange = {
            if (it.length <= maxLength) onValueChange(it)
        },
        label                = { Text(label) },
        singleLine           = true,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions      = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        modifier             = Modifier.fillMaxWidth(),
        shape                = RoundedCornerShape(12.dp),
        colors               = OutlinedTextFieldDefaults.colors(
            focusedBorderColor      = DhanGreen,
            cursorColor             = DhanGreen,
            focusedLabelColor       = DhanGreen,
        )
    )
}

/**
 * The RowScope receiver is needed for weight(1f), so each TabBox takes an equal share of its Row's
 * width, and it can only be called inside a Row.
 */
@Composable
private fun RowScope.TabBox(
    label:    String,
    selected: Boolean,
    onClick:  () -> Unit
) {
    // A selected tab gets a green fill with white text. An unselected tab is transparent with
    // muted text, so the Row's own background shows through.
    Surface(
        onClick        = onClick,
        modifier       = Modifier
            .weight(1f)
            .height(40.dp),
        shape          = RoundedCornerShape(10.dp),
        color          = if (selected) DhanGreen else Color.Transparent
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(
                text       = label,
                fontSize   = 13.sp,
                fontWeight = FontWeight.Bold,
                color      = if (selected) Color.White else DhanMuted
            )
        }
    }
}
