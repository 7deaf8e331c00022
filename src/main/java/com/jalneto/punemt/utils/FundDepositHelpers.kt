package com.jalneto.punemt.utils

import com.jalneto.punemt.data.model.AddFundUpiSetting
import com.jalneto.punemt.data.model.GeneralSetting
import com.jalneto.punemt.data.model.UpiSettingsResponse

/**
 * Rules of the Add Funds page: limits, quick amounts, method status and the default method.
 */
object FundDepositHelpers {

    val defaultQuickAmounts: List<Int> = listOf(100, 200, 500, 1000, 2000, 5000)

    /** (min, max) deposit; 0 means no limit. */
    fun parseDepositLimits(settings: GeneralSetting): Pair<Int, Int> =
        toInt(settings.minDeposit) to toInt(settings.maxDeposit)

    fun parseWhatsAppDepositOption(settings: GeneralSetting): Any? = settings.whatsappDeposit

    /** Accepts true/1/"1"/"true"/"active"/"enabled"/"on"/"yes" as active; anything else is off. */
    fun isActiveStatus(value: Any?): Boolean = when (value) {
        null -> false
        is Boolean -> value
        is Number -> value.toDouble() != 0.0
        else -> value.toString().trim().lowercase() in setOf("1", "true", "active", "enabled", "enable", "on", "yes")
    }

    /** Quick amounts within the limits (a limit of 0 or less is ignored). */
    fun filterQuickAmounts(min: Int, max: Int): List<Int> =
        defaultQuickAmounts.filter { (min <= 0 || it >= min) && (max <= 0 || it <= max) }

    /** The first active UPI entry with an id, else the first entry with an id. */
    fun pickActiveUpi(body: UpiSettingsResponse?): AddFundUpiSetting? {
        val list = body?.data.orEmpty().filter { !it.upiId.isNullOrBlank() }
        return list.firstOrNull { isActiveStatus(it.status) } ?: list.firstOrNull()
    }

    /** Error text for an amount outside the limits, or null when it is fine. */
    fun validateAmount(amount: Int, min: Int, max: Int): String? = when {
        amount <= 0 -> "Please enter a valid amount"
        min > 0 && amount < min -> "Minimum deposit amount is ₹$min"
        max > 0 && amount > max -> "Maximum deposit amount is ₹$max"
        else -> null
    }

    /** The first active method in page order, or "" when none is active. */
    fun resolveDefaultMethod(upi: Boolean, qr: Boolean, xtreem: Boolean, imb: Boolean, wa: Boolean): String = when {
        upi -> "upi"
        qr -> "qr"
        xtreem -> "gateway"
        imb -> "imb"
        wa -> "whatsapp"
        else -> ""
    }

    private fun toInt(value: Any?): Int = when (value) {
        null -> 0
        is Number -> value.toInt()
        else -> value.toString().trim().toDoubleOrNull()?.toInt() ?: 0
    }
}
