/*
 * Builds the list of a user's bids for one chosen day and gives each bid a Win, Loss or Pending
 * result, exposed through Compose state fields. loadData fetches bids, main-market winning
 * records, jackpot and starline win histories, and declared jackpot and starline results in
 * parallel. It caches them in private lists and then calls processData. processData keeps the bids
 * created on the selected IST day, sorts each into jackpot, starline or main market, and matches
 * it against win wrappers whose isConsumed flag stops one win from paying two bids in a pass.
 * setDate, setFilter and setSort rerun processData over the cached lists without fetching again.
 */
package com.jalneto.punemt.viewmodel

import android.app.Application
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.punemt.data.model.GameBidItem
import com.jalneto.punemt.data.model.JackpotResult
import com.jalneto.punemt.data.model.JackpotWinItem
import com.jalneto.punemt.data.model.RawBidItem
import com.jalneto.punemt.data.model.StarlineResult
import com.jalneto.punemt.data.model.StarlineWinItem
import com.jalneto.punemt.data.model.WinnerDetailItem
import com.jalneto.punemt.utils.SessionManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// 🔥 Wrapper Classes
private class StarlineWinWrapper(val item: StarlineWinItem, var isConsumed: Boolean = false)

/**
 * processData clears isConsumed at the start of every pass and sets it once this jackpot win has
 * been credited to a bid.
 */
private class JackpotWinWrapper(val item: JackpotWinItem, var isConsumed: Boolean = false)

// 🔥 SMART WRAPPER: carries the winner's gameType for strict matching
private class MainWinWrapper(
    val winner: WinnerDetailItem,
    val gameName: String,
    val marketName: String?,
    val winGameType: String,
    val winSession: String?,
    val resultPanna: String?,
    val resultDigit: String?,
    val winDate: String?,
    var isConsumed: Boolean = false
)

/**
 * The public fields are Compose MutableState, so assigning .value lets observing UI recompose.
 * loadData writes them from viewModelScope, which runs on the main dispatcher.
 */
class GameResultsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Supplies userName and token; loadData stops unless both are non-empty.
     */
    private val session = SessionManager(application)
    private val TAG = "GameResultsVM"

    /**
     * Replaced whole on each processData run: filtered by filterType and sorted by createdAt,
     * newest first.
     */
    var finalResults: MutableState<List<GameBidItem>> = mutableStateOf(emptyList<GameBidItem>())
    var isLoading: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Only the calendar day matters; processData formats it in IST as both yyyy-MM-dd and
     * dd-MM-yyyy.
     */
    var selectedDate: MutableState<Calendar> = mutableStateOf(Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata")))
    /**
     * "win" and "loss" keep only those results; any other value, including the default "all",
     * keeps every bid, so Pending bids show only then.
     */
    var filterType: MutableState<String> = mutableStateOf("all")
    var sortType: MutableState<String> = mutableStateOf("session")

    /**
     * Main, starline and jackpot bids joined into one list; a failed bids request leaves the
     * previous load's list in place.
     */
    private var allRawBids: List<RawBidItem> = emptyList()
    /**
     * Replaced on a successful starline win response and left empty after a failed one, because
     * loadData clears it first.
     */
    private var allStarlineWinWrappers = mutableListOf<StarlineWinWrapper>()
    private var allJackpotWinWrappers = mutableListOf<JackpotWinWrapper>()

    // Main Market Wrappers
    private var allMainWinWrappers = mutableListOf<MainWinWrapper>()

    /**
     * Declared jackpot results; used only to decide between Loss and Pending, or to confirm a
     * digit match.
     */
    private var allJackpotResults: List<JackpotResult> = emptyList()
    private var allStarlineResults: List<StarlineResult> = emptyList()

    /**
     * Key is winDate + "-" + the normalized market name, value the digit of a winning record whose
     * gameType contains "open". Jodi bids win on that open digit joined to the close digit, e.g.
     * open "4" and close "7" give "47".
     */
    private var openResultMap = mutableMapOf<String, String>()

    private val ist: TimeZone = TimeZone.getTimeZone("Asia/Kolkata")

    /**
     * Returns a new formatter on every call, so no formatter instance is shared between calls.
     */
    private fun comparisonDateFormat(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = ist }

    private fun displayDateFormat(): SimpleDateFormat =
        SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH).apply { timeZone = ist }

    /**
     * Searches in three passes of falling strictness: date, name and open time, then date and
     * name, then date and open time. Each pass returns the first result in list order. The result
     * is null when the list is empty or no pass matches.
     */
    private fun findJackpotDeclaredResult(
        gameName: String,
        openTime: String?,
        dateYmd: String,
        dateDmy: String
    ): JackpotResult? {
        if (allJackpotResults.isEmpty()) return null
        val baseName = normalizeString(gameName)
        val ot = normalizeJackpotTime(openTime)

        // An empty result date fails, because it contains neither spelling and normalizes to an
        // empty string.
        fun dateOk(r: JackpotResult): Boolean {
            val d = r.date?.trim() ?: ""
            return d.contains(dateYmd) || d.contains(dateDmy) || d.startsWith(dateYmd) || normalizeJackpotDate(d) == dateYmd
        }

        // Names compare in lowercase alphanumeric form, with containment in either direction. A
        // market name equal to "jackpot" is skipped so it cannot match on its own. An empty bid
        // name never matches.
        fun nameOk(r: JackpotResult): Boolean {
            val r1 = normalizeString(r.gameName)
            val r2 = normalizeString(r.marketName)
            return baseName.isNotEmpty() && ((r1.isNotEmpty() && (r1.contains(baseName) || baseName.contains(r1))) ||
                    (r2.isNotEmpty() && r2 != "jackpot" && (r2.contains(baseName) || baseName.contains(r2))))
        }

        // A bid without an open time skips this pass, because ot is then empty.
        allJackpotResults.firstOrNull { r -> dateOk(r) && nameOk(r) && ot.isNotEmpty() && normalizeJackpotTime(r.open_time) == ot }?.let { return it }
        allJackpotResults.firstOrNull { r -> dateOk(r) && nameOk(r) }?.let { return it }
        // Last pass ignores the name altogether, so any result on that date with the same
        // normalized open time is accepted.
        if (ot.isNotEmpty()) allJackpotResults.firstOrNull { r -> dateOk(r) && normalizeJackpotTime(r.open_time) == ot }?.let { return it }
        return null
    }

    /**
     * Picks a label by keyword on the lowercase alphanumeric form. Order matters because every
     * check uses contains, so bulk and compound keys come before their shorter parts.
     * "single_digit_bulk" becomes "singledigitbulk" and hits "Single Digit Bulk" before "Single
     * Digit". Unknown types keep their text with underscores as spaces and a capital first letter,
     * e.g. "abc_xyz" gives "Abc xyz".
     */
    private fun formatGameType(type: String): String {
        if (type.isEmpty()) return "-"
        val s = type.lowercase(Locale.ROOT).replace(Regex("[^a-z0-9]"), "")
        return when {
            s.contains("singledigitbulk") || s.contains("singledigitsbulk") -> "Single Digit Bulk"
            s.contains("jodibulk") -> "Jodi Bulk"
            s.contains("singlepanabulk") -> "Single Pana Bulk"
            s.contains("doublepanabulk") -> "Double Pana Bulk"
            s.contains("triplepanabulk") -> "Triple Pana Bulk"
            s.contains("digitbasedjodi") -> "Digit Based Jodi"
            s.contains("groupjodi") -> "Group Jodi"
            s.contains("redbracket") -> "Red Bracket"
            s.contains("oddeven") -> "Odd Even"
            s.contains("twodigitspanel") -> "Two Digits Panel"
            s.contains("panelgroup") -> "Panel Group"
            s.contains("spdptp") -> "SP DP TP"
            s.contains("choicepanna") -> "Choice Panna"
            s.contains("cyclepana") -> "Cycle Pana"
            s.contains("singledigit") -> "Single Digit"
            s.contains("jodi") -> "Jodi"
            s.contains("singlepana") -> "Single Pana"
            s.contains("doublepana") -> "Double Pana"
            s.contains("triplepana") -> "Triple Pana"
            s.contains("halfsangam") -> "Half Sangam"
            s.contains("fullsangam") -> "Full Sangam"
            s.contains("spmotor") -> "SP Motor"
            s.contains("dpmotor") -> "DP Motor"
            else -> type.replace("_", " ").replaceFirstChar { it.uppercase() }
        }
    }

    private fun isJackpotResultDeclared(
        gameName: String, openTime: String?, dateYmd: String, dateDmy: String
    ): Boolean = findJackpotDeclaredResult(gameName, openTime, dateYmd, dateDmy) != null

    /**
     * Parameter order is dateDmy then dateYmd. A result counts when its date equals the day-first
     * form, contains the year-first form or normalizes to it, and its market name and the bid name
     * are both non-empty and one contains the other.
     */
    private fun isStarlineResultDeclared(gameName: String, dateDmy: String, dateYmd: String): Boolean {
        if (allStarlineResults.isEmpty()) return false
        val baseName = normalizeString(gameName)
        return allStarlineResults.any { r ->
            val rd = r.date.trim()
            (rd == dateDmy || rd.contains(dateYmd) || normalizeJackpotDate(rd) == dateYmd) &&
                    normalizeString(r.market).let { m -> m.isNotEmpty() && baseName.isNotEmpty() && (m.contains(baseName) || baseName.contains(m)) }
        }
    }

    /**
     * Year-first text is cut to its first 10 characters; day-first text has its day, month and
     * year groups reordered into yyyy-MM-dd. Anything else is returned trimmed but otherwise
     * unchanged, so callers' equality tests then fail.
     */
    private fun normalizeJackpotDate(raw: String): String {
        val s = raw.trim()
        // Only the dash at index 4 is checked, so any text of length 10 or more with a dash there
        // is treated as year-first.
        if (s.length >= 10 && s[4] == '-') return s.substring(0, 10)
        val m = Regex("""^(\d{2})-(\d{2})-(\d{4})""").find(s)
        return if (m != null) "${m.groupValues[3]}-${m.groupValues[2]}-${m.groupValues[1]}" else s
    }

    /**
     * Strips all whitespace and uppercases, so "10:00 am" and "10:00AM" both become "10:00AM".
     */
    private fun normalizeJackpotTime(value: String?): String =
        (value ?: "").replace(Regex("\\s+"), "").uppercase(Locale.ENGLISH)

    /**
     * Null gives an empty string, which callers treat as "no name" where they check isNotEmpty.
     */
    private fun normalizeString(input: String?): String =
        input?.lowercase(Locale.ROOT)?.replace(Regex("[^a-z0-9]"), "") ?: ""

    /**
     * "150" gives 150.0; null, "abc" and any other type give 0.0.
     */
    private fun parseAmount(value: Any?): Double {
        return try {
            when (value) {
                is Number -> value.toDouble()
                is String -> value.toDoubleOrNull() ?: 0.0
                else -> 0.0
            }
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * Returns the first successful parse in list order, or null for blank text or when nothing
     * parses. SimpleDateFormat.parse(String) may stop before the end of the text, so longer
     * strings can still match a shorter pattern.
     */
    private fun parseServerDate(raw: String?): Date? {
        val s = raw?.trim() ?: ""
        if (s.isEmpty()) return null
        val locale = Locale.ENGLISH
        // Formats ending in 'Z' are read as UTC. Formats with X use the offset in the text. The
        // last two are read as IST local time; the day-first one strictly, so that year-first text
        // is not read as a day.
        val formats = listOf(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale).apply { timeZone = TimeZone.getTimeZone("UTC") },
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale).apply { timeZone = TimeZone.getTimeZone("UTC") },
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", locale),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", locale),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).apply { timeZone = ist },
            SimpleDateFormat("dd-MM-yyyy", locale).apply { timeZone = ist; isLenient = false }
        )
        // Parse exceptions are swallowed and the next format is tried.
        for (f in formats) {
            try { val d = f.parse(s); if (d != null) return d } catch (_: Exception) {}
        }
        // Catches bare year-first dates that none of the patterns accepted; they are read as
        // midnight IST of the first 10 characters.
        if (s.length >= 10 && s[4] == '-' && s[7] == '-') {
            try { return comparisonDateFormat().parse(s.substring(0, 10)) } catch (_: Exception) {}
        }
        return null
    }

    /**
     * Must run after the cached lists are filled. On any exception it logs the error and leaves
     * finalResults as it was.
     */
    private fun processData(currentUserId: String) {
        try {
            // Year-first spelling for parsed bid dates and main-market win dates; day-first
            // spelling for starline and jackpot win dates.
            val stdSelected = comparisonDateFormat().format(selectedDate.value.time)
            val sptSelected = starlineJackpotDateFormat().format(selectedDate.value.time)
            Log.d(TAG, "📅 Processing -> Standard: $stdSelected | Starline: $sptSelected")

            // Without this reset, a rerun from setFilter or setDate would find wins already
            // consumed and show earlier winners as losses.
            allMainWinWrappers.forEach { it.isConsumed = false }
            allStarlineWinWrappers.forEach { it.isConsumed = false }
            allJackpotWinWrappers.forEach { it.isConsumed = false }

            // Dates are reformatted in IST, so a UTC timestamp of 20:00 falls at 01:30 the next
            // IST day and counts for that day.
            var todayBids = allRawBids.filter { bid ->
                val date = parseServerDate(bid.createdAt)
                date != null && comparisonDateFormat().format(date) == stdSelected
            }

            // If no bid's date parses onto the selected day, the fallback matches the raw
            // createdAt text of the bids whose date does not parse against both date spellings.
            if (todayBids.isEmpty() && allRawBids.isNotEmpty()) {
                todayBids = allRawBids.filter { bid ->
                    parseServerDate(bid.createdAt) == null && (bid.createdAt ?: "").let { ca -> ca.contains(stdSelected) || ca.contains(sptSelected) }
                }
            }

            val processedList = mutableListOf<GameBidItem>()

            // Each bid becomes exactly one GameBidItem, whether it won or not.
            for (raw in todayBids) {
                var isWin = false
                var winningAmount = 0.0
                val points = raw.points

                // 🔥 PRIORITY: Use raw name directly (Open: ...)
                val rawNm = raw.gameName
                // Uses gameName unless it is null or empty, then altGameName, then "Unknown".
                val gameName = if (!rawNm.isNullOrEmpty()) rawNm else (raw.altGameName ?: "Unknown")

                val marketName = (raw.marketName ?: "").lowercase()
                val altName = raw.altGameName
                // A colon in altGameName also marks starline. Jackpot is tested before starline
                // below, so a market name containing both words is treated as jackpot.
                val isStarline = marketName.contains("starline") || (!altName.isNullOrEmpty() && altName.contains(":"))
                val isJackpot = marketName.contains("jackpot")
                val marketType = if (isJackpot) "Jackpot" else if (isStarline) "Starline" else "Main Market"
                val gameType = raw.gameType ?: ""
                val formattedGameType = formatGameType(gameType)
                val digit = (raw.digit ?: "").trim()
                val gameTypeClean = normalizeString(raw.gameType)
                // Main-market bids start as Loss and become Win only on a match, so they never
                // show Pending and isDeclared stays false.
                val mainResult = if (!isJackpot && !isStarline) "Loss" else "Pending"
                var isDeclared = false
                // Jodi, bracket, full sangam, starline and jackpot bids get no session label. A
                // null close counts as Open.
                val sessionLabel = if (isStarline || isJackpot || gameTypeClean.contains("jodi") || gameTypeClean.contains("bracket") || gameTypeClean.contains("fullsangam"))
                    "" else if (raw.close == true) "Close" else "Open"

                // id falls back to bidId when apiBidId is null, and amount is 0 for null points;
                // result and winningAmount are adjusted below.
                val gameBid = GameBidItem(
                    id = raw.apiBidId ?: raw.bidId,
                    userId = raw.userId,
                    gameName = gameName,
                    marketType = marketType,
                    gameType = formattedGameType,
                    digit = digit,
                    amount = points ?: 0,
                    winningAmount = 0.0,
                    result = mainResult,
                    isDeclared = isDeclared,
                    sessionLabel = sessionLabel,
                    createdAt = raw.createdAt,
                    realOpen = raw.open,
                    realClose = raw.close
                )

                // --- 1. JACKPOT ---
                if (isJackpot) {
                    val jR = findJackpotDeclaredResult(gameName, raw.openTime, stdSelected, sptSelected)
                    if (jR != null) {
                        gameBid.isDeclared = true
                        val declaredDigit = (jR.declaredDigit ?: "").trim()
                        // Digits compare as text and again after left-padding to two characters
                        // with '0', so "5" matches "05".
                        val isMatch = digit.isNotEmpty() && declaredDigit.isNotEmpty() &&
                                (digit == declaredDigit || digit.padStart(2, '0') == declaredDigit.padStart(2, '0'))

                        // A digit match alone makes the bid a Win; if no win record is found,
                        // winningAmount stays 0.0.
                        if (isMatch) {
                            // Takes the first unconsumed win whose date matches either spelling,
                            // whose name contains or is contained by the bid name, and whose
                            // winning or bid number matches the digit. An empty normalized name on
                            // either side passes the name check, since every string contains "".
                            val winWrapper = allJackpotWinWrappers.firstOrNull { w ->
                                if (w.isConsumed) return@firstOrNull false
                                val dateMatch = (w.item.winDate == sptSelected || w.item.gameDate == stdSelected)
                                val wGameN = normalizeString(w.item.gameName)
                                val bidGameN = normalizeString(gameName)
                                val gameMatch = wGameN.contains(bidGameN) || bidGameN.contains(wGameN)
                                val wNum = (w.item.winningNumber ?: "").trim()
                                val wBid = (w.item.userBidNumber ?: "").trim()
                                val digitMatch = digit == wNum || digit == wBid || digit.padStart(2, '0') == wNum.padStart(2, '0')
                                dateMatch && gameMatch && digitMatch
                            }
                            if (winWrapper != null) {
                                winningAmount = parseAmount(winWrapper.item.winAmount)
                                // Marked so another bid with the same digit cannot claim the same
                                // payout in this pass.
                                winWrapper.isConsumed = true
                            }
                            isWin = true
                            gameBid.result = "Win"
                        } else {
                            gameBid.result = "Loss"
                            gameBid.isDeclared = true
                        }
                    } else {
                        gameBid.result = "Pending"
                        gameBid.isDeclared = false
                    }
                }
                // --- 2. STARLINE ---
                else if (isStarline) {
                    // Needs the day-first date, name containment either way, an equal bid amount,
                    // and the digit equal to the winning panna (digit longer than one character)
                    // or the winning number.
                    val starWinWrapper = allStarlineWinWrappers.firstOrNull { w ->
                        if (w.isConsumed) return@firstOrNull false
                        val i = w.item
                        val dateMatch = (i.winDate == sptSelected)
                        val bidGameN = normalizeString(gameName)
                        val wGameN = normalizeString(i.gameName)
                        val gameMatch = wGameN.contains(bidGameN) || bidGameN.contains(wGameN)
                        // A null points value never matches, since amtMatch requires points.
                        val amtMatch = (points != null && (i.bidAmount ?: 0) == points)
                        val wPanna = (i.winningPanna ?: "").trim()
                        val wNum = (i.winningNumber ?: "").trim()
                        val isPanna = digit.length > 1
                        val typeMatch = if (isPanna) (digit == wPanna) else (digit == wNum)
                        val wAmt = parseAmount(i.winAmount)
                        fun getP(p: Int?): Double { val d = p ?: 1; return if (d > 0) wAmt / d else 0.0 }
                        val u = getP(points)
                        // Payout per point separates panna wins from digit wins. 10 points winning
                        // 1000 gives 100, accepted only for a panna bid; 10 points winning 95
                        // gives 9.5, accepted only for a single digit.
                        val pannaCheck = if (isPanna) u > 20.0 else u <= 20.0
                        dateMatch && gameMatch && amtMatch && typeMatch && pannaCheck
                    }

                    // result stays "Pending" here and becomes "Win" at the shared step after the
                    // branches.
                    if (starWinWrapper != null) {
                        winningAmount = parseAmount(starWinWrapper.item.winAmount)
                        starWinWrapper.isConsumed = true
                        isWin = true
                        gameBid.isDeclared = true
                    } else {
                        // Passes the day-first spelling first, matching isStarlineResultDeclared's
                        // parameter order.
                        val hasResult = isStarlineResultDeclared(gameName, sptSelected, stdSelected)
                        if (hasResult) {
                            gameBid.result = "Loss"
                            gameBid.isDeclared = true
                        } else {
                            gameBid.result = "Pending"
                            gameBid.isDeclared = false
                        }
                    }
                }
                // --- 3. MAIN MARKET (STRICT MATCHING) ---
                else {
                    val isMotor = gameTypeClean.contains("motor")
                    val isPana = gameTypeClean.contains("spdptp") || gameTypeClean.contains("panel") || gameTypeClean.contains("choice") || gameTypeClean.contains("pana") || gameTypeClean.contains("twodigit")

                    // Pana-type results may be matched by several bids, so they are not consumed
                    val isGroupSet = gameTypeClean.contains("group") || gameTypeClean.contains("bracket")
                    // Jodi-style bids, including group and bracket types, win only against the
                    // open digit joined to the close digit.
                    val isJodiSet = isGroupSet || gameTypeClean.contains("jodi") || gameTypeClean.contains("digitbased")
                    val isAllowedReuse = isMotor || gameTypeClean.contains("pana") || gameTypeClean.contains("twodigit") || gameTypeClean.contains("choice") || gameTypeClean.contains("panel")
                    val isOddEven = gameTypeClean.contains("oddeven")
                    val isSangam = gameTypeClean.contains("sangam")

                    // Returns the first wrapper that passes every check in order; each failed
                    // check ends that wrapper early.
                    val match = allMainWinWrappers.firstOrNull { w ->
                        if (!isAllowedReuse && w.isConsumed) return@firstOrNull false

                        val wGame = normalizeString(w.gameName)
                        val bGame = normalizeString(gameName)
                        // One-way containment only: the win's name must contain the bid's. An
                        // empty bid name therefore matches every wrapper.
                        val gameMatch = wGame.contains(bGame)

                        if (!gameMatch) return@firstOrNull false

                        // Only a win declared on the selected day counts.
                        if (normalizeJackpotDate(w.winDate ?: "") != stdSelected) return@firstOrNull false

                        // Strict GameType Match: User Choice Pana != Digit Bracket
                        if (w.winGameType != gameTypeClean) return@firstOrNull false

                        // A winner with 0 points matches a bid of any amount.
                        val pMatch = (w.winner.points == points) || (w.winner.points == 0)
                        if (!pMatch) return@firstOrNull false

                        val winS = normalizeString(w.winSession)
                        // winSession is the winning record's gameType. It must contain "open" or
                        // "close" to match raw.close, except for group, bracket, jodi and sangam
                        // types, which skip this check.
                        val sessionMatch = winS.contains(if (raw.close == true) "close" else "open") || isGroupSet || gameTypeClean.contains("jodi") || isSangam

                        if (!sessionMatch) return@firstOrNull false

                        val dbExpanna = (w.resultPanna ?: "").trim()
                        val dbDigit = (w.resultDigit ?: "").trim()

                        // --- LOGIC MATCHING ---

                        if (isMotor) {
                            return@firstOrNull digit == dbExpanna
                        }

                        // Single, double and triple pana bulk compare against the panna. Types
                        // containing "jodi" or "digit" fall through to the jodi or single-digit
                        // checks below.
                        if (gameTypeClean.contains("bulk") && !gameTypeClean.contains("jodi") && !gameTypeClean.contains("digit")) {
                            // Single/Double/Triple Pana Bulk -> Compare Pana
                            return@firstOrNull digit == dbExpanna
                        }

                        if (isPana) {
                            return@firstOrNull digit == dbExpanna
                        } else {
                            // Non-Pana Games
                            if (isJodiSet) {
                                // Must build the key exactly as loadData builds openResultMap
                                // keys. With no open digit stored, the bid cannot win.
                                val k = w.winDate + "-" + normalizeString(w.marketName)
                                val ov = openResultMap[k] ?: ""
                                if (ov.isNotEmpty() && dbDigit.isNotEmpty()) {
                                    val fj = ov + dbDigit
                                    return@firstOrNull digit == fj
                                }
                                return@firstOrNull false
                            } else if (isOddEven) {
                                // Bid text containing "even" or "odd" wins on the result digit's
                                // parity, e.g. result "7" pays "odd". Any other text must equal
                                // the digit, and a non-numeric result digit never matches.
                                val wd = dbDigit.toIntOrNull() ?: -1
                                if (wd != -1) {
                                    val ie = (wd % 2 == 0)
                                    if (digit.lowercase().contains("even")) return@firstOrNull ie
                                    if (digit.lowercase().contains("odd")) return@firstOrNull !ie
                                    return@firstOrNull (digit == dbDigit)
                                }
                                return@firstOrNull false
                            } else if (isSangam) {
                                // Full Sangam Logic Placeholder (Currently treating as match if logic passed above)
                                return@firstOrNull true
                            } else {
                                // Single Digit etc.
                                return@firstOrNull digit == dbDigit
                            }
                        }
                    }

                    if (match != null) {
                        // Payout comes from the matched winner's winningPoints, whatever the bid's
                        // own amount.
                        winningAmount = parseAmount(match.winner.winningPoints)

                        // Strict Consumption Logic:
                        // Pana-type games (Motor, Pana, Two Digit, Choice, Panel) leave the result reusable;
                        // all other game types consume it.
                        if (!isAllowedReuse) {
                            match.isConsumed = true
                        }
                        isWin = true
                    } else {
                        isWin = false
                    }
                }

                // The one place where Win and the payout are written, shared by all three
                // branches.
                if (isWin) { gameBid.result = "Win"; gameBid.winningAmount = winningAmount }
                processedList.add(gameBid)
            }

            // Filtering happens after matching, so the filter never changes which bid claims a
            // win.
            val filteredList = when (filterType.value) {
                "win" -> processedList.filter { it.result == "Win" }
                "loss" -> processedList.filter { it.result == "Loss" }
                else -> processedList
            }
            // createdAt is compared as text, descending. Null values sort last.
            finalResults.value = filteredList.sortedByDescending { it.createdAt }

        } catch (e: Exception) {
            Log.e(TAG, "Process Error: ${e.message}")
        }
    }

    /**
     * Day-first spelling used by starline and jackpot win dates.
     */
    private fun starlineJackpotDateFormat(): SimpleDateFormat =
        SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).apply { timeZone = ist }

    /**
     * Day, full English month name, comma, year, formatted in IST.
     */
    val displayDate: String get() = displayDateFormat().format(selectedDate.value.time)

    /**
     * Fetches everything for the logged-in user and then builds the list. Any exception is logged
     * and the cached lists keep whatever was already assigned.
     */
    fun loadData() {
        viewModelScope.launch {
            try {
                isLoading.value = true
                val userId = session.userName
                val token = session.token
                // Returns before any request, leaving finalResults unchanged.
                if (userId.isNullOrEmpty() || token.isNullOrEmpty()) {
                    isLoading.value = false
                    return@launch
                }

                // The requests are children of coroutineScope, so a failed one is rethrown to the
                // catch below instead of failing the launch.
                coroutineScope {
                    val authToken = "Bearer $token"
                    Log.d(TAG, "🔄 Loading Data for User: $userId")
                    // All six requests start before the first await, so they run concurrently;
                    // results are awaited in a fixed order.
                    val bidsDeferred = async { loadBids(userId, authToken) }
                    val newWinsDeferred = async { loadNewWins(userId, authToken) }
                    val jackpotWinDeferred = async { loadJackpotWins(userId, authToken) }
                    val starlineWinDeferred = async { loadStarlineWins(userId, authToken) }
                    val jackpotApiDeferred = async { loadJackpotResults(authToken) }
                    val starlineApiDeferred = async { loadStarlineResults(authToken) }

                    val bidsRes = bidsDeferred.await()
                    val newWinsRes = newWinsDeferred.await()
                    val jackpotWinRes = jackpotWinDeferred.await()
                    val starlineWinRes = starlineWinDeferred.await()
                    val jackpotApiRes = jackpotApiDeferred.await()
                    val starlineApiRes = starlineApiDeferred.await()

                    // A failed bids response keeps the previous allRawBids, so the list can mix a
                    // new day's wins with old bids.
                    if (bidsRes.isSuccessful) {
                        val body = bidsRes.body()
                        val main = body?.mainMarketBids ?: emptyList()
                        val star = body?.starLineBids ?: emptyList()
                        val jack = body?.jackpotBids ?: emptyList()
                        allRawBids = main + star + jack
                        Log.d(TAG, "✅ Bids Loaded: ${allRawBids.size}")
                    }

                    // Cleared before the response is checked, so after a failed call every
                    // main-market bid shows Loss.
                    allMainWinWrappers.clear()
                    openResultMap.clear()
                    if (newWinsRes.isSuccessful) {
                        val body = newWinsRes.body()
                        if (body?.status == true) {
                            val records = body.winningRecords ?: emptyList()
                            Log.d(TAG, "✅ Winning Records Found: ${records.size}")
                            records.forEach { r ->
                                if (normalizeString(r.gameType).contains("open")) {
                                    val key = r.date + "-" + normalizeString(r.marketName)
                                    openResultMap[key] = r.digit ?: ""
                                }
                            }
                            // One wrapper per winner. winGameType is normalized like the bid's
                            // game type so processData can test equality.
                            val allMainWrappers = records.flatMap { r ->
                                val wList = r.winners ?: emptyList()
                                wList.map { w ->
                                    MainWinWrapper(
                                        winner = w, gameName = r.gameName ?: "", marketName = r.marketName,
                                        winGameType = normalizeString(w.userGameType), winSession = r.gameType,
                                        resultPanna = r.panna, resultDigit = r.digit, winDate = r.date
                                    )
                                }
                            }
                            allMainWinWrappers.addAll(allMainWrappers)
                        }
                    }

                    // Cleared first, so a failed jackpot win response leaves no jackpot wins to
                    // credit.
                    allJackpotWinWrappers.clear()
                    if (jackpotWinRes.isSuccessful) {
                        val body = jackpotWinRes.body()
                        val wins = body?.jackpotWins ?: emptyList()
                        allJackpotWinWrappers = wins.map { JackpotWinWrapper(it) }.toMutableList()
                    }
                    // Failed or empty result responses give an empty list, which makes every
                    // unmatched jackpot or starline bid Pending.
                    allJackpotResults = if (jackpotApiRes.isSuccessful) jackpotApiRes.body()?.results ?: emptyList() else emptyList()
                    allStarlineResults = if (starlineApiRes.isSuccessful) starlineApiRes.body()?.data ?: emptyList() else emptyList()

                    allStarlineWinWrappers.clear()
                    if (starlineWinRes.isSuccessful) {
                        val body = starlineWinRes.body()
                        val wins = body?.data ?: emptyList()
                        allStarlineWinWrappers = wins.map { StarlineWinWrapper(it) }.toMutableList()
                    }
                    // Runs only after all six responses are stored.
                    processData(userId)
                }
            } catch (e: Exception) {
                Log.e(TAG, "❌ Error: ${e.message}")
            } finally {
                // Runs on every path, including the early return and exceptions.
                isLoading.value = false
            }
        }
    }

    // Server calls behind loadData; each runs in its own async.
    private suspend fun loadBids(userId: String, authToken: String) =
        com.jalneto.punemt.data.network.RetrofitClient.api.getUserBids(userId, authToken)

    /**
     * getWinningRecords supplies the main-market winning records behind allMainWinWrappers and
     * openResultMap.
     */
    private suspend fun loadNewWins(userId: String, authToken: String) =
        com.jalneto.punemt.data.network.RetrofitClient.api.getWinningRecords(userId, authToken)

    private suspend fun loadJackpotWins(userId: String, authToken: String) =
        com.jalneto.punemt.data.network.RetrofitClient.api.getJackpotWinHistory(userId, authToken)

    private suspend fun loadStarlineWins(userId: String, authToken: String) =
        com.jalneto.punemt.data.network.RetrofitClient.api.getStarlineWins(userId, authToken)

    private suspend fun loadJackpotResults(authToken: String) =
        com.jalneto.punemt.data.network.RetrofitClient.api.getJackpotResults(authToken)

    private suspend fun loadStarlineResults(authToken: String) =
        com.jalneto.punemt.data.network.RetrofitClient.api.getStarlineResults(authToken)

    /**
     * These rerun processData on the cached data synchronously on the caller's thread; nothing is
     * fetched again.
     */
    fun setDate(cal: Calendar) { selectedDate.value = cal; processData(session.userName ?: "") }
    fun setFilter(type: String) { filterType.value = type; processData(session.userName ?: "") }
    fun setSort(type: String) { sortType.value = type; processData(session.userName ?: "") }
}
