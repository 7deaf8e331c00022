/*
 * Loads a user's jackpot bids, win records and declared results in parallel, then shows one
 * Asia/Kolkata day of bids as Compose state. loadData fills three cached lists and calls
 * processData. processData picks that day's bids and marks each Win, Loss or Pending by matching
 * it against declared results and win records. It then applies the win/loss filter, sorts newest
 * first and resets paging. loadNextPage appends slices of ten under a mutex, and setDate and
 * setFilter rerun processData on the cached lists without fetching again.
 */
package com.jalneto.punemt.viewmodel

import android.app.Application
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.punemt.data.model.JackpotBidHistoryItem
import com.jalneto.punemt.data.model.JackpotResult
import com.jalneto.punemt.data.model.JackpotWinItem
import com.jalneto.punemt.data.network.RetrofitClient
import com.jalneto.punemt.utils.SessionManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Application-scoped view model whose public mutableStateOf fields are read by the UI. Data is
 * loaded once in init and reprocessed locally on every date or filter change.
 */
class JackpotBidHistoryViewModel(app: Application) : AndroidViewModel(app) {

    private val TAG = "JackpotHistory"

    private val session = SessionManager(app)
    private val PAGE_SIZE = 10
    /**
     * Number of pages already appended to finalBids; processData resets it to 0 before the first
     * page is added.
     */
    private var currentPage = 0

    // State Variables
    var finalBids = mutableStateOf<List<JackpotBidHistoryItem>>(emptyList())
    /**
     * isLoading covers the network load, while isPaginating is true only while loadNextPage
     * appends a page.
     */
    var isLoading = mutableStateOf(false)
    var isPaginating = mutableStateOf(false)
    var errorMsg = mutableStateOf<String?>(null)
    /**
     * Starts at the current instant in IST; setDate replaces it with a fresh IST calendar.
     */
    var selectedDate = mutableStateOf(Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata")))
    /**
     * "win" and "loss" narrow the list in processData; any other value shows every processed bid.
     */
    var filterType = mutableStateOf("all")

    /**
     * Raw lists from the last successful load, kept so date and filter changes can be reprocessed
     * without new requests.
     */
    private var allBids = listOf<JackpotBidHistoryItem>()
    private var allWins = listOf<JackpotWinItem>()
    private var allDeclaredResults = listOf<JackpotResult>()
    /**
     * Filtered, sorted list that loadNextPage slices pages from.
     */
    private var fullProcessedList = listOf<JackpotBidHistoryItem>()
    /**
     * Serializes loadNextPage coroutines so two of them never read the same currentPage and append
     * the same slice twice.
     */
    private val pageMutex = Mutex()
    private val ist = TimeZone.getTimeZone("Asia/Kolkata")

    init {
        loadData()
    }

    /** Date key format (yyyy-MM-dd, IST) used to compare bid and result dates. */
    private fun comparisonDateFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply {
        timeZone = ist
    }

    /**
     * A fresh formatter is built per call, so no SimpleDateFormat instance is shared between
     * callers.
     */
    private fun displayDateFormat() = SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).apply {
        timeZone = ist
    }

    /**
     * Returns the IST day of a bid as yyyy-MM-dd, trying createdAt before time, or null when
     * neither yields a day. A UTC value of 20:00 maps to the next IST day, because IST is 5:30
     * ahead.
     */
    private fun bidDateKey(bid: JackpotBidHistoryItem): String? {
        parseBidDate(bid.createdAt)?.let { return comparisonDateFormat().format(it) }
        parseBidDate(bid.time)?.let { return comparisonDateFormat().format(it) }
        val created = bid.createdAt?.trim().orEmpty()
        // Reached only when parsing failed; the first ten characters of year-first text are used
        // as the key as they stand.
        if (created.length >= 10 && created[4] == '-') return created.substring(0, 10)
        val time = bid.time?.trim().orEmpty()
        if (time.length >= 10 && time[4] == '-') return time.substring(0, 10)
        return null
    }

    /**
     * Built anew on every call, and parseBidDate relies on this order: zoned forms first, then
     * local IST forms, then strict day-first forms.
     */
    private fun dateParsers(): List<SimpleDateFormat> {
        val locale = Locale.ENGLISH
        val utc = TimeZone.getTimeZone("UTC")
        return listOf(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale).apply { timeZone = utc },
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale).apply { timeZone = utc },
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", locale),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", locale),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", locale).apply { timeZone = utc },
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).apply { timeZone = ist },
            SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", locale).apply { timeZone = ist },
            SimpleDateFormat("dd-MM-yyyy hh:mm a", locale).apply { timeZone = ist; isLenient = false },
            SimpleDateFormat("dd-MM-yyyy", locale).apply { timeZone = ist; isLenient = false }
        )
    }

    /**
     * Tries each pattern in list order and returns the first that parses. Zoned 'Z' and offset
     * forms are read as UTC or the given offset, and plain local forms as IST. A parse that
     * matches a leading prefix succeeds even with trailing text. Day-first forms are read strictly,
     * so year-first text never parses as a day.
     */
    private fun parseBidDate(raw: String?): Date? {
        val value = raw?.trim().orEmpty()
        if (value.isEmpty()) return null
        for (parser in dateParsers()) {
            try {
                parser.parse(value)?.let { return it }
            } catch (_: Exception) {
            }
        }
        // A purely numeric value is read as an epoch: above 10^12 as milliseconds, above 10^9 as
        // seconds. For example, 1700000000 is multiplied by 1000, and smaller numbers give null.
        value.toLongOrNull()?.let { ms ->
            return when {
                ms > 1_000_000_000_000L -> Date(ms)
                ms > 1_000_000_000L -> Date(ms * 1000L)
                else -> null
            }
        }
        // Last attempt for year-first text: only its first ten characters are parsed, as an IST
        // day.
        if (value.length >= 10 && value[4] == '-' && value[7] == '-') {
            return try {
                comparisonDateFormat().parse(value.substring(0, 10))
            } catch (_: Exception) {
                null
            }
        }
        return null
    }

    /**
     * Removes all whitespace and uppercases, so "10:00 am" and "10:00AM" compare equal.
     */
    private fun normalizeTime(value: String?): String =
        (value ?: "").replace("\\s+".toRegex(), "").uppercase(Locale.ENGLISH)

    private fun normalizeName(value: String?): String =
        (value ?: "").replace("\\s+".toRegex(), "").lowercase(Locale.ENGLISH)

    /**
     * Matches when either whitespace-free lowercase name contains the other. For example, "Pune"
     * and "Pune Jackpot" match, but an empty or null name never matches.
     */
    private fun namesMatch(a: String?, b: String?): Boolean {
        val na = normalizeName(a)
        val nb = normalizeName(b)
        if (na.isEmpty() || nb.isEmpty()) return false
        return na == nb || na.contains(nb) || nb.contains(na)
    }

    /**
     * Pads both values to two digits, so "5" equals "05"; "005" and "5" still differ.
     */
    private fun digitsMatch(bidDigit: String?, winDigit: String?): Boolean {
        val b = (bidDigit ?: "").trim()
        val w = (winDigit ?: "").trim()
        if (b.isEmpty() || w.isEmpty()) return false
        if (b == w) return true
        return b.padStart(2, '0') == w.padStart(2, '0')
    }

    /**
     * True when the raw result date contains the day in either yyyy-MM-dd or dd-MM-yyyy form, or
     * begins with a dd-MM-yyyy date that rearranges to dateYmd.
     */
    private fun resultDateMatches(rawDate: String?, dateYmd: String, dateDmy: String): Boolean {
        val dr = rawDate?.trim().orEmpty()
        if (dr.isEmpty()) return false
        if (dr.contains(dateYmd) || dr.startsWith(dateYmd) || dr.contains(dateDmy)) return true
        val dmy = Regex("^(\\d{2})-(\\d{2})-(\\d{4})").find(dr)
        if (dmy != null) {
            val ymd = "${dmy.groupValues[3]}-${dmy.groupValues[2]}-${dmy.groupValues[1]}"
            if (ymd == dateYmd) return true
        }
        return false
    }

    /**
     * Runs four passes in decreasing strictness, and the date must match in all of them: name and
     * open time, then name, then open time, then the name against marketName or gameName. Within a
     * pass, the first result in list order wins.
     */
    private fun findDeclaredResult(
        gameName: String?,
        openTime: String?,
        dateYmd: String,
        dateDmy: String
    ): JackpotResult? {
        if (allDeclaredResults.isEmpty()) return null
        val openNorm = normalizeTime(openTime)

        allDeclaredResults.firstOrNull { r ->
            resultDateMatches(r.date, dateYmd, dateDmy) &&
                namesMatch(gameName, r.gameName) &&
                openNorm.isNotEmpty() &&
                normalizeTime(r.open_time) == openNorm
        }?.let { return it }

        allDeclaredResults.firstOrNull { r ->
            resultDateMatches(r.date, dateYmd, dateDmy) && namesMatch(gameName, r.gameName)
        }?.let { return it }

        if (openNorm.isNotEmpty()) {
            allDeclaredResults.firstOrNull { r ->
                resultDateMatches(r.date, dateYmd, dateDmy) &&
                    normalizeTime(r.open_time) == openNorm
            }?.let { return it }
        }

        allDeclaredResults.firstOrNull { r ->
            resultDateMatches(r.date, dateYmd, dateDmy) && (
                namesMatch(gameName, r.marketName) || namesMatch(gameName, r.gameName)
            )
        }?.let { return it }

        return null
    }

    /**
     * Recomputed on each read from selectedDate, for example "05 Mar, 2024"-style text.
     */
    val displayDate: String
        get() = displayDateFormat().format(selectedDate.value.time)

    /**
     * True while the cached list still holds items that have not been appended to finalBids.
     */
    fun hasMorePages(): Boolean = finalBids.value.size < fullProcessedList.size

    // 1. Initial Load
    fun loadData() {
        // Falls back to the user name when no user id is stored; a missing id or token ends the
        // load with a session message.
        viewModelScope.launch {
            isLoading.value = true
            errorMsg.value = null
            try {
                val userId = session.getUserId() ?: session.getUserName()

                val token = session.getToken()
                if (userId.isNullOrEmpty() || token.isNullOrEmpty()) {
                    errorMsg.value = "Session Expired. Please Login."
                    isLoading.value = false
                    return@launch
                }

                val authHeader = "Bearer $token"

                // The three requests run concurrently on IO, and all are awaited before any
                // response is examined. Only a failed bids response sets errorMsg; failed wins or
                // results responses become empty lists, so with no results every bid shows as
                // Pending.
                withContext(Dispatchers.IO) {
                    val bidsDeferred = async { RetrofitClient.api.getJackpotBidByUser(userId, authHeader) }
                    val winsDeferred = async { RetrofitClient.api.getJackpotWinHistory(userId, authHeader) }
                    val resultsDeferred = async { RetrofitClient.api.getJackpotResults(authHeader) }

                    val bidsResponse = bidsDeferred.await()
                    val winsResponse = winsDeferred.await()
                    val resultsResponse = resultsDeferred.await()

                    if (bidsResponse.isSuccessful) {
                        allBids = bidsResponse.body()?.bids ?: emptyList()
                        Log.d(TAG, "Loaded ${allBids.size} Jackpot Bids")
                    } else {
                        errorMsg.value = "Failed to load data: ${bidsResponse.code()}"
                        allBids = emptyList()
                    }

                    if (winsResponse.isSuccessful) {
                        allWins = winsResponse.body()?.jackpotWins ?: emptyList()
                    } else {
                        Log.w(TAG, "Win history failed: ${winsResponse.code()}")
                        allWins = emptyList()
                    }

                    if (resultsResponse.isSuccessful) {
                        allDeclaredResults = resultsResponse.body()?.results ?: emptyList()
                    } else {
                        allDeclaredResults = emptyList()
                    }
                }

                // Runs back on the launching dispatcher after withContext returns, using the
                // freshly assigned lists.
                processData()

            } catch (e: Exception) {
                // If any request throws, none of the cached lists is reassigned and the displayed
                // list stays as it was.
                errorMsg.value = e.message ?: "Failed to load jackpot history"
                Log.e(TAG, "Error: ${e.message}", e)
            } finally {
                isLoading.value = false
            }
        }
    }

    // 2. Logic
    private fun processData() {
        try {
            // IST day key of the selected date, the same format bidDateKey produces.
            val targetDate = comparisonDateFormat().format(selectedDate.value.time)

            Log.d(TAG, "Filtering for: $targetDate (total=${allBids.size})")

            var filteredBids = allBids.filter { bid ->
                bidDateKey(bid) == targetDate
            }

            // Fallback: match yyyy-MM-dd or dd-MM-yyyy text in createdAt/time of bids without a day
            if (filteredBids.isEmpty() && allBids.isNotEmpty()) {
                val legacyDate = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                    .apply { timeZone = ist }
                    .format(selectedDate.value.time)
                // Only bids with no day key are checked here, so none of them can also have
                // matched the first pass.
                filteredBids = allBids.filter { bid ->
                    if (bidDateKey(bid) != null) return@filter false
                    val rawDate = (bid.createdAt ?: "") + " " + (bid.time ?: "")
                    rawDate.contains(targetDate) || rawDate.contains(legacyDate)
                }
                // Only show all undated bids when "Today" has no match
                val todayKey = comparisonDateFormat().format(Calendar.getInstance(ist).time)
                // Only when the selected day is today and both passes found nothing, every bid
                // without a day of its own is shown.
                if (filteredBids.isEmpty() && targetDate == todayKey) {
                    Log.w(TAG, "Today date filter matched 0; showing all undated bids")
                    filteredBids = allBids.filter { bidDateKey(it) == null }
                }
            }

            Log.d(TAG, "After date filter: ${filteredBids.size}")

            // Map statuses using declared Jackpot results
            val processed = ArrayList<JackpotBidHistoryItem>(filteredBids.size)
            // Both day forms are passed on, because results and wins store dates in either layout.
            val dateYmd = targetDate
            val dateDmy = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                .apply { timeZone = ist }
                .format(selectedDate.value.time)

            // Each bid is copied, so the result fields set below never change the cached allBids.
            filteredBids.forEach { original ->
                val item = original.copy()

                val declared = findDeclaredResult(
                    gameName = original.gameName,
                    openTime = original.open_time,
                    dateYmd = dateYmd,
                    dateDmy = dateDmy
                )

                // The declared digit is shown even on a loss; winningAmount comes from the
                // matching win record, not from the result.
                if (declared != null) {
                    item.declared = true
                    item.resultDigit = declared.declaredDigit
                    if (digitsMatch(original.digit, declared.declaredDigit)) {
                        item.result = "Win"
                        // A win record matches on its date in either field and format, then on its
                        // name or open time, then on the bid digit against either its bid number
                        // or its winning number. The first such record in list order is used.
                        val win = allWins.firstOrNull { w ->
                            val wDate = w.gameDate == dateYmd || w.winDate == dateDmy ||
                                w.gameDate == dateDmy || w.winDate == dateYmd
                            wDate && (
                                namesMatch(w.gameName, original.gameName) ||
                                    normalizeTime(original.open_time).isNotEmpty() &&
                                    normalizeTime(w.resultOpenTime) == normalizeTime(original.open_time)
                                ) && (
                                digitsMatch(original.digit, w.userBidNumber) ||
                                    digitsMatch(original.digit, w.winningNumber)
                                )
                        }
                        // winAmount may arrive as a number or as text; an unparseable or missing
                        // amount becomes 0.0.
                        item.winningAmount = when (val amt = win?.winAmount) {
                            is Number -> amt.toDouble()
                            is String -> amt.toDoubleOrNull() ?: 0.0
                            else -> 0.0
                        }
                    } else {
                        item.result = "Loss"
                        item.winningAmount = 0.0
                    }
                } else {
                    // A pending bid keeps whatever resultDigit and winningAmount it was copied
                    // with.
                    item.result = "Pending"
                    item.declared = false
                }

                processed.add(item)
            }

            // Apply Filter
            val filtered = when(filterType.value) {
                "win" -> processed.filter { it.result.equals("Win", true) }
                "loss" -> processed.filter { it.result.equals("Loss", true) }
                else -> processed
            }

            // Sort: LATEST ON TOP
            fullProcessedList = filtered.sortedByDescending {
                // Compares the raw strings, so the order is chronological only when the values
                // share a year-first layout.
                it.createdAt ?: it.time ?: ""
            }

            // Pagination
            currentPage = 0
            // Clearing the list first lets loadNextPage's size guard pass and start again from
            // page 0.
            finalBids.value = emptyList()
            // loadNextPage launches its own coroutine, so the first page appears only after
            // processData has returned.
            loadNextPage()

        } catch (e: Exception) {
            Log.e(TAG, "Process Error: ${e.message}", e)
            errorMsg.value = e.message
        }
    }

    fun loadNextPage() {
        viewModelScope.launch {
            pageMutex.withLock {
                // Does nothing once every item is shown, or while another append is running.
                if (finalBids.value.size >= fullProcessedList.size || isPaginating.value) return@withLock

                isPaginating.value = true
                try {
                    // With currentPage 2 and 25 items, start is 20 and end is 25, so the last five
                    // items are appended.
                    val start = currentPage * PAGE_SIZE
                    if (start < fullProcessedList.size) {
                        val end = (start + PAGE_SIZE).coerceAtMost(fullProcessedList.size)
                        // toList copies the slice, so finalBids does not hold a view into
                        // fullProcessedList.
                        val nextItems = fullProcessedList.subList(start, end).toList()
                        finalBids.value = finalBids.value + nextItems
                        currentPage++
                    }
                } finally {
                    isPaginating.value = false
                }
            }
        }
    }

    fun setDate(cal: Calendar) {
        // Only the instant is copied, into a new IST calendar, so later changes to the caller's
        // calendar do not affect selectedDate.
        selectedDate.value = Calendar.getInstance(ist).apply { timeInMillis = cal.timeInMillis }
        processData()
    }

    /**
     * Recomputes the list from the cached data for the new filter; no request is made.
     */
    fun setFilter(type: String) {
        filterType.value = type
        processData()
    }
}
