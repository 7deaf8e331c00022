/*
 * Shows a form where the user types a new MPIN twice and submits it through SetMpinViewModel. The
 * digit length comes from the view model, is clamped, and then drives both code-box rows, the
 * subtitle and the submit check. The boxes write straight into the model's mpin and confirmMpin
 * states, while the error text and the button spinner read errorMsg and isLoading, so the screen
 * recomposes as those states change. A click runs the local length and match checks first and
 * calls model.setMpin with onSuccess only when both pass.
 */
package com.jalneto.punemt.ui.screens

import android.app.Activity
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalneto.punemt.ui.components.DhanCodeBoxes
import com.jalneto.punemt.ui.components.DhanHeroBrand
import com.jalneto.punemt.ui.components.DhanModernBackground
import com.jalneto.punemt.ui.components.DhanModernButton
import com.jalneto.punemt.ui.components.DhanSheet
import com.jalneto.punemt.ui.components.DhanInk
import com.jalneto.punemt.ui.components.DhanMuted
import com.jalneto.punemt.viewmodel.SetMpinViewModel

@Composable
fun SetMpinScreen(
    model: SetMpinViewModel = viewModel(),
    onSuccess: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    val view = LocalView.current
    // A safe cast is used, so if the view's context is not an Activity the window is null and the
    // bar tinting below is skipped without error.
    val activity = view.context as? Activity
    // Clamps the model's length to 4..6. For example, 8 becomes 6, 0 becomes 4 and 5 stays 5.
    // Every length-dependent element uses this one value, so the click check always agrees with
    // the number of boxes.
    val len = model.mpinLength.value.coerceIn(4, 6)

    // Tint the system bars while this screen is shown and restore them on dispose.
    DisposableEffect(Unit) {
        val window = activity?.window
        // The current colors are read before they are overwritten so that onDispose can put them
        // back. They are nullable only because window may be null.
        val prevStatus = window?.statusBarColor
        val prevNav = window?.navigationBarColor
        val ctrl = window?.let { WindowCompat.getInsetsController(it, view) }
        // The status bar icon appearance is saved too, because it is set to false below to suit
        // the dark tint.
        val prevLightStatus = ctrl?.isAppearanceLightStatusBars

        window?.statusBarColor = Color(0xFF54092A).toArgb()
        window?.navigationBarColor = Color.White.toArgb()
        ctrl?.isAppearanceLightStatusBars = false

        onDispose {
            // Each restore is guarded by its saved value, so nothing is written back when the
            // window or controller was unavailable at setup.
            prevStatus?.let { window?.statusBarColor = it }
            prevNav?.let { window?.navigationBarColor = it }
            prevLightStatus?.let { ctrl?.isAppearanceLightStatusBars = it }
        }
    }

    DhanModernBackground {
        // The scroll and the IME padding keep the boxes and the button reachable while the
        // keyboard takes up part of the screen.
        Column(
            modifier =
                Modifier.fillMaxSize().systemBarsPadding().imePadding()
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(28.dp))

            DhanHeroBrand(
                title = "Create MPIN",
                subtitle = "Set a $len-digit PIN to secure your account"
            )

            Spacer(modifier = Modifier.height(24.dp))

            DhanSheet(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = "New MPIN",
                    color = DhanInk,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(12.dp))

                DhanCodeBoxes(
                    value = model.mpin.value,
                    length = len,
                    onValueChange = { model.mpin.value = it },
                    boxSize = 48.dp,
                    setLight = true
                )

                Spacer(modifier = Modifier.height(22.dp))

                Text(
                    text = "Confirm MPIN",
                    color = DhanInk,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(12.dp))

                DhanCodeBoxes(
                    value = model.confirmMpin.value,
                    length = len,
                    onValueChange = { model.confirmMpin.value = it },
                    boxSize = 48.dp,
                    setLight = true
                )

                // The !! below is reached only inside this null check. errorMsg is cleared at the
                // start of every click, so a stale message does not stay up across attempts.
                if (model.errorMsg.value != null) {
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = model.errorMsg.value!!,
                        color = Color(0xFFDC2626),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                }

                Spacer(modifier = Modifier.height(28.dp))

                // The click handler clears focus first to dismiss the keyboard. Local validation
                // failures are shown as Toasts and leave errorMsg null.
                DhanModernButton(
                    text = "Set MPIN",
                    onClick = {
                        focusManager.clearFocus()
                        model.errorMsg.value = null
                        if (model.mpin.value.length != len) {
                            // With len 6 and mpin "1234", the length 4 is not 6, so the Toast
                            // shows and the labeled return exits only this lambda, not the
                            // composable.
                            Toast.makeText(context, "MPIN must be $len digits", Toast.LENGTH_SHORT).show()
                            return@DhanModernButton
                        }
                        if (model.mpin.value != model.confirmMpin.value) {
                            Toast.makeText(context, "MPINs do not match", Toast.LENGTH_SHORT).show()
                            return@DhanModernButton
                        }
                        model.setMpin(onSuccess)
                    },
                    loading = model.isLoading.value
                )

                Spacer(modifier = Modifier.height(10.dp))
                // Modifier.align centers only this note horizontally inside the sheet's column.
                Text(
                    text = "Keep this PIN private. Never share with anyone.",
                    color = DhanMuted,
                    fontSize = 12.sp,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }
        }
    }
}
