/*
 * Gson models for wallet, deposit notice, payment gateway and contact settings, plus
 * formatApiContact. Settings fields whose JSON type varies are declared Any?, so Gson stores a
 * number as a Double, text as a String and true or false as a Boolean, and readers must handle
 * each. formatApiContact turns such a value into bare digits.
 */
package com.jalneto.punemt.data.model

import com.google.gson.annotations.SerializedName

data class AddFundNotice(
    val message: String? = null
)

data class NoticeResponse(
    val success: Boolean = false,
    val data: List<AddFundNotice>? = null
)

/**
 * One entry of the general settings list; values may come as numbers, strings or booleans.
 */
data class GeneralSetting(
    val minDeposit: Any? = null,
    val maxDeposit: Any? = null,
    val whatsappDeposit: Any? = null
)

data class AddFundUpiSetting(
    val upiId: String? = null,
    val upiName: String? = null,
    val status: Any? = null
)

data class UpiSettingsResponse(
    val success: Boolean = false,
    val data: List<AddFundUpiSetting>? = null
)

data class QrSettingData(
    val qrCodeImage: String? = null,
    val status: Any? = null
)

data class QrSettingsResponse(
    val success: Boolean = false,
    val data: List<QrSettingData>? = null
)

data class WhatsAppSettingsResponse(
    val success: Boolean = false,
    val whatsappNumber: Any? = null,
    val mobile: Any? = null
)

data class XtreemSetting(
    val token: String? = null,
    val authKey: String? = null,
    val redirectUrl: String? = null,
    val userToken: String? = null,
    val status: Any? = null
)

data class XtreemSettingsResponse(
    val success: Boolean = false,
    val data: List<XtreemSetting>? = null
)

data class FbmGatewaySetting(
    val clientId: String? = null,
    val clientSecret: String? = null,
    val usertoken: Any? = null,
    val status: Any? = null
)

data class FbmSettingsResponse(
    val success: Boolean = false,
    val data: List<FbmGatewaySetting>? = null
)

/**
 * userName is read from userName, name or username, whichever the JSON carries.
 */
data class AddFundUserProfile(
    @SerializedName(value = "_id", alternate = ["id"])
    val id: String? = null,
    @SerializedName(value = "userName", alternate = ["name", "username"])
    val userName: String? = null,
    val phone: String? = null,
    val email: String? = null
)

data class AddFundSingleUserResponse(
    val success: Boolean = false,
    val user: AddFundUserProfile? = null
)

data class WalletData(
    val walletBalance: Double? = null
)

data class WalletResponse(
    val success: Boolean = false,
    val data: WalletData? = null
)

/**
 * JSON report of a payment result.
 */
data class PaymentResponseRequest(
    val originalAmount: String = "",
    val paymentToken: String? = null,
    val txnRef: String = "",
    val transactionId: String = "",
    val responseCode: String = ""
)

/**
 * Digits of a contact number from the settings API (number or text), without a leading "+91"/"91"
 * country code, so callers can add "91" for wa.me; "" when absent.
 */
fun formatApiContact(value: Any?): String {
    // A missing value returns an empty string at once. A Double holding a whole number goes
    // through Long, because Double.toString would print 911234567890 as 9.1123456789E11; a
    // fractional number keeps its decimal form and the digit filter below drops the point.
    val raw = when (value) {
        null -> return ""
        is Number -> if (value.toDouble() % 1.0 == 0.0) value.toLong().toString() else value.toString()
        else -> value.toString()
    }
    val digits = raw.filter { it.isDigit() }
    // Only a 12-digit result starting with 91 is cut: "+91 12345 67890" filters to 911234567890
    // and returns 1234567890, while a 10-digit number is returned as is even when it starts with
    // 91.
    return if (digits.length == 12 && digits.startsWith("91")) digits.substring(2) else digits
}
