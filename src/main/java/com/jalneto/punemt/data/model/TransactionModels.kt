/*
 * Gson models for deposit and withdrawal history calls, and TransactionUI, the single row type the
 * passbook and history screens show. Each DTO keeps amount as a String and its own date field
 * (date, time or createdAt), so converting to TransactionUI's Double amount and Long dateTime is
 * the caller's job. ids default to an empty string, so an entry without _id or id still builds.
 */
package com.jalneto.punemt.data.model

import com.google.gson.annotations.SerializedName

/**
 * Per the response notes, this list comes as a bare JSON array and date is ISO with milliseconds
 * and a Z suffix.
 */
data class ManualDepositDto(
    @SerializedName(value = "_id", alternate = ["id"])
    val id: String = "",
    val amount: String? = null,
    val status: String? = null,
    val date: String? = null,
    val transactionId: String? = null
)

data class DepositDto(
    @SerializedName(value = "_id", alternate = ["id"])
    val id: String = "",
    val amount: String? = null,
    val status: String? = null,
    val date: String? = null
)

data class DepositTransactionsResponse(
    val success: Boolean = false,
    val transactions: List<DepositDto>? = null
)

data class WithdrawDto(
    @SerializedName(value = "_id", alternate = ["id"])
    val id: String = "",
    val amount: String? = null,
    val status: String? = null,
    val time: String? = null,
    val date: String? = null
)

data class WithdrawTransactionsResponse(
    val success: Boolean = false,
    val transactions: List<WithdrawDto>? = null
)

/**
 * The transaction reference here is txnId, not transactionId as in ManualDepositDto.
 */
data class AutoDepositDto(
    @SerializedName(value = "_id", alternate = ["id"])
    val id: String = "",
    val amount: String? = null,
    val status: String? = null,
    val date: String? = null,
    val txnId: String? = null
)

data class AutoDepositsResponse(
    val success: Boolean = false,
    val data: List<AutoDepositDto>? = null
)

/**
 * Also a bare array; entries are dated by createdAt and carry a bankRefId.
 */
data class XtreemWithdrawDto(
    @SerializedName(value = "_id", alternate = ["id"])
    val id: String = "",
    val amount: String? = null,
    val status: String? = null,
    val createdAt: String? = null,
    val transactionId: String? = null,
    val bankRefId: String? = null
)

/**
 * One passbook / history row. History screens fill transactionId, bankId, balance and
 * previousBalance; the passbook fills txnId, refId, balanceBefore and balanceAfter.
 */
data class TransactionUI(
    val id: String,
    val amount: Double,
    val status: String,
    val type: String,
    val dateTime: Long,
    val displayDate: String,
    val filterDate: String,
    val isDeposit: Boolean,
    val transactionId: String? = null,
    val bankId: String? = null,
    val balance: Double = 0.0,
    val previousBalance: Double = 0.0,
    val txnId: String? = null,
    val refId: String? = null,
    val balanceBefore: Double = 0.0,
    val balanceAfter: Double = 0.0
)
