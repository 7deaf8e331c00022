/*
 * Loads the signed-in user's wallet balance and five kinds of deposit and withdrawal records, then
 * exposes them as one list of TransactionUI through Compose state. fetchData reads the token and
 * user name from SessionManager and fetches the wallet first. It then requests the five lists at
 * once, maps each record through createItem to normalise status and dates, sorts newest first, and
 * lets calculateBalances rebuild each entry's balance from the wallet figure. filterByDate then
 * narrows the full list to one day; fetchData calls it again after each load so the visible list
 * matches the new data.
 */
package com.jalneto.punemt.viewmodel

import android.app.Application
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class AllHistoryViewModel(application: Application) : AndroidViewModel(application) {
    private val sessionManager = SessionManager(application.applicationContext)

    /**
     * Full list with balances; filteredTransactions is the subset for selectedDate that the screen
     * shows.
     */
    var transactions = mutableStateOf<List<TransactionUI>>(emptyList())
    var filteredTransactions = mutableStateOf<List<TransactionUI>>(emptyList())
    /**
     * Starts true so a loading state shows before the launch in init first runs.
     */
    var isLoading = mutableStateOf(true)
    var selectedDate = mutableStateOf(Date())
    var currentLanguage = mutableStateOf("en")
    var userBalance = mutableStateOf(0.0)

    init {
        currentLanguage.value = sessionManager.getLanguage()
        fetchData()
    }

    // Walks the newest-first list backwards from the current balance to get each entry's balance.
    private fun calculateBalances(list: List<TransactionUI>, finalBalance: Double): List<TransactionUI> {
        // Example: wallet 100, newest a Completed deposit of 30 and then a Completed withdrawal of
        // 20, gives balances 100 then 70 and previousBalance values 70 then 90.
        var runningPrev = finalBalance
        val processedList = mutableListOf<TransactionUI>()
        for (item in list) {
            val prev = runningPrev
            // Only Completed entries moved the wallet; Pending and Failed ones keep the balance.
            val current = if (item.status != "Completed") prev else if (item.isDeposit) prev - item.amount else prev + item.amount
            // balance is the wallet after this entry and previousBalance the wallet before it,
            // which becomes the after-value of the next older entry.
            processedList.add(item.copy(balance = prev, previousBalance = current))
            runningPrev = current
        }
        return processedList
    }

    /**
     * Keeps its previous value (0.0 on first load) when the wallet request fails, and
     * calculateBalances is then seeded with that value.
     */
    private var currentWalletBalance = 0.0

    private fun parseDate(dateStr: String?): Date = parseTransactionDate(dateStr)

    private fun createItem(
        id: String, amount: Double, status: String, type: String, date: String?,
        isDeposit: Boolean, tId: String? = null, ref: String? = null
    ): TransactionUI {
        val parsedDate = parseDate(date)
        // New formatters are built for each item, so no SimpleDateFormat instance is shared
        // between calls.
        val dateFmt1 = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH)
        // filterDate uses the same yyyy-MM-dd pattern that filterByDate formats with, so the two
        // strings compare equal for the same day.
        val dateFmt2 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        
        // Matching ignores case. Deposits accept success, completed and accepted. Withdrawals
        // accept approved and completed, and only rejected counts as Failed. A withdrawal marked
        // failed therefore stays Pending.
        val finalStatus = if (isDeposit) {
            when {
                listOf("success", "completed", "accepted").contains(status.lowercase()) -> "Completed"
                listOf("rejected", "failed").contains(status.lowercase()) -> "Failed"
                else -> "Pending"
            }
        } else {
            when {
                listOf("approved", "completed").contains(status.lowercase()) -> "Completed"
                status.lowercase() == "rejected" -> "Failed"
                else -> "Pending"
            }
        }

        return TransactionUI(
            id = id,
            amount = amount,
            status = finalStatus,
            type = type,
            dateTime = parsedDate.time,
            displayDate = dateFmt1.format(parsedDate),
            filterDate = dateFmt2.format(parsedDate),
            transactionId = tId,
            bankId = ref,
            balance = 0.0,
            previousBalance = 0.0,
            isDeposit = isDeposit
        )
    }

    /**
     * A missing or non-numeric amount becomes 0.0, so it never moves the running balance.
     */
    private fun transformAuto(d: AutoDepositDto) = createItem(d.id, d.amount?.toDoubleOrNull() ?: 0.0, d.status ?: "Pending", "Auto Deposit", d.date, true, d.txnId)
    private fun transformManual(d: ManualDepositDto) = createItem(d.id, d.amount?.toDoubleOrNull() ?: 0.0, d.status ?: "Pending", "Manual Deposit", d.date, true, d.transactionId)
    /**
     * Withdrawals take their time field first and fall back to date.
     */
    private fun transformWithdraw(d: WithdrawDto) = createItem(d.id, d.amount?.toDoubleOrNull() ?: 0.0, d.status ?: "Pending", "Withdraw", d.time ?: d.date, false)
    private fun transformDeposit(d: DepositDto) = createItem(d.id, d.amount?.toDoubleOrNull() ?: 0.0, d.status ?: "Pending", "Deposit", d.date, true)
    private fun transformXtreem(d: XtreemWithdrawDto) = createItem(d.id, d.amount?.toDoubleOrNull() ?: 0.0, d.status ?: "Pending", "Xtreem Withdraw", d.createdAt, false, d.transactionId, d.bankRefId)

    fun fetchData() {
        viewModelScope.launch {
            isLoading.value = true
            try {
                val token = sessionManager.getToken()
                // The five list endpoints get the Bearer header, while the wallet call gets the
                // raw token.
                val authHeader = "Bearer $token"
                val user = sessionManager.getUserName()
                
                // Without a token or user name nothing is requested; finally still clears
                // isLoading and the lists keep their old values.
                if (token != null && user != null) coroutineScope {
                    // Awaited before the five list requests start, so currentWalletBalance is set
                    // before calculateBalances needs it.
                    val walletRes = RetrofitClient.api.getUserWallet(user, token)
                    if (walletRes.isSuccessful && walletRes.body() != null) {
                        currentWalletBalance = walletRes.body()?.data?.walletBalance ?: 0.0
                        userBalance.value = currentWalletBalance
                    }

                    // The five requests run concurrently inside coroutineScope, so a failed one is
                    // rethrown here instead of failing the launch. The catch then skips the
                    // whole update, so transactions keep their old value, and finally still clears
                    // isLoading.
                    val manualDef = async { RetrofitClient.api.getManualDeposits(user, authHeader) }
                    val depositDef = async { RetrofitClient.api.getDepositTransactions(user, authHeader) }
                    val withdrawDef = async { RetrofitClient.api.getWithdrawTransactions(user, authHeader) }
                    val autoDef = async { RetrofitClient.api.getPassAutoDeposits(user, authHeader) }
                    val xtreemDef = async { RetrofitClient.api.getXtreemWithdrawals(user, authHeader) }

                    val mRes = manualDef.await()
                    val dRes = depositDef.await()
                    val wRes = withdrawDef.await()
                    val aRes = autoDef.await()
                    val xRes = xtreemDef.await()

                    val mainList = mutableListOf<TransactionUI>()

                    if (mRes.isSuccessful && mRes.body() != null) {
                        mainList.addAll(mRes.body()!!.map { transformManual(it) })
                    }
                    if (dRes.isSuccessful && dRes.body()?.transactions != null) {
                        mainList.addAll(dRes.body()!!.transactions!!.map { transformDeposit(it) })
                    }
                    if (wRes.isSuccessful && wRes.body()?.transactions != null) {
                        mainList.addAll(wRes.body()!!.transactions!!.map { transformWithdraw(it) })
                    }
                    // Auto deposits are listed only once they have succeeded.
                    if (aRes.isSuccessful && aRes.body()?.data != null) {
                        // Unlike createItem, this filter compares case-sensitively, so only the
                        // exact text Success passes.
                        mainList.addAll(aRes.body()!!.data!!.filter { it.status == "Success" }.map { transformAuto(it) })
                    }
                    if (xRes.isSuccessful && xRes.body() != null) {
                        mainList.addAll(xRes.body()!!.map { transformXtreem(it) })
                    }

                    // calculateBalances needs newest-first order. The sort is stable, so entries
                    // with equal times keep the order in which they were added.
                    val sortedList = mainList.sortedByDescending { it.dateTime }
                    val finalizedList = calculateBalances(sortedList, currentWalletBalance)

                    transactions.value = finalizedList
                    // Reapplies the current day so filteredTransactions reflects the newly loaded
                    // list.
                    filterByDate(selectedDate.value)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                isLoading.value = false
            }
        }
    }

    fun filterByDate(date: Date) {
        selectedDate.value = date
        // Both this date and filterDate are formatted in the device's default time zone, so day
        // boundaries agree.
        val dateFmt = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)
        filteredTransactions.value = transactions.value.filter { it.filterDate == dateFmt }
    }

    fun setLanguage(lang: String) {
        currentLanguage.value = lang
        // Persisted so that init on the next construction restores it.
        sessionManager.saveLanguage(lang)
    }
}
