@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jalneto.punemt.ui.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.AccountBox
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.punemt.components.LoadingOverlay
import com.jalneto.punemt.data.model.AddFundNotice
import com.jalneto.punemt.data.model.AddFundUpiSetting
import com.jalneto.punemt.ui.theme.SaraBg
import com.jalneto.punemt.ui.theme.SaraGold
import com.jalneto.punemt.ui.theme.SaraText
import com.jalneto.punemt.viewmodel.AddFundViewModel
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Minimum time spent in the UPI app before a result without data is submitted as pending.
private const val UPI_MIN_TIME_IN_APP_MS = 14_000L

/**
 * Entry composable. The six session states are created here once and handed by reference to the
 * lifecycle observer, the result launcher and the content, so a write in one is seen by the others
 * on their next read. They use remember, not rememberSaveable, so they survive recomposition but
 * start over when the composable is rebuilt, for example after a configuration change. The model
 * defaults to the viewModel() of the nearest ViewModelStoreOwner.
 */
@Composable
fun AddFundScreen(
    controller: NavController,
    model: AddFundViewModel = viewModel()
) {
    val context = LocalContext.current
    val accentGold = SaraGold
    val pageBg = SaraBg
    val lifecycleOwner = LocalLifecycleOwner.current

    val scope = rememberCoroutineScope()

    // Reference of the open UPI session, built as "TXN" plus the launch time in milliseconds. It
    // is cleared when the session is submitted, cancelled or fails to launch, and the fallback
    // paths act only while it is set.
    val pendingTxnId = remember { mutableStateOf("") }
    // Busy flag. onAddFundsClicked returns at once while it is true and sets it before branching.
    // It stays true across a launched UPI session, and every path through handleUpiResult clears
    // it again.
    val isSubmitting = remember { mutableStateOf(false) }
    // True from just before a UPI intent is launched until a response or fallback is submitted or
    // the session is cleared. The pause and resume handlers do nothing while it is false.
    val awaitingUpiResult = remember { mutableStateOf(false) }
    // Reset to false at each launch. submitRealUpiResponse and submitUpiFallback set it to true
    // before they call the model, so whichever path reports first stops the others.
    val resultSubmitted = remember { mutableStateOf(false) }
    // Time the user came back from the UPI app, or 0 while the stay is still running.
    // millisSpentInUpiApp uses it only when it is later than upiOpenedAt.
    val upiLeftAt = remember { mutableStateOf(0L) }
    // Launch time of the UPI intent in milliseconds. A value of 0 means no session, and
    // millisSpentInUpiApp then returns 0, so no time-based fallback fires.
    val upiOpenedAt = remember { mutableStateOf(0L) }

    // Registers the pause and resume handling for the life of this composition. It must run on
    // every composition so the DisposableEffect inside keeps its observer.
    observeLifecycle(
        lifecycleOwner,
        scope,
        awaitingUpiResult,
        resultSubmitted,
        upiLeftAt,
        pendingTxnId,
        upiOpenedAt,
        model,
        isSubmitting
    )

    // The launcher is registered during composition, as rememberLauncherForActivityResult
    // requires. dx is passed to the content so the Add Money button can start the UPI intent and
    // have its result delivered to handleUpiResult.
    val dx = rememberUpiLauncher(
        model,
        context,
        resultSubmitted,
        isSubmitting,
        awaitingUpiResult,
        upiLeftAt,
        upiOpenedAt,
        pendingTxnId
    )

    // The Scaffold's inner padding is forwarded to the content, which applies it outside the
    // scroll so the column starts below the top bar.
    Scaffold(
        topBar = {
            addFundTopBar(controller)
        },
        containerColor = pageBg
    ) { padding ->
        addFundContent(
            model,
            accentGold,
            context,
            dx,
            controller,
            isSubmitting,
            pendingTxnId,
            resultSubmitted,
            awaitingUpiResult,
            upiOpenedAt,
            upiLeftAt,
            padding
        )
    }
}

/**
 * Wraps a StartActivityForResult launcher whose callback hands every result, together with the
 * shared session states, to handleUpiResult. rememberLauncherForActivityResult keeps the launcher
 * across recompositions.
 */
@Composable
private fun rememberUpiLauncher(
    model: AddFundViewModel,
    context: Context,
    resultSubmitted: MutableState<Boolean>,
    isSubmitting: MutableState<Boolean>,
    awaitingUpiResult: MutableState<Boolean>,
    upiLeftAt: MutableState<Long>,
    upiOpenedAt: MutableState<Long>,
    pendingTxnId: MutableState<String>
) = rememberLauncherForActivityResult(
    contract = ActivityResultContracts.StartActivityForResult()
) { result ->
    handleUpiResult(
        model,
        context,
        resultSubmitted,
        isSubmitting,
        awaitingUpiResult,
        upiLeftAt,
        upiOpenedAt,
        pendingTxnId,
        result
    )
}

/**
 * Attaches a LifecycleEventObserver to the given owner that forwards each event to
 * handleLifecycleEvent, and detaches it when the effect is disposed.
 */
@Composable
private fun observeLifecycle(
    lifecycleOwner: LifecycleOwner,
    scope: CoroutineScope,
    awaitingUpiResult: MutableState<Boolean>,
    resultSubmitted: MutableState<Boolean>,
    upiLeftAt: MutableState<Long>,
    pendingTxnId: MutableState<String>,
    upiOpenedAt: MutableState<Long>,
    model: AddFundViewModel,
    isSubmitting: MutableState<Boolean>
) {
    // Keyed on lifecycleOwner. If the owner changes, onDispose removes the old observer and a new
    // one is added to the new owner. Otherwise the same observer stays for the whole composition.
    DisposableEffect(lifecycleOwner) {
        // The lambda holds the MutableState objects rather than their values, so each event sees
        // the session as it is at that moment, not as it was when the observer was built.
        val observer = LifecycleEventObserver { _, event ->
            handleLifecycleEvent(
                scope,
                awaitingUpiResult,
                resultSubmitted,
                upiLeftAt,
                pendingTxnId,
                upiOpenedAt,
                model,
                isSubmitting,
                event
            )
        }

        // A newly added observer is sent the events that bring it up to the owner's current state,
        // so on a resumed screen it gets ON_RESUME right away. awaitingUpiResult is still false
        // then, so nothing happens.
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            // Without removal, the observer would keep the states and the model reachable and keep
            // reacting after the screen has left composition.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * The string "upi" is the one onAddFundsClicked branches on and the UPI card compares against, so
 * all three must match.
 */
private fun selectUpiOption(model: AddFundViewModel) {
    model.selectedOption.value = "upi"
}

/**
 * While the model is loading, a white 24 dp spinner replaces the icon and label. The button is
 * also disabled then, because its enabled value requires isLoading to be false.
 */
@Composable
private fun addMoneyButtonContent(model: AddFundViewModel) {
    if (model.isLoading.value) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = Color.White
        )
    } else {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = "Add Money Now",
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * Shows the wallet balance as whole rupees beside a circle icon. l is the accent color, used both
 * for the icon tint and, at 10 percent alpha, for the circle background.
 */
@Composable
private fun availableBalanceCard(l: Color, model: AddFundViewModel) {
    Row(
        modifier = Modifier.padding(24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(56.dp)
                .background(l.copy(alpha = 0.1f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Outlined.AccountBox,
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = l
            )
        }

        Spacer(modifier = Modifier.width(20.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Available Balance",
                color = Color.Gray,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            // A balance string that does not parse as a number becomes null here and is shown as
            // 0.
            val doubleValue = model.walletBalance.value.toDoubleOrNull()
            // "%.0f" rounds to no decimals, so "1234.56" shows as ₹1235 and "abc" as ₹0.
            // String.format without a Locale uses the default locale for its digits.
            val balance = "₹" + String.format("%.0f", doubleValue ?: 0.0)
            Text(
                text = balance,
                color = Color.Black,
                fontSize = 28.sp,
                fontWeight = FontWeight.ExtraBold
            )
        }
    }
}

/**
 * White top bar with no shadow that hosts the back button, the title and the History chip.
 */
@Composable
private fun addFundTopBar(controller: NavController) {
    Surface(
        color = Color.White,
        shadowElevation = 0.dp
    ) {
        addFundTopBarContent(controller)
    }
}

@Composable
private fun addFundTopBarContent(controller: NavController) {
    // statusBarsPadding comes before height, so the 64 dp row sits below the status bar inset
    // instead of the inset being taken out of the 64 dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(64.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back pops the NavController's back stack rather than finishing the activity.
            IconButton(
                onClick = { navigateBack(controller) }
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = SaraText
                )
            }
            Text(
                text = "Add Funds",
                color = SaraText,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // The History chip is a clickable Surface with a 20 percent white fill. On the white bar
        // behind it, that fill leaves the color unchanged.
        Surface(
            onClick = { openDepositHistory(controller) },
            shape = RoundedCornerShape(12.dp),
            color = Color.White.copy(alpha = 0.2f)
        ) {
            Text(
                text = "History",
                color = SaraText,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)
            )
        }
    }
}

/**
 * Selectable row for one payment method. A selected card gets an 8 percent tint of color and a 2
 * dp border in that color; the others stay white with a 1 dp light gray border.
 */
@Composable
private fun DepositMethodCard(
    title: String,
    subtitle: String,
    selected: Boolean,
    color: Color,
    onClick: () -> Unit
) {
    val bg = if (selected) color.copy(alpha = 0.08f) else Color.White
    val border = if (selected) {
        BorderStroke(2.dp, color)
    } else {
        BorderStroke(1.dp, Color.LightGray.copy(alpha = 0.5f))
    }

    // The whole card and the radio button inside it call the same onClick, so tapping either one
    // selects the method.
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = bg,
        border = border
    ) {
        depositMethodCardContent(selected, onClick, color, title, subtitle)
    }
}

@Composable
private fun depositMethodCardContent(
    selected: Boolean,
    onClick: () -> Unit,
    color: Color,
    title: String,
    subtitle: String
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title and subtitle all the width left after the radio button, so a
        // long subtitle wraps instead of pushing the button off the card.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the title changes color with selection; the subtitle stays gray.
            Text(
                text = title,
                color = if (selected) color else Color.Black,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = subtitle,
                color = Color.Gray,
                fontSize = 12.sp
            )
        }
        RadioButton(
            selected = selected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(selectedColor = color)
        )
    }
}

/**
 * "gateway" is the Net Banking / Card option. onAddFundsClicked has no branch of its own for it,
 * so on submit it goes to model.onAddFundsClick.
 */
private fun selectGatewayOption(model: AddFundViewModel) {
    model.selectedOption.value = "gateway"
}

/**
 * The route must match a destination in the NavController's graph, or navigate throws.
 */
private fun openDepositHistory(controller: NavController) {
    controller.navigate("FundDepositHistory")
}

private fun navigateBack(controller: NavController) {
    controller.popBackStack()
}

/**
 * Like gateway, "imb" falls through to model.onAddFundsClick on submit.
 */
private fun selectImbOption(model: AddFundViewModel) {
    model.selectedOption.value = "imb"
}

/**
 * "qr" is the option that onAddFundsClicked sends to the QrScreen route together with the amount.
 */
private fun selectQrOption(model: AddFundViewModel) {
    model.selectedOption.value = "qr"
}

/**
 * "whatsapp" also reaches model.onAddFundsClick on submit.
 */
private fun selectWhatsAppOption(model: AddFundViewModel) {
    model.selectedOption.value = "whatsapp"
}

/**
 * The amount is stored as its decimal string, the same form that quickAmountChip and the chip
 * Surfaces compare against, so a tapped chip shows as selected. For example, 500 becomes "500".
 */
private fun selectQuickAmount(model: AddFundViewModel, i: Int) {
    model.onAmountChange(i.toString())
}

/**
 * Accepts only strings made entirely of digits. An empty string passes because all is true when
 * there are no characters, so the field can be cleared. Input such as "12a", "1.5" or "-5" is
 * dropped, and the field keeps its old text because TextField shows model.amount.
 */
private fun onAmountTextChanged(model: AddFundViewModel, s: String) {
    if (s.all { it.isDigit() }) model.onAmountChange(s)
}

/**
 * Amount entry with a ₹ badge in the accent color and a borderless, transparent TextField bound to
 * model.amount.
 */
@Composable
private fun amountInputField(l: Color, model: AddFundViewModel) {
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(l, RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "₹",
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.ExtraBold
            )
        }
        // Reading the state here makes this composable recompose whenever the model changes the
        // amount, including when a quick amount chip is tapped.
        val value = model.amount.value
        TextField(
            value = value,
            onValueChange = { s ->
                onAmountTextChanged(model, s)
            },
            modifier = Modifier.fillMaxWidth(),
            textStyle = LocalTextStyle.current.copy(
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold
            ),
            placeholder = { Text(text = "0") },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                cursorColor = l,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
    }
}

/**
 * Info icon beside the notice text. It is aligned to the top so the icon stays next to the first
 * line of a multi-line notice.
 */
@Composable
private fun noticeText(l: Color, s: String) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = l
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = s,
            color = Color.DarkGray,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 18.sp
        )
    }
}

/**
 * Draws only the label. The chip's fill and border come from the Surface in addFundContent, which
 * uses the same amount comparison, so the white text sits on the accent fill when the chip is
 * selected.
 */
@Composable
private fun quickAmountChip(i: Int, model: AddFundViewModel) {
    val selected = model.amount.value == i.toString()
    Box(
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "₹$i",
            color = if (selected) Color.White else Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Click handler for Add Money, and the order of its steps matters. The busy guard, amount
 * validation and method check all return before isSubmitting is set, so a rejected click leaves
 * the screen idle. For UPI it opens a session and launches the intent, and isSubmitting then stays
 * true until handleUpiResult runs. QR and every other option clear isSubmitting right after
 * handing off.
 */
private fun onAddFundsClicked(
    model: AddFundViewModel,
    context: Context,
    dx: ActivityResultLauncher<Intent>,
    controller: NavController,
    isSubmitting: MutableState<Boolean>,
    pendingTxnId: MutableState<String>,
    resultSubmitted: MutableState<Boolean>,
    awaitingUpiResult: MutableState<Boolean>,
    upiOpenedAt: MutableState<Long>,
    upiLeftAt: MutableState<Long>
) {
    // Ignores repeat taps while a submit or a model load is running.
    if (isSubmitting.value || model.isLoading.value) return
    // A non-null return is treated as error text and shown as a toast; null means the amount
    // passed validation.
    val s = model.validateCurrentAmount()
    if (s != null) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        return
    }
    if (model.selectedOption.value.isBlank()) {
        Toast.makeText(context, "Select Payment Method", Toast.LENGTH_SHORT).show()
        return
    }
    // Set before any branch, so a second tap during the launch is rejected by the guard above.
    isSubmitting.value = true
    // The trimmed amount is sent as the UPI "am" value and appended to the QR route.
    val s1 = model.amount.value.trim()
    val value = model.selectedOption.value
    if (value == "upi") {
        val value1: AddFundUpiSetting? = model.upiSettings.value
        val upiId = value1?.upiId
        // A null settings object, or a null or blank UPI id, stops here with a toast before any
        // session state is touched.
        if (value1 != null && upiId != null && upiId.isNotBlank()) {
            // The reference comes from the current time; for example, 1000 ms gives "TXN1000". It
            // is used as both tr and tn in the link, and later as the txnId of any fallback
            // report.
            val s2 = "TXN" + System.currentTimeMillis()
            // All session state is written before the launch, so the result callback and the
            // resume handler find the session already open when the UPI app returns.
            pendingTxnId.value = s2
            resultSubmitted.value = false
            awaitingUpiResult.value = true
            upiOpenedAt.value = System.currentTimeMillis()
            upiLeftAt.value = 0L
            model.markPendingUpiSession(s2)
            val uri = Uri.parse("upi://pay").buildUpon()
                .appendQueryParameter("pa", value1.upiId)
                .appendQueryParameter("pn", value1.upiName)
                .appendQueryParameter("am", s1)
                .appendQueryParameter("cu", "INR")
                .appendQueryParameter("tr", s2)
                .appendQueryParameter("tn", s2)
                .build()
            // An implicit VIEW intent, so any installed app that handles upi: links can take it.
            val intent = Intent(
                "android.intent.action.VIEW",
                uri
            )
            // When no activity can handle the intent, launch throws. The catch undoes the pending
            // session and the busy flag so the user can try again or pick another method.
            try {
                dx.launch(intent)
            } catch (e: Exception) {
                Toast.makeText(context, "No UPI App Found", Toast.LENGTH_SHORT).show()
                model.clearPendingUpiSession()
                awaitingUpiResult.value = false
                pendingTxnId.value = ""
                isSubmitting.value = false
            }
        } else {
            Toast.makeText(context, "UPI Settings Not Loaded", Toast.LENGTH_SHORT).show()
            isSubmitting.value = false
        }
    } else {
        if (value == "qr") {
            // For example, amount "500" navigates to "QrScreen/500". The busy flag is cleared at
            // once because no result comes back to this screen.
            controller.navigate("QrScreen/" + s1.toString())
            isSubmitting.value = false
        } else {
            // Every option other than "upi" and "qr" is passed to the model with the context, and
            // the busy flag is cleared as soon as that call returns.
            model.onAddFundsClick(context)
            isSubmitting.value = false
        }
    }
}

/**
 * Receives the UPI app's result. A non-cancel result submits a parsed response or, once the stay
 * in the UPI app reaches UPI_MIN_TIME_IN_APP_MS, a pending fallback tagged result_empty. A cancel
 * result does the same with the tag result_cancel, and otherwise ends the session as cancelled. A
 * short stay with a pending reference leaves the session open for the resume check.
 */
private fun handleUpiResult(
    model: AddFundViewModel,
    context: Context,
    resultSubmitted: MutableState<Boolean>,
    isSubmitting: MutableState<Boolean>,
    awaitingUpiResult: MutableState<Boolean>,
    upiLeftAt: MutableState<Long>,
    upiOpenedAt: MutableState<Long>,
    pendingTxnId: MutableState<String>,
    result: ActivityResult
) {
    // The session was already reported, for example by the resume path, so only the busy flag is
    // cleared.
    if (resultSubmitted.value) {
        isSubmitting.value = false
        return
    }
    val intent = result.data
    val resultCode = result.resultCode
    // Any code other than RESULT_CANCELED, including RESULT_OK, takes this branch.
    if (resultCode != Activity.RESULT_CANCELED) {
        // A result that arrives with no session waiting is dropped, and the model's pending
        // session is cleared.
        if (!awaitingUpiResult.value) {
            model.clearPendingUpiSession()
            isSubmitting.value = false
            return
        }
        // Takes the first non-null value among the "response" and "Status" extras; a missing
        // intent gives null.
        val raw = intent?.getStringExtra("response") ?: intent?.getStringExtra("Status")
            ?: intent?.extras?.getString("response") ?: intent?.extras?.getString("Status")
        if (isRealUpiResponse(raw)) {
            // isRealUpiResponse returns true only for a non-blank raw, so the !! holds here.
            submitRealUpiResponse(
                model,
                resultSubmitted,
                awaitingUpiResult,
                upiLeftAt,
                upiOpenedAt,
                pendingTxnId,
                isSubmitting,
                raw!!
            )
            return
        }
        // With no usable response, time spent in the UPI app decides. For example, opened at
        // 100000 and now 118000 gives 18000 ms, which is at least 14000, so a pending report with
        // source "result_empty_18000ms" is sent. At 105000 the stay would be 5000 ms, and only the
        // busy flag is cleared.
        if (pendingTxnId.value.isNotEmpty()) {
            val millis = millisSpentInUpiApp(upiOpenedAt.value, upiLeftAt.value)
            if (millis >= UPI_MIN_TIME_IN_APP_MS) {
                submitUpiFallback(
                    model,
                    resultSubmitted,
                    awaitingUpiResult,
                    upiLeftAt,
                    upiOpenedAt,
                    pendingTxnId,
                    isSubmitting,
                    pendingTxnId.value,
                    "result_empty_" + millis + "ms"
                )
                return
            }
            // The session stays open here, so a later ON_RESUME can still submit it once enough
            // time has passed.
            isSubmitting.value = false
            return
        }
        // With no reference there is nothing to report, so the session is ended without a toast.
        model.clearPendingUpiSession()
        isSubmitting.value = false
        awaitingUpiResult.value = false
        return
    }

    // A cancel result is still checked for a response string first, so a response that carries a
    // status is submitted rather than treated as cancelled.
    val raw = intent?.getStringExtra("response") ?: intent?.getStringExtra("Status")
        ?: intent?.extras?.getString("response") ?: intent?.extras?.getString("Status")
    if (isRealUpiResponse(raw)) {
        submitRealUpiResponse(
            model,
            resultSubmitted,
            awaitingUpiResult,
            upiLeftAt,
            upiOpenedAt,
            pendingTxnId,
            isSubmitting,
            raw!!
        )
        return
    }
    // Same time rule as in the non-cancel branch, with source "result_cancel_" plus the duration.
    if (awaitingUpiResult.value && pendingTxnId.value.isNotEmpty()) {
        val millis = millisSpentInUpiApp(upiOpenedAt.value, upiLeftAt.value)
        if (millis >= UPI_MIN_TIME_IN_APP_MS) {
            submitUpiFallback(
                model,
                resultSubmitted,
                awaitingUpiResult,
                upiLeftAt,
                upiOpenedAt,
                pendingTxnId,
                isSubmitting,
                pendingTxnId.value,
                "result_cancel_" + millis + "ms"
            )
            return
        }
        // Stamps the return time only once. millisSpentInUpiApp then measures up to this moment,
        // so later checks see a fixed duration until ON_PAUSE resets it when the user goes back to
        // the UPI app.
        if (upiLeftAt.value == 0L) {
            upiLeftAt.value = System.currentTimeMillis()
        }
        isSubmitting.value = false
        return
    }
    // Cancelled with no session to keep, so every session state is reset and the user is told the
    // payment was cancelled.
    model.clearPendingUpiSession()
    pendingTxnId.value = ""
    awaitingUpiResult.value = false
    resultSubmitted.value = false
    upiLeftAt.value = 0L
    upiOpenedAt.value = 0L
    Toast.makeText(context, "Payment Cancelled", Toast.LENGTH_SHORT).show()
    isSubmitting.value = false
}

/**
 * Returns true only for text that looks like a key=value UPI response. Null, blank, "discard" in
 * any case and the literal "null" are rejected. Otherwise the lowercased text must contain
 * status=, responsecode=, txnid= or txnref=. For example, "txnId=T1&Status=SUCCESS" passes, but
 * "SUCCESS" alone does not.
 */
private fun isRealUpiResponse(raw: String?): Boolean {
    if (raw.isNullOrBlank()) return false
    if (raw.equals("discard", ignoreCase = true) || raw == "null") return false
    // Locale.ROOT keeps the lowercasing independent of the device language.
    val s = raw.lowercase(Locale.ROOT)
    return s.contains("status=") || s.contains("responsecode=") || s.contains("txnid=") || s.contains("txnref=")
}

/**
 * Reports a real response to the model once and closes the session.
 */
private fun submitRealUpiResponse(
    model: AddFundViewModel,
    resultSubmitted: MutableState<Boolean>,
    awaitingUpiResult: MutableState<Boolean>,
    upiLeftAt: MutableState<Long>,
    upiOpenedAt: MutableState<Long>,
    pendingTxnId: MutableState<String>,
    isSubmitting: MutableState<Boolean>,
    s: String
) {
    if (resultSubmitted.value) return
    // The flag is set before the model call, so a second result or resume arriving during that
    // call returns at the guard above.
    resultSubmitted.value = true
    awaitingUpiResult.value = false
    upiLeftAt.value = 0L
    upiOpenedAt.value = 0L
    // The raw response text is passed to the model unchanged.
    model.handleUpiPaymentResult(s)
    pendingTxnId.value = ""
    isSubmitting.value = false
}

/**
 * Reports a session whose outcome is unknown as a pending result built from the reference. Callers
 * pass awaitingUpiResult as upiAppWasOpened, pendingTxnId as currentTxnRef and isSubmitting as
 * isProcessingClick. For example, ref "TXN1000" with source "resume_15000ms" sends
 * "txnId=TXN1000&responseCode=PENDING&Status=SUBMITTED&txnRef=TXN1000&source=resume_15000ms".
 * isRealUpiResponse would accept that string too.
 */
internal fun submitUpiFallback(
    viewModel: AddFundViewModel,
    upiRequestSubmitted: MutableState<Boolean>,
    upiAppWasOpened: MutableState<Boolean>,
    upiLeftAtMs: MutableState<Long>,
    upiOpenedAtMs: MutableState<Long>,
    currentTxnRef: MutableState<String>,
    isProcessingClick: MutableState<Boolean>,
    ref: String,
    source: String
) {
    if (upiRequestSubmitted.value) return
    // An empty ref returns before anything is marked, so the session and the busy flag stay as
    // they were.
    if (ref.isEmpty()) {
        return
    }
    upiRequestSubmitted.value = true
    upiAppWasOpened.value = false
    upiLeftAtMs.value = 0L
    upiOpenedAtMs.value = 0L
    viewModel.handleUpiPaymentResult(
        "txnId=" + ref + "&responseCode=PENDING&Status=SUBMITTED&txnRef=" + ref + "&source=" + source
    )
    currentTxnRef.value = ""
    isProcessingClick.value = false
}

/**
 * Returns how long the user has been in the UPI app. An openedAtMs of 0 or less means no session
 * and gives 0. A leftAtMs later than openedAtMs gives the fixed stay; for example, 10000 and 25000
 * give 15000. Otherwise the stay is still running and is measured to the current time.
 */
internal fun millisSpentInUpiApp(openedAtMs: Long, leftAtMs: Long): Long {
    if (openedAtMs <= 0L) return 0L
    return if (leftAtMs > openedAtMs) {
        leftAtMs - openedAtMs
    } else {
        System.currentTimeMillis() - openedAtMs
    }
}

/**
 * Scrollable body holding the notice, balance, amount entry, quick amounts, payment methods and
 * the Add Money button, with the loading overlay emitted after the column.
 */
@Composable
private fun addFundContent(
    model: AddFundViewModel,
    l: Color,
    context: Context,
    dx: ActivityResultLauncher<Intent>,
    controller: NavController,
    isSubmitting: MutableState<Boolean>,
    pendingTxnId: MutableState<String>,
    resultSubmitted: MutableState<Boolean>,
    awaitingUpiResult: MutableState<Boolean>,
    upiOpenedAt: MutableState<Long>,
    upiLeftAt: MutableState<Long>,
    rf: PaddingValues
) {
    // Modifier order matters here. The Scaffold padding is applied outside the scroll so it stays
    // fixed, while the later 16 dp padding is inside the scroll and moves with the content.
    Column(
        modifier = Modifier
            .padding(rf)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val minDeposit = model.minDeposit.value
        val maxDeposit = model.maxDeposit.value
        val value: AddFundNotice? = model.notice.value
        // A blank server message counts as no message, so the default notice is built instead.
        var message: String? = value?.message
        if (message != null && message.isBlank()) message = null
        if (message == null) {
            // The default notice is a heading, then the min and max lines only when each is above
            // 0, then the refresh advice. For example, min 100 and max 0 give the heading,
            // "Minimum Deposit ₹100" and the advice on three lines.
            val builder = StringBuilder("!! Add Fund Notice !!")
            if (minDeposit > 0) builder.append("\nMinimum Deposit ₹" + minDeposit)
            if (maxDeposit > 0) builder.append("\nMaximum Deposit ₹" + maxDeposit)
            message = builder
                .append("\nPlease refresh the app after payment. If not added, send screenshot to support.")
                .toString()
        }
        // Both branches leave message non-null, so it is smart-cast to String here.
        val s: String = message
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = Color.White,
            border = BorderStroke(1.dp, l.copy(alpha = 0.1f))
        ) {
            noticeText(l, s)
        }
        Spacer(modifier = Modifier.height(20.dp))
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            color = Color.White,
            shadowElevation = 2.dp
        ) {
            availableBalanceCard(l, model)
        }
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = "Enter amount to add points",
            modifier = Modifier.fillMaxWidth(),
            color = Color.Black,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        // The limits line appears only when at least one limit is set. For example, 100 and 5000
        // give "Min deposit: ₹100   •   Max deposit: ₹5000", while 0 and 5000 give only the max
        // part with no separator.
        if (minDeposit > 0 || maxDeposit > 0) {
            Spacer(modifier = Modifier.height(6.dp))
            val builder = StringBuilder()
            if (minDeposit > 0) builder.append("Min deposit: ₹" + minDeposit)
            if (minDeposit > 0 && maxDeposit > 0) builder.append("   •   ")
            if (maxDeposit > 0) builder.append("Max deposit: ₹" + maxDeposit)
            Text(
                text = builder.toString(),
                modifier = Modifier.fillMaxWidth(),
                color = Color.Gray,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = Color.White,
            border = BorderStroke(2.dp, l.copy(alpha = 0.05f))
        ) {
            amountInputField(l, model)
        }
        Spacer(modifier = Modifier.height(20.dp))
        // Quick amounts are laid out three per row; with seven amounts, the rows hold three, three
        // and one.
        val quickAmounts = model.quickAmounts.value
        if (quickAmounts.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                quickAmounts.chunked(3).forEach { list ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        list.forEach { intValue2 ->
                            val selected = model.amount.value == intValue2.toString()
                            // The selected chip takes the accent fill and drops its border;
                            // quickAmountChip switches the label color using the same test.
                            Surface(
                                onClick = { selectQuickAmount(model, intValue2) },
                                modifier = Modifier
                                    .weight(1f)
                                    .height(44.dp),
                                shape = RoundedCornerShape(12.dp),
                                color = if (selected) l else Color.White,
                                border = if (selected) null else BorderStroke(1.dp, Color.LightGray.copy(alpha = 0.5f))
                            ) {
                                quickAmountChip(intValue2, model)
                            }
                        }
                        // Keeps chips in a short last row at the same width.
                        repeat(3 - list.size) { Spacer(modifier = Modifier.weight(1f)) }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(28.dp))
        Text(
            text = "Select Payment Method",
            modifier = Modifier.fillMaxWidth(),
            color = Color.Black,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Three states: a spinner while methods load, a notice when the model reports none, and
        // otherwise one card per active method.
        if (model.methodsLoading.value) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(22.dp),
                    color = l,
                    strokeWidth = 2.dp
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = "Loading payment methods...",
                    color = Color.Gray,
                    fontSize = 14.sp
                )
            }
        } else if (!model.hasAnyPaymentMethod()) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = Color(0xFFFCE4EE)
            ) {
                Text(
                    text = "No payment methods available",
                    color = Color(0xFFB71C1C),
                    fontSize = 14.sp,
                    modifier = Modifier.padding(16.dp)
                )
            }
        } else {
            // Cards appear in the order UPI, QR, gateway, IMB, WhatsApp, each only when its active
            // flag is set. Each card's selected test uses the same option string that its select
            // function writes.
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                if (model.isUpiActive.value) {
                    val areEqual = model.selectedOption.value == "upi"
                    DepositMethodCard("UPI Apps", "Pay via PhonePe, GPay, Paytm", areEqual, l) {
                        selectUpiOption(model)
                    }
                }

                if (model.isQrActive.value) {
                    val areEqual = model.selectedOption.value == "qr"
                    DepositMethodCard("QR Code Scan", "Scan QR and upload payment proof", areEqual, l) {
                        selectQrOption(model)
                    }
                }

                if (model.isXtreemActive.value) {
                    val areEqual = model.selectedOption.value == "gateway"
                    DepositMethodCard("Net Banking / Card", "Pay via payment gateway", areEqual, l) {
                        selectGatewayOption(model)
                    }
                }

                if (model.isImbActive.value) {
                    val areEqual = model.selectedOption.value == "imb"
                    DepositMethodCard("Online Payment", "Pay via IMB gateway", areEqual, l) {
                        selectImbOption(model)
                    }
                }

                if (model.isWaActive.value) {
                    val areEqual = model.selectedOption.value == "whatsapp"
                    DepositMethodCard("WhatsApp Deposit", "Send payment screenshot on WhatsApp", areEqual, l) {
                        selectWhatsAppOption(model)
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(28.dp))

        // The button is disabled while the model loads, while a submit runs, while methods are
        // still loading, or when no method exists. onAddFundsClicked repeats the loading and busy
        // checks itself.
        val enabled = !model.isLoading.value && !isSubmitting.value && model.hasAnyPaymentMethod() &&
            !model.methodsLoading.value
        Button(
            onClick = {
                onAddFundsClicked(
                    model,
                    context,
                    dx,
                    controller,
                    isSubmitting,
                    pendingTxnId,
                    resultSubmitted,
                    awaitingUpiResult,
                    upiOpenedAt,
                    upiLeftAt
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            enabled = enabled,
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = l)
        ) {
            addMoneyButtonContent(model)
        }

        Spacer(modifier = Modifier.height(48.dp))
    }

    // LoadingOverlay gets the same isLoading flag that disables the button and turns its label
    // into a spinner.
    LoadingOverlay(model.isLoading.value)
}

/**
 * Acts on pause and resume only while a UPI session is open and unreported; all other events are
 * ignored.
 */
private fun handleLifecycleEvent(
    scope: CoroutineScope,
    awaitingUpiResult: MutableState<Boolean>,
    resultSubmitted: MutableState<Boolean>,
    upiLeftAt: MutableState<Long>,
    pendingTxnId: MutableState<String>,
    upiOpenedAt: MutableState<Long>,
    model: AddFundViewModel,
    isSubmitting: MutableState<Boolean>,
    event: Lifecycle.Event
) {
    when (event) {
        Lifecycle.Event.ON_PAUSE -> {
            // The UPI app now has the screen: the stay in it runs until the user is back.
            if (awaitingUpiResult.value && !resultSubmitted.value) {
                // Resetting to 0 restarts the running stay, so millisSpentInUpiApp measures from
                // upiOpenedAt to the current time again, even if the cancel path stamped a return
                // earlier.
                upiLeftAt.value = 0L
            }
        }

        Lifecycle.Event.ON_RESUME -> {
            if (awaitingUpiResult.value && !resultSubmitted.value) {
                val s = pendingTxnId.value
                // With no reference there is nothing to check; this return leaves the whole
                // function.
                if (s.isEmpty()) return
                // Runs in the screen's remembered scope, which is cancelled when the screen leaves
                // composition. s fixes the reference that was pending at this resume.
                scope.launch {
                    awaitUpiReturn(
                        s,
                        resultSubmitted,
                        awaitingUpiResult,
                        pendingTxnId,
                        upiOpenedAt,
                        upiLeftAt,
                        model,
                        isSubmitting
                    )
                }
            }
        }

        else -> Unit
    }
}

// Submits the pending transaction when the user returns from the UPI app without a usable result.
private fun checkUpiSessionOnResume(
    s: String,
    resultSubmitted: MutableState<Boolean>,
    awaitingUpiResult: MutableState<Boolean>,
    pendingTxnId: MutableState<String>,
    upiOpenedAt: MutableState<Long>,
    upiLeftAt: MutableState<Long>,
    model: AddFundViewModel,
    isSubmitting: MutableState<Boolean>
) {
    // Nothing is done once the session has been reported or is no longer waiting.
    if (resultSubmitted.value || !awaitingUpiResult.value) return
    // A changed reference means a different session or none at all. For example, after a session
    // ends and a new one starts with "TXN2000", nothing is reported under "TXN1000".
    if (pendingTxnId.value != s) return
    val millis = millisSpentInUpiApp(upiOpenedAt.value, upiLeftAt.value)
    // Below the threshold nothing changes, so the session stays open for the result callback.
    if (millis >= UPI_MIN_TIME_IN_APP_MS) {
        submitUpiFallback(
            model,
            resultSubmitted,
            awaitingUpiResult,
            upiLeftAt,
            upiOpenedAt,
            pendingTxnId,
            isSubmitting,
            s,
            "resume_" + millis + "ms"
        )
    }
}

/**
 * Each lambda here captures nothing, so it is built once and the same instance is passed on every
 * recomposition instead of a new one each time.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal object `ComposableSingletons$AddFundScreenKt` {
    /**
     * Back arrow content. The key given to instance is the same one passed to traceEventStart, so
     * a trace can be tied to this lambda.
     */
    internal val `lambda$1920971248`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1920971248, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The body runs only when shouldExecute allows it. When the low two bits of
                // changed equal 2 it may skip, and the else branch then skips.
                if (isTraceInProgress()) {
                    // The string passed here names this lambda in trace output, and traceEventEnd
                    // below closes the same section.
                    traceEventStart(
                        1920971248,
                        changed,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$AddFundScreenKt.lambda\$1920971248.<anonymous> (AddFundScreen.kt:226)",
                    )
                }
                // Uses the same icon, "Back" description and SaraText tint as the back button in
                // addFundTopBarContent.
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    "Back",
                    null,
                    SaraText,
                    composer,
                    3120,
                    4
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // A skipped lambda still has to move the composer past its group, so the slots
                // that follow are read in the right place.
                composer.skipToGroupEnd()
            }
        }

    /**
     * Placeholder for the points field, drawn gray at the default text size.
     */
    internal val `lambda$774054491`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(774054491, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        774054491,
                        changed,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$AddFundScreenKt.lambda\$774054491.<anonymous> (AddFundScreen.kt:347)",
                    )
                }
                // Only the text and Color.Gray are set; every other argument is left at its
                // default.
                Text(
                    "Enter Points",
                    null,
                    Color.Gray,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    390,
                    0,
                    131066
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Shown when no payment method is active: 16 dp padding on all sides, 13 sp medium weight,
     * with a fixed ARGB color.
     */
    internal val `lambda$991033331`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(991033331, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        991033331,
                        changed,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$AddFundScreenKt.lambda\$991033331.<anonymous> (AddFundScreen.kt:422)",
                    )
                }
                Text(
                    "No payment methods are active right now. Please contact support.",
                    Modifier.padding(16.dp),
                    Color(0xFF54092A),
                    13.sp,
                    null,
                    FontWeight.Medium,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    200118,
                    0,
                    131024
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * History chip: a row padded 12 dp horizontally and 6 dp vertically, holding a 16 dp icon, a 6
     * dp gap and a 12 sp label. Its width is 12 + 16 + 6 + label + 12, so 46 dp plus the label.
     */
    internal val `lambda$_1599897114`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1599897114, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1599897114,
                        changed,
                        -1,
                        "com.jalneto.punemt.ui.screens.ComposableSingletons\$AddFundScreenKt.lambda\$-1599897114.<anonymous> (AddFundScreen.kt:236)",
                    )
                }
                // The bare Modifier serves as the base for the row and for the icon and spacer
                // sizes.
                val companion = Modifier
                val rowModifier =
                    companion.padding(horizontal = 12.dp, vertical = 6.dp)
                val verticalAlignment = Alignment.Top
                // Start arrangement with Top alignment places the children left to right with
                // their tops aligned.
                val rowMeasurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                // The key hash, the local map and the materialized modifier are read from the
                // composer before the node is started, at the group this lambda runs in.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materialize(rowModifier)
                val factory = ComposeUiNode.Constructor
                // invalidApplier is reached before startReusableNode, so no node is begun without
                // an applier.
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new node is made from factory. After that the existing
                // node is reused and only changed values are pushed to it.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Updater.set writes a value to the node only on insertion or when it differs from
                // the last value, so a recomposition with the same policy and locals changes
                // nothing on the node.
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // one, so an unchanged hash costs no node update.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // The modifier is set last, after the measure policy, local map and key hash.
                updater.set(materializedModifier, ComposeUiNode.SetModifier)
                // A 16 dp white history icon, followed by the 6 dp gap and the label inside the
                // same row node.
                Icon(
                    Icons.Outlined.History,
                    null,
                    companion.size(16.dp),
                    Color.White,
                    composer,
                    3504,
                    0
                )
                Spacer(
                    companion.width(6.dp),
                    composer,
                    6
                )
                Text(
                    "History",
                    null,
                    Color.White,
                    12.sp,
                    null,
                    FontWeight.SemiBold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    200070,
                    0,
                    131026
                )
                // Closes the row node opened by startReusableNode. The icon, spacer and text must
                // all be emitted before this call.
                composer.endNode()
                // The trace section is closed after endNode, so the node work falls inside it.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
}
