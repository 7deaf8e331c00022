/*
 * Shows the phone OTP entry screen. It reads the phone number and a new-user flag that the
 * previous back stack entry left in its saved state handle, then sends the four-digit code to
 * OtpViewModel for checking. A countdown in Compose state drops by one each second from 120 and
 * then unlocks a resend link, which calls the view model and restarts the count. When verification
 * succeeds, the response is stored through SessionManager and the whole back stack is cleared
 * before moving to the "Mpin" or "Home" route. While shown, the screen recolors the system bars
 * and restores the earlier values when it leaves composition, and keyboard visibility drives
 * scrolling and a more compact header.
 */
package com.jalneto.punemt.ui.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.punemt.R
import com.jalneto.punemt.ui.components.DhanCodeBoxes
import com.jalneto.punemt.ui.components.DhanHeroBrand
import com.jalneto.punemt.ui.components.DhanModernBackground
import com.jalneto.punemt.ui.components.DhanModernButton
import com.jalneto.punemt.ui.components.DhanModernField
import com.jalneto.punemt.ui.components.DhanSheet
import com.jalneto.punemt.ui.components.DhanGreen
import com.jalneto.punemt.ui.components.DhanInk
import com.jalneto.punemt.ui.components.DhanMuted
import com.jalneto.punemt.utils.SessionManager
import com.jalneto.punemt.viewmodel.OtpViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun OtpVerificationScreen(
    controller: NavController,
    model: OtpViewModel = viewModel()
) {

    val context = LocalContext.current
    val view = LocalView.current
    // This is null when the view's context is not an Activity; every window call below is
    // null-safe, so in that case the bar colors are left untouched.
    val activity = view.context as? Activity

    val keyboardController = LocalSoftwareKeyboardController.current

    // remember keeps one SessionManager for the life of this composition instead of building a new
    // one on every recomposition.
    val manager = remember { SessionManager(context) }

    // This is read once from the entry below this one on the back stack, and falls back to "" when
    // there is no previous entry or no "phone" key. Because it is remembered, later writes to that
    // handle are not seen.
    val phone = remember {
        controller.previousBackStackEntry
            ?.savedStateHandle
            ?.get<String>("phone") ?: ""
    }

    // This uses the same lookup. A missing key gives false, which hides the name field and sends
    // an empty name to verifyOtp.
    val isNewUser = remember {
        controller.previousBackStackEntry
            ?.savedStateHandle
            ?.get<Boolean>("isNewUser") ?: false
    }

    var otp by remember { mutableStateOf("") }
    var fullName by remember { mutableStateOf("") }
    // Seconds left before resend is allowed; 120 is shown as 02:00.
    var timeLeft by remember { mutableIntStateOf(120) }
    // This starts as false, so the resend link stays hidden until the countdown reaches zero.
    var canResend by remember { mutableStateOf(false) }

    // The WhatsApp help row below is shown only when this value is neither null nor empty.
    val WhatsappNumber = model.whatsappNumber

    val scrollState = rememberScrollState()
    val focusRequester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // This is true whenever the IME bottom inset is above zero and is recomputed on recomposition.
    // It shrinks the spacers, swaps the subtitle for a small number line, hides the help row and
    // triggers scrolling.
    val isKeyboardVisible = WindowInsets.ime.asPaddingValues().calculateBottomPadding() > 0.dp

    // This runs in the composition's scope so the 80 ms pause does not block the UI. The
    // bring-into-view request then happens after that short wait, once layout has had a chance to
    // apply the IME padding.
    fun scrollOtpIntoView() {
        scope.launch {
            delay(80)
            bringIntoViewRequester.bringIntoView()
        }
    }

    // This runs once on first composition. After 300 ms it focuses the code boxes, asks for the
    // keyboard and scrolls. The FocusRequester is attached through DhanCodeBoxes, and requestFocus
    // on a requester that is not yet attached throws in Compose.
    LaunchedEffect(Unit) {
        delay(300)
        focusRequester.requestFocus()
        keyboardController?.show()
        scrollOtpIntoView()
    }

    // This restarts whenever visibility flips, but only the change to visible scrolls the sheet.
    LaunchedEffect(isKeyboardVisible) {
        if (isKeyboardVisible) {
            scrollOtpIntoView()
        }
    }

    // Keying on timeLeft makes a loop: each decrement changes the key and relaunches the effect,
    // which waits a second and decrements again. At 0 it sets canResend instead. A resend that
    // sets the value back to 120 changes the key and starts the loop again. Leaving composition
    // cancels the pending delay.
    LaunchedEffect(timeLeft) {
        if (timeLeft <= 0) {
            canResend = true
        } else {
            delay(1000)
            timeLeft--
        }
    }

    // This saves the current status and navigation bar colors and the light-status-bar flag, then
    // applies this screen's colors. onDispose restores only the values that were captured, so
    // without an Activity nothing is changed or restored.
    DisposableEffect(Unit) {
        val window = activity?.window
        val originalColor = window?.statusBarColor
        val originalNavColor = window?.navigationBarColor
        val insetsController = window?.let { WindowInsetsControllerCompat(it, view) }
        val originalLightStatusBars = insetsController?.isAppearanceLightStatusBars
        window?.statusBarColor = Color(0xFF54092A).toArgb()
        window?.navigationBarColor = Color.Black.toArgb()
        insetsController?.isAppearanceLightStatusBars = false
        onDispose {
            originalColor?.let { window?.statusBarColor = it }
            originalNavColor?.let { window?.navigationBarColor = it }
            originalLightStatusBars?.let { insetsController?.isAppearanceLightStatusBars = it }
        }
    }

    DhanModernBackground {
        // The inset paddings come before verticalScroll, so the scrolling content stays inside the
        // system bars and above the keyboard.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .imePadding()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(Modifier.height(if (isKeyboardVisible) 4.dp else 12.dp))

            DhanHeroBrand(
                title = "OTP Verification",
                subtitle = if (isKeyboardVisible) "" else "Code sent to +91 $phone",
                showBack = true
            )

            // This line appears only with the keyboard up and a non-blank phone, so the number
            // stays visible in the compact header.
            if (isKeyboardVisible && phone.isNotBlank()) {
                Text(
                    text = "+91 $phone",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 2.dp),
                    color = Color.Black.copy(alpha = 0.9f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }

            Spacer(Modifier.height(if (isKeyboardVisible) 8.dp else 12.dp))

            // The requester is attached to the whole sheet, so scrollOtpIntoView brings the name
            // field, code boxes and button into view together rather than just the boxes.
            DhanSheet(
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(bringIntoViewRequester),
                topOnly = true
            ) {

                // The name field is shown only for new users. Its text is trimmed when submitted,
                // and a blank result blocks verification.
                if (isNewUser) {
                    Text("Full Name", color = DhanInk, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                    Spacer(Modifier.height(6.dp))
                    DhanModernField(
                        value = fullName,
                        onValueChange = { fullName = it },
                        placeholder = "Enter your full name",
                        icon = Icons.Default.Person
                    )
                    Spacer(Modifier.height(12.dp))
                }

                Text("Enter 4-digit OTP", color = DhanInk, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                Spacer(Modifier.height(10.dp))

                // Every edit to the code also scrolls the sheet into view again, which keeps it
                // above the keyboard while typing.
                DhanCodeBoxes(
                    value = otp,
                    onValueChange = { newValue ->
                        otp = newValue
                        scrollOtpIntoView()
                    },
                    length = 4,
                    boxSize = 50.dp,
                    focusRequester = focusRequester
                )

                Spacer(Modifier.height(10.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (canResend) {
                        Text(
                            "Resend OTP",
                            modifier = Modifier.clickable {
                                // The success callback shows the message, sets timeLeft back to
                                // 120 (which restarts the countdown effect), hides the link and
                                // refocuses the boxes. On failure only a toast is shown, so the
                                // link stays and the user can try again.
                                model.resendOtp(
                                    phone = phone,
                                    onClearOtp = {
                                        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                                        timeLeft = 120
                                        canResend = false
                                        focusRequester.requestFocus()
                                        keyboardController?.show()
                                    },
                                    fail = {
                                        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                                    }
                                )
                            },
                            color = DhanGreen,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium
                        )
                    } else {
                        Icon(
                            Icons.Default.Schedule,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = DhanMuted
                        )
                        Spacer(Modifier.width(4.dp))
                        // For example, timeLeft = 75 gives min = 1 and sec = 15, so the text reads
                        // "Resend in 01:15".
                        val min = timeLeft / 60
                        val sec = timeLeft % 60
                        Text(
                            text = "Resend in ${min.toString().padStart(2, '0')}:${sec.toString().padStart(2, '0')}",
                            color = DhanMuted,
                            fontSize = 12.sp
                        )
                    }
                }

                Spacer(Modifier.height(14.dp))

                // The click handler ignores taps unless exactly four characters are entered; the
                // button is also disabled until then. It then requires a non-blank trimmed name
                // for new users, hides the keyboard, and passes the name only when isNewUser is
                // set.
                DhanModernButton(
                    text = "Verify & Continue",
                    onClick = {
                        if (otp.length != 4) return@DhanModernButton
                        if (isNewUser && fullName.trim().isEmpty()) {
                            Toast.makeText(context, "Please enter your name", Toast.LENGTH_SHORT).show()
                            return@DhanModernButton
                        }
                        keyboardController?.hide()
                        model.verifyOtp(
                            mobileNumber = phone,
                            otp = otp,
                            fullName = if (isNewUser) fullName.trim() else "",
                            fcmToken = "",
                            success = { response ->
                                manager.createLoginSession(
                                    token = response.token ?: "",
                                    userId = response.user?._id ?: "",
                                    phoneNumber = response.user?.phone ?: phone,
                                    email = response.user?.email ?: "$phone@gmail.com",
                                    is_Active = response.user?.is_active ?: response.isActive
                                )
                                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                                if (response.isNewUser) {
                                    // Before this point the session is saved with fallbacks: an
                                    // empty token and user id, the entered phone, an email built
                                    // from the phone, and the top-level isActive when user data is
                                    // missing. The route is chosen by the server's
                                    // response.isNewUser, not the navigation flag. popUpTo(0) with
                                    // inclusive clears the entire back stack, so Back cannot
                                    // return to this screen.
                                    controller.navigate("Mpin") {
                                        popUpTo(0) { inclusive = true }
                                    }
                                } else {
                                    // This clears the back stack the same way for returning users,
                                    // leaving the home route as the only entry.
                                    controller.navigate("Home") {
                                        popUpTo(0) { inclusive = true }
                                    }
                                }
                            },
                            fail = {
                                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                            }
                        )
                    },
                    enabled = otp.length == 4,
                    loading = model.isLoading
                )

                // The help row is hidden while the keyboard is up to save vertical space.
                if (!WhatsappNumber.isNullOrEmpty() && !isKeyboardVisible) {
                    Spacer(Modifier.height(12.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Inside this block, phone is a new local that shadows the outer
                                // entered number. Any exception from startActivity, such as no app
                                // handling the link, ends in the "WhatsApp not installed" toast.
                                try {
                                    // Removes "+" and spaces, then adds 91 to a ten-digit number
                                    // or one that does not already start with it. For example,
                                    // "+91 12345 67890" and "1234567890" both become "911234567890".
                                    var phone = WhatsappNumber.replace("+", "").replace(" ", "").trim()
                                    if (phone.length == 10 || !phone.startsWith("91")) {
                                        phone = "91$phone"
                                    }
                                    // The normalized digits form a wa.me link opened with
                                    // ACTION_VIEW, and the system chooses which installed app
                                    // handles it.
                                    val url = "https://wa.me/$phone"
                                    context.startActivity(
                                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                    )
                                } catch (e: Exception) {
                                    Toast.makeText(context, "WhatsApp not installed", Toast.LENGTH_SHORT).show()
                                }
                            }
                            .padding(vertical = 4.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon has a null contentDescription, so accessibility services read
                        // only the text beside it.
                        Image(
                            painter = painterResource(id = R.drawable.whatsapp),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp)
                        )
                        Spacer(Modifier.width(6.dp))
                        Text(
                            text = "Need help? WhatsApp support",
                            color = DhanInk,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
        }
    }
}
