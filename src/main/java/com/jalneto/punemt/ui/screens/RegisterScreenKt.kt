/*
 * Draws a sign-up screen whose three fields write straight into RegisterViewModel state; the same
 * state also drives the message dialog and the loading overlay. The Sign Up button and the
 * password field's Done key both call one submit lambda. That lambda clears focus and runs the
 * checks in order. The first check that fails sets isSuccess to false and fills dialogMsg; if
 * every check passes, model.register receives onSuccess. Dismissing the dialog sets dialogMsg back
 * to null, which hides it. The pill at the top right switches language through
 * LanguageManager.toggle.
 */
package com.jalneto.punemt.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.jalneto.punemt.components.AppAlertDialog
import com.jalneto.punemt.components.LoadingOverlay
import com.jalneto.punemt.ui.components.DhanHeroBrand
import com.jalneto.punemt.ui.components.DhanModernBackground
import com.jalneto.punemt.ui.components.DhanModernButton
import com.jalneto.punemt.ui.components.DhanSheet
import com.jalneto.punemt.ui.components.DhanGreen
import com.jalneto.punemt.ui.components.DhanInk
import com.jalneto.punemt.ui.components.DhanMuted
import com.jalneto.punemt.utils.AppStrings
import com.jalneto.punemt.utils.LanguageManager
import com.jalneto.punemt.viewmodel.RegisterViewModel

/**
 * model defaults to viewModel(), which is scoped to the current ViewModelStoreOwner. onLogin and
 * onSuccess are supplied by the caller.
 */
@Composable
fun RegisterScreen(
    model: RegisterViewModel = viewModel(),
    onLogin: () -> Unit,
    onSuccess: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Password visibility is kept here and passed down, so the eye toggle keeps its state when the
    // form recomposes. It is only remembered, so it resets if the composition is recreated.
    val passwordVisible = remember { mutableStateOf(false) }
    // Error texts come from the strings read at the most recent composition. The onSubmit lambda
    // captures them.
    val strings = LanguageManager.strings
    val context = LocalContext.current

    // The button and the IME Done action share this one lambda, so both paths validate in exactly
    // the same way.
    val onSubmit = { validateAndRegister(focusManager, model, strings, onSuccess) }

    DhanModernBackground {
        RegisterBackgroundContent(
            model = model,
            context = context,
            focusManager = focusManager,
            onSubmit = onSubmit,
            passwordVisible = passwordVisible,
            onLogin = onLogin
        )
    }
}

/**
 * Only the first failing check is reported. For example, an empty name together with a 5-digit
 * phone shows errName alone. Because the phone field accepts only digits and at most 10 of them,
 * passing the length check means exactly 10 digits. The name check uses isEmpty, so a name made
 * only of spaces passes it.
 */
private fun validateAndRegister(focusManager: FocusManager, model: RegisterViewModel, strings: AppStrings, onSuccess: () -> Unit) {
    focusManager.clearFocus()
    when {
        model.name.value.isEmpty() -> {
            // isSuccess is set before the message, so the dialog that appears for this message is
            // styled as an error.
            model.isSuccess.value = false
            model.dialogMsg.value = strings.errName
        }
        model.phone.value.length < 10 -> {
            model.isSuccess.value = false
            model.dialogMsg.value = strings.errPhone
        }
        model.password.value.isEmpty() -> {
            model.isSuccess.value = false
            model.dialogMsg.value = strings.errPass
        }
        else -> model.register(onSuccess = onSuccess)
    }
}

@Composable
private fun RegisterBackgroundContent(model: RegisterViewModel, context: Context, focusManager: FocusManager, onSubmit: () -> Unit, passwordVisible: MutableState<Boolean>, onLogin: () -> Unit) {
    // The insets padding comes before verticalScroll. The scroll viewport therefore stays below
    // the status bar and above the keyboard, and the fields can still be scrolled into view.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .imePadding()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.End
        ) {
            Surface(
                color = Color.White.copy(alpha = 0.2f),
                shape = RoundedCornerShape(20.dp),
                onClick = { LanguageManager.toggle(context) }
            ) { RegisterLanguageSelector() }
        }

        DhanHeroBrand("Create Account", "Sign up and start your winning journey today")
        Spacer(modifier = Modifier.height(24.dp))

        DhanSheet {
            RegisterFormContent(model = model, focusManager = focusManager, onSubmit = onSubmit, passwordVisible = passwordVisible, onLogin = onLogin)
        }
    }

    // The dialog appears whenever dialogMsg is non-null, whatever set it. The !! below depends on
    // this null check in the same composition.
    if (model.dialogMsg.value != null) {
        AppAlertDialog(
            true,
            message = model.dialogMsg.value!!,
            isSuccess = model.isSuccess.value,
            onDismiss = { model.dialogMsg.value = null }
        )
    }

    // The overlay is emitted after the column and the dialog and is shown only while isLoading is
    // true.
    LoadingOverlay(isLoading = model.isLoading.value)
}

@Composable
private fun RegisterFormContent(
    model: RegisterViewModel,
    focusManager: FocusManager,
    onSubmit: () -> Unit,
    passwordVisible: MutableState<Boolean>,
    onLogin: () -> Unit
) {
    Column {
        Text("Register", color = DhanInk, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(4.dp))
        Text("Fill details to create your Pune Matka account", color = DhanMuted, fontSize = 13.sp)
        Spacer(modifier = Modifier.height(20.dp))

        // On Next, focus moves down to the phone field.
        ModernAuthInput(
            value = model.name.value,
            onValueChange = { model.name.value = it },
            label = "Full Name",
            icon = Icons.Default.Person,
            accent = DhanGreen,
            imeAction = ImeAction.Next,
            onImeAction = { focusManager.moveFocus(FocusDirection.Down) }
        )

        Spacer(modifier = Modifier.height(14.dp))

        ModernAuthInput(
            value = model.phone.value,
            // Accept at most 10 characters, digits only
            onValueChange = { if (it.length <= 10 && it.all { char -> char.isDigit() }) model.phone.value = it },
            label = "Phone Number",
            icon = Icons.Default.Phone,
            accent = DhanGreen,
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
            onImeAction = { focusManager.moveFocus(FocusDirection.Down) }
        )

        Spacer(modifier = Modifier.height(14.dp))

        // Done on the password field submits the form, exactly like the button.
        ModernAuthInput(
            value = model.password.value,
            onValueChange = { model.password.value = it },
            label = "Password",
            icon = Icons.Default.Lock,
            accent = DhanGreen,
            imeAction = ImeAction.Done,
            onImeAction = onSubmit,
            isPassword = true,
            showPassword = passwordVisible.value,
            onPasswordToggle = { passwordVisible.value = !passwordVisible.value }
        )

        Spacer(modifier = Modifier.height(22.dp))
        // The button gets the same isLoading flag that the overlay uses.
        DhanModernButton("Sign Up Now", onClick = onSubmit, loading = model.isLoading.value)
        Spacer(modifier = Modifier.height(20.dp))

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            Text("Already have an account? ", color = DhanMuted, fontSize = 14.sp)
            // Tapping only calls onLogin. The form state is left untouched.
            Text("Login", color = DhanGreen, fontSize = 14.sp, fontWeight = FontWeight.Bold, modifier = Modifier.clickable { onLogin() })
        }
    }
}

@Composable
private fun RegisterLanguageSelector() {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Icon(Icons.Default.Language, null, tint = Color.White, modifier = Modifier.size(16.dp))
        // The label is read directly from LanguageManager, so a toggle updates it on the next
        // recomposition.
        Text(LanguageManager.strings.btnLabel, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
    }
}
