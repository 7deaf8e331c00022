/*
 * Loads a user's wallet balance and five kinds of deposit and withdrawal records from the remote
 * API, and exposes them as Compose state for a passbook screen. fetchData runs at construction. It
 * reads the balance first, then requests the five lists in parallel. Each record becomes a
 * TransactionUI with a normalized status, the lists are merged and sorted newest first, and the
 * sorted list is walked backwards from the current balance to fill in each entry's before and
 * after balances. filterByDate narrows the full list to one calendar day and is rerun after every
 * successful fetch. The language choice is read from and saved to SessionManager.
 */
package com.jalneto.punemt.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.punemt.data.model.AutoDepositDto
import com.jalneto.punemt.data.model.DepositDto
import com.jalneto.punemt.data.model.ManualDepositDto
import com.jalneto.punemt.data.model.TransactionUI
import com.jalneto.punemt.data.model.WithdrawDto
import com.jalneto.punemt.data.model.XtreemWithdrawDto
import com.jalneto.punemt.data.network.RetrofitClient
import com.jalneto.punemt.utils.SessionManager
import com.jalneto.punemt.utils.parseTransactionDate
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PassbookViewModel(application: Application) : AndroidViewModel(application) {

    private val sessionManager = SessionManager(application.applicationContext)

    var transactions = mutableStateOf<List<TransactionUI>>(emptyList())
    var filteredTransactions = mutableStateOf<List<TransactionUI>>(emptyList())
    /**
     * Starts as true because init calls fetchData right away; the finally block in fetchData
     * clears it.
     */
    var isLoading = mutableStateOf(true)

    var selectedDate = mutableStateOf(Date())
    var currentLanguage = mutableStateOf("en")

    var userBalance = mutableStateOf(0.0)
    /**
     * Only a successful wallet call updates this, so after a failed wallet call the running
     * balances start from the previous figure, or from 0.0 if no call has succeeded yet.
     */
    private var currentWalletBalance = 0.0 // Backend wallet balance (for running balance calculation)

    init {
        currentLanguage.value = sessionManager.getLanguage()
        fetchData()
    }

    /**
     * Example: the wallet holds 500 and the list is a Completed deposit of 100, then a Completed
     * withdrawal of 50. The deposit gets after 500 and before 400. The withdrawal then gets after
     * 400 and before 450. The check matches the exact string "Completed", which createItem is the
     * one to produce.
     */
    private fun calculateBalances(list: List<TransactionUI>, initialBalance: Double): List<TransactionUI> {
        var running = initialBalance
        val newList = ArrayList<TransactionUI>()

        // List is Newest to Oldest (Descending)
        // Start from how much the wallet has RIGHT NOW
        // (initialBalance = backend wallet balance), and walk BACKWARDS in time
        // (Newest -> Oldest) so we know what the balance was BEFORE each transaction.
        // Only Deposit/Withdraw sign applies to the cumulative balance.
        for (item in list) {
            // Captured before running is changed, so after is always the balance that the newer
            // entries left behind.
            val after = running
            // Only Completed entries moved the wallet; Pending and Failed ones keep the balance.
            val before = if (item.status != "Completed") {
                running
            } else if (item.isDeposit) {
                running - item.amount
            } else {
                running + item.amount
            }
            running = before

            newList.add(
                item.copy(
                    balanceAfter = after,
                    balanceBefore = before
                )
            )
        }
        return newList
    }

    /**
     * Builds the UI row with both balances set to 0.0; calculateBalances fills them in later. A
     * null status is treated as "Pending".
     */
    private fun createItem(
        id: String, amount: Double, status: String?, type: String, dateStr: String?,
        isDeposit: Boolean, tId: String? = null, ref: String? = null
    ): TransactionUI {
        val date = parseDate(dateStr)
        val sdfDisplay = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH)
        // This pattern must stay the same as the one in filterByDate, because day filtering
        // compares the two formatted strings for equality. Both formatters use the device's
        // default time zone.
        val sdfFilter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        val cleanStatus = status ?: "Pending"
        // Status matching ignores case. Deposits accept "failed" as Failed, but withdrawals map
        // only "rejected" to Failed, so a withdrawal reported as "failed" ends up Pending and does
        // not move the balance.
        val finalStatus = if (isDeposit) {
            if (cleanStatus.lowercase() in listOf("success", "completed", "accepted")) "Completed"
            else if (cleanStatus.lowercase() in listOf("rejected", "failed")) "Failed"
            else "Pending"
        } else {
            if (cleanStatus.lowercase() in listOf("approved", "completed")) "Completed"
            else if (cleanStatus.lowercase() == "rejected") "Failed"
            else "Pending"
        }

        return TransactionUI(
            id = id,
            amount = amount,
            status = finalStatus,
            type = type,
            dateTime = date.time,
            displayDate = sdfDisplay.format(date),
            filterDate = sdfFilter.format(date),
            txnId = tId,
            refId = ref,
            balanceBefore = 0.0,
            balanceAfter = 0.0,
            isDeposit = isDeposit
        )
    }

    private fun parseDate(dateStr: String?): Date {
        return parseTransactionDate(dateStr)
    }

    // Helper functions to transform API responses to UI model
    private fun transformDeposit(d: DepositDto): TransactionUI {
        // A missing or non-numeric amount becomes 0.0, so that row shows a zero amount and leaves
        // the running balance unchanged.
        return createItem(d.id, d.amount?.toDoubleOrNull() ?: 0.0, d.status, "Deposit", d.date, true)
    }

    private fun transformManual(d: ManualDepositDto): TransactionUI {
        return createItem(d.id, d.amount?.toDoubleOrNull() ?: 0.0, d.status, "Manual Deposit", d.date, true, d.transactionId)
    }

    private fun transformAuto(d: AutoDepositDto): TransactionUI {
        return createItem(d.id, d.amount?.toDoubleOrNull() ?: 0.0, d.status, "Auto Deposit", d.date, true, d.txnId)
    }

    private fun transformWithdraw(d: WithdrawDto): TransactionUI {
        // Prefer 'time', fall back to 'date'
        return createItem(d.id, d.amount?.toDoubleOrNull() ?: 0.0, d.status, "Withdraw", d.time ?: d.date, false)
    }

    private fun transformXtreem(d: XtreemWithdrawDto): TransactionUI {
        return createItem(d.id, d.amount?.toDoubleOrNull() ?: 0.0, d.status, "Xtreem Withdraw", d.createdAt, false, d.transactionId, d.bankRefId)
    }

    fun fetchData() {
        viewModelScope.launch {
            try {
                isLoading.value = true
                val token = sessionManager.getToken()
                val username = sessionManager.getUserName()

                // When the token or username is missing, nothing is requested and the lists keep
                // their previous values; the finally block still clears isLoading.
                if (token != null && username != null) coroutineScope {
                    // The five list calls get this "Bearer" header, while the wallet call below
                    // receives the bare token.
                    val authHeader = "Bearer $token"

                    // 1. Fetch Wallet Balance
                    // Note: Wallet balance is important for running balance calculation
                    val walletRes = RetrofitClient.api.getUserWallet(username, token)

                    if (walletRes.isSuccessful && walletRes.body() != null) {
                        userBalance.value = walletRes.body()?.data?.walletBalance ?: 0.0
                        currentWalletBalance = userBalance.value
                    }

                    // 2. Parallel API Calls, children of coroutineScope: a failed one is rethrown
                    // to the catch below instead of failing the launch
                    val manualReq = async { RetrofitClient.api.getManualDeposits(username, authHeader) }
                    val depositReq = async { RetrofitClient.api.getDepositTransactions(username, authHeader) }
                    val withdrawReq = async { RetrofitClient.api.getWithdrawTransactions(username, authHeader) }
                    val autoReq = async { RetrofitClient.api.getPassAutoDeposits(username, authHeader) }
                    val xtreemReq = async { RetrofitClient.api.getXtreemWithdrawals(username, authHeader) }

                    // Wait for all
                    val manualRes = manualReq.await()
                    val depositRes = depositReq.await()
                    val withdrawRes = withdrawReq.await()
                    val autoRes = autoReq.await()
                    val xtreemRes = xtreemReq.await()

                    // 3. Aggregate Data
                    val rawList = ArrayList<TransactionUI>()

                    // Manual
                    if (manualRes.isSuccessful && manualRes.body() != null) {
                        manualRes.body()?.forEach { rawList.add(transformManual(it)) }
                    }

                    // Deposit
                    if (depositRes.isSuccessful && depositRes.body()?.transactions != null) {
                        depositRes.body()?.transactions?.forEach { rawList.add(transformDeposit(it)) }
                    }

                    // Withdraw
                    if (withdrawRes.isSuccessful && withdrawRes.body()?.transactions != null) {
                        withdrawRes.body()?.transactions?.forEach { rawList.add(transformWithdraw(it)) }
                    }

                    // Auto (Filter Success only)
                    if (autoRes.isSuccessful && autoRes.body()?.data != null) {
                        // Only auto deposits whose status equals "Success" exactly, case included,
                        // are kept. createItem then maps those to Completed.
                        autoRes.body()?.data?.filter { it.status == "Success" }?.forEach { rawList.add(transformAuto(it)) }
                    }

                    // Xtreem
                    if (xtreemRes.isSuccessful && xtreemRes.body() != null) {
                        xtreemRes.body()?.forEach { rawList.add(transformXtreem(it)) }
                    }

                    // 4. Sort & Calculate
                    // Sort Descending (Newest First) for display
                    val sortedList = rawList.sortedByDescending { it.dateTime }

                    // Recalculate balances chronologically using the ACTUAL wallet balance.
                    // In passbook logic: Balance After = running balance (latest)
                    //                   Balance Before = Balance After - (Deposit ? +amount : -amount)
                    // Iterating Newest -> Oldest means 'runningBalance' acts as "Balance After".
                    val listWithBalance = calculateBalances(sortedList, currentWalletBalance)

                    // This must be assigned before filterByDate runs, because that method reads
                    // transactions.value.
                    transactions.value = listWithBalance
                    filterByDate(selectedDate.value) // Apply initial filter
                }
            } catch (e: Exception) {
                // Any failure, including one rethrown from the async children, is only printed.
                // The previously shown transactions stay in place.
                e.printStackTrace()
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * Stores the date so that a later fetchData reapplies the same day. Each row's filterDate is
     * then compared with the date formatted as yyyy-MM-dd, so the time of day in the argument is
     * ignored.
     */
    fun filterByDate(date: Date) {
        selectedDate.value = date
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val targetDate = sdf.format(date)
        filteredTransactions.value = transactions.value.filter { it.filterDate == targetDate }
    }

    /**
     * Updates the observable value and also persists it, so the next ViewModel reads it back in
     * init.
     */
    fun setLanguage(lang: String) {
        currentLanguage.value = lang
        sessionManager.saveLanguage(lang)
    }
}
