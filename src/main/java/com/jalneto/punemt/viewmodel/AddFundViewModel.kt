/*
 * Backs an add-funds screen. On creation it loads the wallet balance, deposit limits, notice,
 * contact number, user profile and several payment-method settings into Compose state, then picks
 * a default method. onAddFundsClick checks the typed amount against the loaded limits, then opens
 * a UPI chooser, opens a WhatsApp message, or posts a form to one of two gateways whose returned
 * link goes to MainActivity.payLoad. For UPI, markPendingUpiSession stores the reference and
 * amount before the intent is launched, so handleUpiPaymentResult can fall back on them when the
 * app's reply is sparse. isLoading is shared by loading, gateway calls and result submission, and
 * isPaymentSubmitting blocks a second submission while one is running.
 */
package com.jalneto.punemt.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.punemt.MainActivity
import com.jalneto.punemt.data.model.AddFundNotice
import com.jalneto.punemt.data.model.AddFundUpiSetting
import com.jalneto.punemt.data.model.AddFundUserProfile
import com.jalneto.punemt.data.model.FbmGatewaySetting
import com.jalneto.punemt.data.model.QrSettingData
import com.jalneto.punemt.data.model.XtreemSetting
import com.jalneto.punemt.data.model.formatApiContact
import com.jalneto.punemt.data.network.RetrofitClient
import com.jalneto.punemt.utils.FundDepositHelpers
import com.jalneto.punemt.utils.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Extends AndroidViewModel so the application context is available for SessionManager and for the
 * toasts in handleUpiPaymentResult and sendPaymentResponseToAPI, which receive no Context.
 */
class AddFundViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Used by the UPI and validation logs; the other logs here use the literal tag "AddFundVM".
     */
    internal val TAG = "UPI_FULL_LOGS"
    private val sessionManager = SessionManager(application)
    /**
     * A single client reused by both gateway starters, which build raw form requests instead of
     * going through RetrofitClient.api.
     */
    private val client = OkHttpClient()
    /**
     * An empty string means no UPI payment is pending. markPendingUpiSession sets it before the
     * intent is launched, and a cancelled result clears it. handleUpiPaymentResult uses it when
     * the reply carries no usable txnId or txnRef.
     */
    private var pendingUpiTxnRef = ""
    /**
     * A snapshot of the typed amount taken at launch; sendPaymentResponseToAPI uses it only when
     * the amount field is blank by the time the result arrives.
     */
    private var pendingUpiAmount = ""

    // --- Data Models ---
    var walletBalance = mutableStateOf("0.0")
    /**
     * Raw text from the amount field, parsed to Int only when used, so blank or non-numeric input
     * counts as 0.
     */
    var amount = mutableStateOf("")
    /**
     * Raised during the initial load, gateway calls and result submission; onAddFundsClick ignores
     * taps while it is true.
     */
    var isLoading = mutableStateOf(false)
    /**
     * Covers only the settings coroutine in fetchAllData, not the separate wallet fetch.
     */
    var methodsLoading = mutableStateOf(true)
    /**
     * onAddFundsClick dispatches on the keys "gateway", "imb", "upi", "qr" and "whatsapp"; a blank
     * value is rejected there with a toast.
     */
    var selectedOption = mutableStateOf("")

    /**
     * Each of these holds one record from its response. It stays null when the call fails or
     * returns nothing, and the payment starters check the record they need before sending
     * anything.
     */
    var notice = mutableStateOf<AddFundNotice?>(null)
    var upiSettings = mutableStateOf<AddFundUpiSetting?>(null)
    var qrSettings = mutableStateOf<QrSettingData?>(null)
    var xtreemSettings = mutableStateOf<XtreemSetting?>(null)
    var fbmSettings = mutableStateOf<FbmGatewaySetting?>(null)
    /**
     * Null when neither whatsappNumber nor mobile formats to a non-empty string; openWhatsApp then
     * returns without any message.
     */
    var waNumber = mutableStateOf<String?>(null)
    var userData = mutableStateOf<AddFundUserProfile?>(null)

    // --- Configurations ---
    var minDeposit = mutableStateOf(0)
    /**
     * Filled together with minDeposit from parseDepositLimits. Both stay 0 if general settings
     * fail, and validateAmount then receives those zeros.
     */
    var maxDeposit = mutableStateOf(0)
    /**
     * Taken from general settings, not from the WhatsApp contact call, so it can be true while
     * waNumber is null.
     */
    var isWaActive = mutableStateOf(false)
    
    /**
     * These method flags are written only inside fetchAllData and are read together by
     * hasAnyPaymentMethod and setDefaultOption.
     */
    var isXtreemActive = mutableStateOf(false)
    /**
     * Reflects fbmSettings, which is the data the "imb" option uses.
     */
    var isImbActive = mutableStateOf(false)
    var isUpiActive = mutableStateOf(false)
    var isQrActive = mutableStateOf(false)
    /**
     * Starts from the defaults and is replaced by filterQuickAmounts(min, max) once the limits
     * load.
     */
    var quickAmounts = mutableStateOf<List<Int>>(FundDepositHelpers.defaultQuickAmounts)

    /**
     * A plain field, not observable state. sendPaymentResponseToAPI sets it before launching its
     * coroutine, so a repeated result cannot start a second submission.
     */
    internal var isPaymentSubmitting = false

    /**
     * Starts loading as soon as the ViewModel is created, so the state fields fill without any
     * call from the UI.
     */
    init {
        fetchAllData()
    }

    /**
     * Returns an empty string when there is no token, rather than a bare prefix. The prefix check
     * ignores case: "bearer abc" is kept as it is, while "abc" becomes "Bearer abc".
     */
    internal fun buildAuthHeader(): String {
        val token = sessionManager.getToken().orEmpty()
        if (token.isBlank()) return ""
        return if (token.startsWith("Bearer ", ignoreCase = true)) token else "Bearer $token"
    }

    /**
     * Runs the settings calls one after another in a single coroutine. A response that is not
     * successful leaves its fields as they were. An exception from any call other than the FBM one
     * skips the remaining calls and setDefaultOption, but the finally block still clears both
     * loading flags.
     */
    private fun fetchAllData() {
        isLoading.value = true
        methodsLoading.value = true

        // Runs in its own coroutine, so the balance loads in parallel and a wallet failure does
        // not affect the settings.
        fetchWallet()

        viewModelScope.launch {
            try {
                val token = sessionManager.getToken().orEmpty()
                // Adds the prefix unless the token already starts with "Bearer " in exactly that
                // case.
                val authHeader = if (token.startsWith("Bearer ")) token else "Bearer $token"

                // 1. Notices & Settings
                val noticeResp = RetrofitClient.api.getNotice()
                if (noticeResp.isSuccessful) {
                    // Only the first notice is shown; an empty list yields null.
                    notice.value = noticeResp.body()?.data?.firstOrNull()
                }

                val generalResp = RetrofitClient.api.getGeneralSettings(authHeader)
                if (generalResp.isSuccessful) {
                    generalResp.body()?.firstOrNull()?.let { settings ->
                        val limits = FundDepositHelpers.parseDepositLimits(settings)
                        // The pair holds the minimum in first and the maximum in second.
                        minDeposit.value = limits.first
                        maxDeposit.value = limits.second
                        // The WhatsApp option's raw value from general settings goes through the
                        // same status check as the other methods.
                        isWaActive.value = FundDepositHelpers.isActiveStatus(
                            FundDepositHelpers.parseWhatsAppDepositOption(settings)
                        )
                        // Keeps only the quick amounts that fall inside the newly loaded range.
                        quickAmounts.value = FundDepositHelpers.filterQuickAmounts(limits.first, limits.second)
                        Log.e(TAG, "Limits -> Min: ${limits.first}, Max: ${limits.second}, WA: ${isWaActive.value}")
                    } ?: Log.e(TAG, "General Settings List is Empty or Null")
                } else {
                    Log.e(TAG, "General Settings API Failed: ${generalResp.message()}")
                }

                // 2. UPI & QR
                val upiResp = RetrofitClient.api.getUpiSettings(authHeader)
                if (upiResp.isSuccessful) {
                    // pickActiveUpi chooses one record from the list. The method counts as active
                    // only if its status passes and upiId is non-blank, so a record with an empty
                    // id is not offered.
                    upiSettings.value = FundDepositHelpers.pickActiveUpi(upiResp.body())
                    val upi = upiSettings.value
                    isUpiActive.value = FundDepositHelpers.isActiveStatus(upi?.status) && upi?.upiId?.isNotBlank() == true
                }

                val qrResp = RetrofitClient.api.getQrSettings(authHeader)
                if (qrResp.isSuccessful) {
                    // The body must also report success; otherwise qrSettings and isQrActive keep
                    // their previous values.
                    qrResp.body()?.takeIf { it.success }?.let { qrData ->
                        qrSettings.value = qrData.data?.firstOrNull()
                        val qr = qrSettings.value
                        // QR is offered only when the chosen record has a non-blank image to show.
                        isQrActive.value = FundDepositHelpers.isActiveStatus(qr?.status) && qr?.qrCodeImage?.isNotBlank() == true
                    }
                }

                // 3. Contact Info
                val waResp = RetrofitClient.api.getWhatsAppSettings(authHeader)
                if (waResp.isSuccessful) {
                    // whatsappNumber is preferred and mobile is the fallback. When both format to
                    // empty, ifEmpty turns the result into null.
                    val wa = formatApiContact(waResp.body()?.whatsappNumber)
                    waNumber.value = wa.ifEmpty {
                        formatApiContact(waResp.body()?.mobile).ifEmpty { null }
                    }
                }

                // 4. Payment Gateways
                val xtreemResp = RetrofitClient.api.getXtreemSettings(authHeader)
                if (xtreemResp.isSuccessful) {
                    val setting = xtreemResp.body()?.data?.firstOrNull()
                    xtreemSettings.value = setting
                    // Depends only on the status, not on whether token or authKey are present.
                    isXtreemActive.value = FundDepositHelpers.isActiveStatus(setting?.status)
                }

                // Has its own try, so an FBM exception is only logged and the user profile and
                // default option still load.
                try {
                    val fbmResp = RetrofitClient.api.getFbmSettings(authHeader)
                    if (fbmResp.isSuccessful) {
                        val setting = fbmResp.body()?.data?.firstOrNull()
                        fbmSettings.value = setting
                        isImbActive.value = FundDepositHelpers.isActiveStatus(setting?.status)
                        // Logs only whether a token exists, masking its value.
                        Log.d("AddFundVM", "IMB Settings Loaded: Token=${if (setting?.usertoken != null) "****" else null}")
                    }
                } catch (e: Exception) {
                    Log.e("AddFundVM", "FBM Error: ${e.message}")
                }

                // The profile is fetched only when a user id is stored. Without it userData stays
                // null: startXtreemPayment then returns silently, startImbPayment shows a toast,
                // and the WhatsApp message lacks user details.
                sessionManager.getUserId()?.let { userId ->
                    val userResp = RetrofitClient.api.getAddFundSingleUser(userId, authHeader)
                    if (userResp.isSuccessful) {
                        userData.value = userResp.body()?.user
                        Log.d("AddFundVM", "User Data Loaded: ${userData.value?.phone}")
                    }
                }

                // Must run after every flag is set, because it derives the choice from them. It is
                // skipped if an earlier call threw.
                setDefaultOption()

            } catch (e: Exception) {
                Log.e("AddFundVM", "Error: ${e.message}")
            } finally {
                // Runs on success and failure alike, so a failed load still ends the loading
                // state.
                isLoading.value = false
                methodsLoading.value = false
            }
        }
    }

    /**
     * Does nothing unless both a username and a token are stored. A response that is not
     * successful keeps the previous balance, while a successful one with no balance sets "0.0".
     */
    internal fun fetchWallet() {
        viewModelScope.launch {
            val identifier = sessionManager.getUserName()
            val token = sessionManager.getToken()

            if (identifier != null && token != null) {
                try {
                    val authHeader = if (token.startsWith("Bearer ")) token else "Bearer $token"
                    val response = RetrofitClient.api.getUserWallet(identifier, authHeader)
                    if (response.isSuccessful && response.body() != null) {
                        walletBalance.value = response.body()?.data?.walletBalance?.toString() ?: "0.0"
                    }
                } catch (e: Exception) {
                    Log.e("AddFundVM", "Wallet Error: ${e.message}")
                }
            }
        }
    }

    fun onAmountChange(newAmount: String) {
        amount.value = newAmount
    }

    /**
     * True when at least one of the five method flags is set.
     */
    fun hasAnyPaymentMethod(): Boolean {
        return isUpiActive.value || isQrActive.value || isXtreemActive.value || isImbActive.value || isWaActive.value
    }

    /**
     * Trims the text and parses it. Blank or non-numeric input becomes 0 before the check, so
     * "abc" is validated as 0. Returns validateAmount's message, or null, against the limits
     * loaded now.
     */
    fun validateCurrentAmount(): String? {
        val amt = amount.value.trim().toIntOrNull() ?: 0
        return FundDepositHelpers.validateAmount(amt, minDeposit.value, maxDeposit.value)
    }

    /**
     * Checks run in a fixed order: loading guard, amount validation, then method selection. Each
     * failure shows a toast and stops.
     */
    fun onAddFundsClick(context: Context) {
        if (isLoading.value) return
        val amtStr = amount.value.trim()
        // Parsed the same way as in validateCurrentAmount, so " 500 " becomes 500.
        val amt = amtStr.toIntOrNull() ?: 0
        Log.e(TAG, "Validation Check -> Input: '$amtStr', Parsed: $amt")

        validateCurrentAmount()?.let { error ->
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
            return
        }

        if (selectedOption.value.isBlank()) {
            Toast.makeText(context, "Select Payment Method", Toast.LENGTH_SHORT).show()
            return
        }

        Log.d(TAG, "Button Clicked. Option: ${selectedOption.value}, Pay Amount: $amt")

        // UPI and WhatsApp receive the parsed Int as text, so input "0500" is sent as "500".
        when (selectedOption.value) {
            "gateway" -> startXtreemPayment(context, amt)
            "imb" -> startImbPayment(context, amt)
            "upi" -> initiateUpiPayment(context, amt.toString())
            "qr" -> { }
            "whatsapp" -> openWhatsApp(context, amt.toString())
            else -> Toast.makeText(context, "Select Payment Method", Toast.LENGTH_SHORT).show()
        }
    }

    private fun initiateUpiPayment(context: Context, amt: String) {
        Log.e(TAG, ">>> initiateUpiPayment CALLED. Amount: $amt")

        val upi = upiSettings.value
        if (upi == null) {
            Log.e(TAG, "❌ UPI Settings are NULL. Cannot start payment.")
            Toast.makeText(context, "UPI Settings Not Loaded", Toast.LENGTH_SHORT).show()
            return
        }

        // The same time-based id serves as both the transaction reference and the note.
        val orderId = "TXN" + System.currentTimeMillis()
        // Stored before launching, so the result handler can recover the reference and amount if
        // the UPI app's reply omits them.
        markPendingUpiSession(orderId)

        // appendQueryParameter percent-encodes each value, so names with spaces stay valid.
        val uri = Uri.parse("upi://pay").buildUpon()
            .appendQueryParameter("pa", upi.upiId)       // VPA
            .appendQueryParameter("pn", upi.upiName)     // Name
            .appendQueryParameter("am", amt)             // Amount
            .appendQueryParameter("cu", "INR")           // Currency
            .appendQueryParameter("tr", orderId)         // Transaction Ref
            .appendQueryParameter("tn", orderId)         // Transaction Note
            .build()

        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)

            // Let the user pick any installed UPI app
            val chooser = Intent.createChooser(intent, "Pay using")
            context.startActivity(chooser)

            Log.d(TAG, "✅ Intent Launched Successfully")
        } catch (e: Exception) {
            Log.e(TAG, "❌ Failed to launch UPI Intent: ${e.message}")
            Toast.makeText(context, "No UPI App found", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns without feedback when no number is loaded. A missing profile prints "null" for the
     * user and phone through string interpolation.
     */
    private fun openWhatsApp(context: Context, amt: String) {
        val number = waNumber.value ?: return
        val username = userData.value?.userName
        val phone = userData.value?.phone

        // The text is encoded with Uri.encode before it goes into the link, so the newlines and
        // the ₹ sign survive.
        val message = "Deposit Request:\nAmount: ₹$amt\nUser: $username\nPhone: $phone"

        try {
            // Opens a wa.me link with a fixed prefix put before the stored number.
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://wa.me/91$number?text=${Uri.encode(message)}")
                )
            )
        } catch (_: Exception) {
            Toast.makeText(context, "WhatsApp not installed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Splits on "&", then at the first "=", so a value may itself contain "=". Pairs with no key
     * or no "=" are skipped, and later duplicates overwrite earlier ones. Each key is stored both
     * as given and in lower case, so "Status=SUCCESS&txnId=ab=1" gives Status, status, txnId and
     * txnid entries, with txnId mapped to "ab=1". An exception returns whatever was parsed so far.
     */
    private fun parseUpiResponse(response: String): Map<String, String> {
        val map = mutableMapOf<String, String>()
        try {
            val pairs = response.split("&")
            for (pair in pairs) {
                val idx = pair.indexOf("=")
                if (idx > 0) {
                    val rawKey = Uri.decode(pair.substring(0, idx))
                    val rawValue = Uri.decode(pair.substring(idx + 1))

                    val key = rawKey.trim()
                    val value = rawValue.trim()

                    if (key.isNotEmpty()) {
                        // Store under the original key and its lower-case form
                        map[key] = value
                        map[key.lowercase()] = value
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Parse Error: ${e.message}")
        }
        return map
    }

    /**
     * Takes the raw reply string from the UPI app. Null, blank, "discard" or "null" count as a
     * cancel: the pending session is cleared and nothing is sent to the server.
     */
    fun handleUpiPaymentResult(responseString: String?) {
        Log.e(TAG, ">>> handleUpiPaymentResult CALLED. Response: $responseString")

        if (responseString.isNullOrBlank() || responseString.equals("discard", true) || responseString.equals("null", true)) {
            clearPendingUpiSession()
            Log.w(TAG, "No UPI response — request not created")
            Toast.makeText(getApplication(), "Payment Cancelled", Toast.LENGTH_SHORT).show()
            return
        }

        val data = parseUpiResponse(responseString)

        // Because of the lower-case copies, "STATUS=..." is also found through the "status" key.
        val status = (data["Status"] ?: data["status"] ?: "").uppercase()
        val responseCode = (data["responseCode"] ?: data["ResponseCode"] ?: "").trim()

        // txnId prefers txnId over txnRef, while txnRef prefers txnRef, then txnId, then the
        // pending reference.
        val parsedTxnId = data["txnId"] ?: data["txnRef"] ?: "" // Ensure Empty String if null
        val parsedTxnRef = data["txnRef"] ?: data["txnId"] ?: pendingUpiTxnRef

        // When no status is given, a response code of "00" or "0" alone counts as SUCCESS.
        // Otherwise the status stays blank.
        val normalizedStatus = if (status == "SUCCESSFUL") "SUCCESS" else status
        val effectiveStatus = when {
            normalizedStatus.isNotBlank() -> normalizedStatus
            responseCode == "00" || responseCode == "0" -> "SUCCESS"
            else -> normalizedStatus
        }

        // Final Safe TxnId
        val txnId = when {
            // A literal "null" counts as absent. Fallback order: parsed id, then the pending
            // reference, then a fresh time-based id.
            parsedTxnId.isNotBlank() && !parsedTxnId.equals("null", ignoreCase = true) -> parsedTxnId
            pendingUpiTxnRef.isNotBlank() -> pendingUpiTxnRef
            else -> "TXN" + System.currentTimeMillis()
        }
        // Example: the reply "responseCode=00" with pending "TXN123" gives effective status
        // SUCCESS, and both txnId and txnRef become "TXN123".
        val txnRef = when {
            parsedTxnRef.isNotBlank() && !parsedTxnRef.equals("null", ignoreCase = true) -> parsedTxnRef
            else -> txnId
        }

        Log.d(TAG, "Parsed Data -> Status: $effectiveStatus, Code: $responseCode, TxnId: $txnId")

        // "FAIL" as a substring covers FAILED and FAILURE. Success requires neither the failed nor
        // the pending flag plus at least one success marker. Every other outcome, including
        // failure and a blank status, is sent to the server as "PENDING".
        val isFailed = effectiveStatus.contains("FAIL") || effectiveStatus == "CANCELLED" || effectiveStatus == "FAILURE"
        val isPending = effectiveStatus == "SUBMITTED" || responseCode.equals("PENDING", ignoreCase = true)
        val isSuccess = !isFailed && !isPending &&
                (effectiveStatus == "SUCCESS" || responseCode == "00" || responseCode == "0" || responseCode.equals("SUCCESS", true))

        if (isSuccess) {
            Log.e(TAG, "✅ Payment SUCCESS. Sending '00' to Server...")
            Toast.makeText(getApplication(), "Payment Verified. Adding Fund...", Toast.LENGTH_SHORT).show()
            sendPaymentResponseToAPI(txnId, txnRef, "00")
        } else {
            Log.w(TAG, "⚠️ Payment Status: $effectiveStatus. Sending 'PENDING' to Server...")
            Toast.makeText(getApplication(), "Deposit request sent for verification.", Toast.LENGTH_LONG).show()
            sendPaymentResponseToAPI(txnId, txnRef, "PENDING")
        }
    }

    /**
     * Removes one leading prefix in either of two casings, with trimming on both sides: " Bearer
     * abc " becomes "abc". Other casings such as "BEARER " are kept.
     */
    private fun stripBearer(raw: String): String {
        return raw.trim()
            .removePrefix("Bearer ")
            .removePrefix("bearer ")
            .trim()
    }

    /**
     * Null when no token is stored or it is blank. A token of only the prefix strips to empty,
     * which the caller also rejects.
     */
    private fun resolvePaymentToken(): String? {
        return sessionManager.getToken()?.takeIf { it.isNotBlank() }?.let { stripBearer(it) }
    }

    fun clearPendingUpiSession() {
        pendingUpiTxnRef = ""
        pendingUpiAmount = ""
    }

    /**
     * Records the reference together with the trimmed amount typed at this moment.
     */
    fun markPendingUpiSession(txnRef: String) {
        pendingUpiTxnRef = txnRef
        pendingUpiAmount = amount.value.trim()
    }

    /**
     * Checks run in a fixed order: token, amount, then the in-flight guard. The lock and isLoading
     * are set before the coroutine is launched, so a second call arriving before it starts is
     * still rejected.
     */
    private fun sendPaymentResponseToAPI(txnId: String, txnRef: String, responseCode: String) {
        // The current field wins; the pending snapshot is used only if the field has been cleared
        // since launch.
        val paymentAmount = amount.value.trim().ifBlank { pendingUpiAmount.trim() }
        val token = resolvePaymentToken()

        if (token.isNullOrEmpty()) {
            Log.e(TAG, "❌ Payment token missing")
            Toast.makeText(getApplication(), "Session expired. Login again.", Toast.LENGTH_LONG).show()
            return
        }

        if (paymentAmount.isBlank()) {
            Log.e(TAG, "❌ Amount missing for payment API")
            Toast.makeText(getApplication(), "Amount missing. Try again.", Toast.LENGTH_SHORT).show()
            return
        }

        if (isPaymentSubmitting) {
            Log.w(TAG, "⚠️ Payment API already in progress")
            return
        }

        isPaymentSubmitting = true
        isLoading.value = true
        Log.e(TAG, ">>> Calling sendPaymentResponse API. Amount: $paymentAmount, RequestType: $responseCode")
        viewModelScope.launch(Dispatchers.IO) {
            // Shows the server's answer, refreshes the wallet on "00" and releases the submit lock
            sendPaymentResponseToApi(
                originalAmount = paymentAmount,
                paymentToken = token,
                txnRef = txnRef,
                txnId = txnId,
                responseCode = responseCode
            )
        }
    }

    /**
     * Must run after all flags are loaded; it passes the five flags to resolveDefaultMethod in a
     * fixed order.
     */
    private fun setDefaultOption() {
        selectedOption.value = FundDepositHelpers.resolveDefaultMethod(
            isUpiActive.value,
            isQrActive.value,
            isXtreemActive.value,
            isImbActive.value,
            isWaActive.value
        )
    }

    /**
     * Requires fbmSettings and the user profile, showing a toast for each one that is missing. It
     * posts a form to the gateway and reads the payment link from a JSON "url" or "data" field, or
     * from a plain-text body starting with "http". The link is opened through MainActivity.payLoad
     * with "imb".
     */
    private fun startImbPayment(context: Context, amt: Int) {
        Log.d("AddFundVM", "startImbPayment called")
        val gatewayData = fbmSettings.value
        if (gatewayData == null) {
            Log.e("AddFundVM", "ERROR: FBM Settings (Gateway) is NULL.")
            Toast.makeText(context, "Gateway settings not loaded. Try again.", Toast.LENGTH_SHORT).show()
            return
        }

        val user = userData.value ?: run {
            Log.e("AddFundVM", "ERROR: User Data is NULL.")
            Toast.makeText(context, "User data missing. Please refresh.", Toast.LENGTH_SHORT).show()
            return
        }

        isLoading.value = true
        // The order id is "IMB" followed by the current milliseconds.
        val orderId = "IMB" + System.currentTimeMillis()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Missing credentials or phone are sent as empty strings, and the first name
                // defaults to "User".
                val requestBody = FormBody.Builder().apply {
                    add("clientSecret", gatewayData.clientSecret ?: "")
                    add("clientid", gatewayData.clientId ?: "")
                    add("fname", user.userName ?: "User")
                    add("lname", "")
                    add("phone", user.phone ?: "")
                    add("email", "")
                    add("amount", amt.toString())
                    add("remark", "Wallet Recharge")
                    add("channelCode", "A")
                    add("orderId", orderId)
                    add("webHookUrl", "https://example.com/webhook")
                }.build()

                val auth = sessionManager.getToken() ?: ""
                // Adds "Bearer " unless the token starts with "Bearer"; a missing token is first
                // replaced by an empty string.
                val formattedToken = if (auth.startsWith("Bearer")) auth else "Bearer $auth"

                val request = Request.Builder()
                    .url(RetrofitClient.gatewayUrl("https://gapi.growth99.in/api/v2/AddFund"))
                    .post(requestBody)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .addHeader("Authorization", formattedToken)
                    .build()

                // execute() blocks, which is why this runs on Dispatchers.IO; use closes the
                // response afterwards.
                client.newCall(request).execute().use { response ->
                    val bodyStr = response.body?.string() ?: ""
                    var url: String? = null

                    // The body is parsed as JSON only when it starts with "{" after leading
                    // whitespace. A plain body counts as a link only if it starts with "http" with
                    // no trimming.
                    if (bodyStr.trimStart().startsWith("{")) {
                        val json = JSONObject(bodyStr)
                        if (json.has("url")) url = json.getString("url")
                        else if (json.has("data")) url = json.getString("data")
                    } else {
                        if (bodyStr.startsWith("http")) url = bodyStr
                    }

                    // Switches to Main to touch state and context. This child coroutine is still
                    // part of viewModelScope.
                    launch(Dispatchers.Main) {
                        stopLoading()
                        if (!url.isNullOrEmpty() && url.startsWith("http")) {
                            // The link is opened only when the context is MainActivity; for any
                            // other context nothing happens.
                            if (context is Activity) {
                                if (context is MainActivity) { context.payLoad(url, "imb") }
                            }
                        } else {
                            // A link under "payment_url", "result" or "data", else the server's message
                            handleImbPaymentBody(bodyStr, context)
                        }
                    }
                }
            } catch (e: Exception) {
                // Covers network errors and, since there is no inner try here, a malformed JSON
                // body as well.
                launch(Dispatchers.Main) {
                    stopLoading()
                    showImbConnectionError(context, e)
                }
            }
        }
    }

    /**
     * Returns silently, with no toast, when the gateway settings or the profile are missing. Its
     * request uses bracketed request[...] form keys and an "ORD" time-based order id.
     */
    private fun startXtreemPayment(context: Context, amt: Int) {
        val xData = xtreemSettings.value ?: return
        val user = userData.value ?: return
        isLoading.value = true
        val reqId = "ORD" + System.currentTimeMillis()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val requestBody = FormBody.Builder().apply {
                    add("token", xData.token ?: "")
                    add("key", xData.authKey ?: "")
                    add("request[redirect_url]", xData.redirectUrl ?: "")
                    add("request[user_token]", xData.userToken ?: "")
                    add("request[udf1]", "Recharge Wallet")
                    add("request[order_id]", reqId)
                    add("request[amount]", amt.toString())
                    add("request[customer_mobile]", user.phone ?: "")
                    add("request[remark1]", user.phone ?: "")
                    add("request[remark2]", "Add fund")
                }.build()

                val request = Request.Builder()
                    .url(RetrofitClient.gatewayUrl("https://xtreem-pay.com/api/merchant/create"))
                    .post(requestBody)
                    .build()

                client.newCall(request).execute().use { response ->
                    val bodyStr = response.body?.string() ?: ""
                    var url: String? = null
                    // Looks first for a top-level payment_url, then for result.payment_url. Parse
                    // errors are swallowed, so a non-JSON body leads to the "Link not found"
                    // toast.
                    try {
                        val json = JSONObject(bodyStr)
                        if (json.has("payment_url")) url = json.getString("payment_url")
                        else if (json.has("result") && json.getJSONObject("result").has("payment_url")) {
                            url = json.getJSONObject("result").getString("payment_url")
                        }
                    } catch (_: Exception) {}

                    launch(Dispatchers.Main) {
                        stopLoading()
                        if (!url.isNullOrEmpty()) {
                            if (context is Activity) {
                                if (context is MainActivity) { context.payLoad(url, "xtreem") }
                            }
                        } else {
                            Toast.makeText(context, "Failed: Link not found", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            } catch (e: Exception) {
                // Network errors use the same error display as the IMB gateway.
                launch(Dispatchers.Main) {
                    stopLoading()
                    showImbConnectionError(context, e)
                }
            }
        }
    }

}
