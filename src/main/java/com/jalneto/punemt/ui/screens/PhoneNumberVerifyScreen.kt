/*
 * Collects a mobile number, asks PhoneVerifyViewModel to send an OTP, and on success passes the
 * number and a new-user flag to the "otp_verification" route. The typed number lives in local
 * Compose state and is filtered to at most ten digits. Keyboard visibility is derived from the IME
 * insets; it shrinks the spacing, blanks the subtitle and re-scrolls the phone field into view. A
 * DisposableEffect recolors the system bars while the screen is shown and restores the earlier
 * values when it leaves. scrollFieldIntoView runs each scroll in a short delayed coroutine.
 */
package com.jalneto.punemt.ui.screens

import android.app.Activity
import android.widget.Toast
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.compose.material3.Text
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.jalneto.punemt.ui.components.DhanHeroBrand
import com.jalneto.punemt.ui.components.DhanModernBackground
import com.jalneto.punemt.ui.components.DhanModernButton
import com.jalneto.punemt.ui.components.DhanModernField
import com.jalneto.punemt.ui.components.DhanSheet
import com.jalneto.punemt.ui.components.DhanInk
import com.jalneto.punemt.ui.components.DhanMuted
import com.jalneto.punemt.viewmodel.PhoneVerifyViewModel

@Composable
fun PhoneNumberVerifyScreen(
    controller: NavController,
    model: PhoneVerifyViewModel = viewModel()
) {
    val context = LocalContext.current
    val view = LocalView.current
    // The cast yields null when the view's context is not an Activity; every window access below
    // is null-safe, so in that case the bar colors are simply left untouched.
    val activity = view.context as? Activity
    val keyboardController = LocalSoftwareKeyboardController.current
    // Only strings of up to ten digits ever reach this state, because onValueChange rejects
    // everything else. It survives recomposition, but since it uses remember rather than
    // rememberSaveable it is lost on configuration change.
    var phoneState by remember { mutableStateOf("") }
    val phoneFocusRequester = remember { FocusRequester() }
    val scrollState = rememberScrollState()
    val phoneBringIntoView = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    // This is recomputed on each recomposition and is true whenever the IME adds any bottom inset,
    // so it flips as the keyboard opens and closes.
    val isKeyboardVisible = WindowInsets.ime.asPaddingValues().calculateBottomPadding() > 0.dp

    /** Auto-open keyboard + scroll field into view on screen entry. */
    LaunchedEffect(Unit) {
        // Waits 280 ms before requesting focus, giving the field time to appear before the focus
        // request, keyboard show and scroll run in that order.
        delay(280)
        phoneFocusRequester.requestFocus()
        keyboardController?.show()
        scrollFieldIntoView(scope, phoneBringIntoView)
    }

    // This effect restarts each time visibility flips but only scrolls when the keyboard has just
    // opened, keeping the sheet above it.
    LaunchedEffect(isKeyboardVisible) {
        if (isKeyboardVisible) scrollFieldIntoView(scope, phoneBringIntoView)
    }

    DisposableEffect(activity, view) {
        // The current colors and icon appearance are captured before being overwritten so
        // onDispose can put them back; any value that was null stays unrestored.
        val previousStatusBar = activity?.window?.statusBarColor
        val previousNavBar = activity?.window?.navigationBarColor
        val insetsController = activity?.window?.let { window ->
            WindowCompat.getInsetsController(window, view)
        }
        val previousLightStatus = insetsController?.isAppearanceLightStatusBars

        // The status bar gets a fixed color with light-status-bar appearance turned off, and the
        // navigation bar is made transparent so the background shows through.
        activity?.window?.statusBarColor = Color(0xFF54092A).toArgb()
        activity?.window?.navigationBarColor = Color.Transparent.toArgb()
        insetsController?.isAppearanceLightStatusBars = false

        onDispose {
            previousStatusBar?.let { activity?.window?.statusBarColor = it }
            previousNavBar?.let { activity?.window?.navigationBarColor = it }
            previousLightStatus?.let { insetsController?.isAppearanceLightStatusBars = it }
        }
    }

    DhanModernBackground {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .imePadding()
                .verticalScroll(scrollState)
        ) {
            // The top gap shrinks from 12 dp to 4 dp while the keyboard is up, leaving more room
            // for the sheet.
            Spacer(modifier = Modifier.height(if (isKeyboardVisible) 4.dp else 12.dp))
            // While the keyboard is visible the subtitle is passed as an empty string to keep the
            // header short.
            DhanHeroBrand(
                title = "Verify Mobile",
                subtitle = if (isKeyboardVisible) "" else "Enter your 10-digit number to get OTP",
                compact = true
            )
            Spacer(modifier = Modifier.height(if (isKeyboardVisible) 8.dp else 12.dp))
            DhanSheet(visible = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(phoneBringIntoView)
            ) {
                Text(
                    "Mobile Number",
                    color = DhanInk,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    "We'll send a 4-digit OTP",
                    color = DhanMuted,
                    fontSize = 12.sp
                )
                Spacer(modifier = Modifier.height(12.dp))
                DhanModernField(
                    value = phoneState,
                    onValueChange = {
                        if (it.length <= 10 && it.all { c -> c.isDigit() }) {
                            // An edit is accepted only as a whole. Typing "98765" is stored, but
                            // "98a" or an eleven-digit paste is rejected and phoneState keeps its
                            // previous value instead of being truncated.
                            phoneState = it
                            scrollFieldIntoView(scope, phoneBringIntoView)
                        }
                    },
                    placeholder = "10-digit mobile number",
                    icon = Icons.Default.Phone,
                    keyboardType = KeyboardType.Phone,
                    maxLength = 10,
                    focusRequester = phoneFocusRequester,
                    imeAction = ImeAction.Done
                )
                Spacer(modifier = Modifier.height(14.dp))
                DhanModernButton(text = "Send OTP",
                    loading = model.isLoading,
                    onClick = {
                        if (phoneState.length != 10) {
                            // Only the length is checked here, since the field already admits
                            // digits only. A nine-digit entry shows this toast and never calls the
                            // view model.
                            Toast.makeText(
                                context,
                                "Please enter a valid 10-digit mobile number",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // The keyboard is hidden before the request so the loading button and
                            // any result toast are not covered.
                            keyboardController?.hide()
                            // The email is derived by appending a fixed domain suffix to the ten
                            // digits; there is no separate input for it.
                            val email = "$phoneState@gmail.com"
                            // Both values are written to the current back stack entry's
                            // savedStateHandle before navigate, so they sit on this screen's
                            // entry, which becomes the previous entry of the otp_verification
                            // destination. Errors only show a long toast and leave the user here
                            // to retry.
                            model.sendOtp(
                                phoneNumber = phoneState,
                                email = email,
                                onSuccess = { message, isNewUser ->
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                                    controller.currentBackStackEntry?.savedStateHandle?.set("phone", phoneState)
                                    controller.currentBackStackEntry?.savedStateHandle?.set("isNewUser", isNewUser)
                                    controller.navigate("otp_verification")
                                },
                                onError = { error ->
                                    Toast.makeText(context, error, Toast.LENGTH_LONG).show()
                                }
                            )
                        }
                    }
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    "By continuing you agree to Acme Games terms",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = DhanMuted,
                    fontSize = 11.sp
                )
            }
        }
    }
}

/**
 * Fire-and-forget helper. Each call launches a new coroutine in the screen's scope, so several
 * rapid keystrokes may queue several scroll requests.
 */
private fun scrollFieldIntoView(
    scope: kotlinx.coroutines.CoroutineScope,
    bringIntoView: BringIntoViewRequester
) {
    scope.launch {
        // The 80 ms pause lets the layout apply the new IME padding or text before measuring, so
        // the request targets the field's updated position.
        delay(80)
        bringIntoView.bringIntoView()
    }
}
