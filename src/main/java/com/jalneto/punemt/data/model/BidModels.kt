/*
 * Gson data classes for bids, wins and declared results. Response wrappers hold nullable lists, so
 * an absent array reads as null rather than empty. The jackpot and starline win items keep the win
 * amount as Any? because the server sends a number or text, which Gson yields as a Double or a
 * String. RawBidItem is the raw shape of the user-bids call; GameBidItem and the var fields of
 * JackpotBidHistoryItem hold outcomes that callers set after matching bids to results.
 */
package com.jalneto.punemt.data.model

import com.google.gson.annotations.SerializedName

/**
 * A jackpot bid; declared, resultDigit, result and winningAmount are filled in on a copy once the
 * result is matched.
 */
data class JackpotBidHistoryItem(
    @SerializedName(value = "_id", alternate = ["id"])
    val id: String? = null,
    val createdAt: String? = null,
    val time: String? = null,
    val gameName: String? = null,
    val open_time: String? = null,
    val digit: String? = null,
    val points: Int? = null,
    var declared: Boolean = false,
    var resultDigit: String? = null,
    var result: String? = null,
    var winningAmount: Double = 0.0
)

data class JackpotBidsResponse(
    val success: Boolean = false,
    val bids: List<JackpotBidHistoryItem>? = null
)

/**
 * winAmount may be a number or numeric text.
 */
data class JackpotWinItem(
    val gameName: String? = null,
    val gameDate: String? = null,
    val winDate: String? = null,
    val resultOpenTime: String? = null,
    val userBidNumber: String? = null,
    val winningNumber: String? = null,
    val winAmount: Any? = null
)

/**
 * The list key is jackpotWins; per the response notes winDate is dd-MM-yyyy while gameDate is
 * yyyy-MM-dd.
 */
data class JackpotWinHistoryResponse(
    val success: Boolean = false,
    val jackpotWins: List<JackpotWinItem>? = null
)

/**
 * A bid as the user-bids call returns it (main market, starline or jackpot).
 */
data class RawBidItem(
    @SerializedName("_id")
    val apiBidId: String? = null,
    val bidId: String? = null,
    val userId: String? = null,
    val gameName: String? = null,
    @SerializedName("game_name")
    val altGameName: String? = null,
    val marketName: String? = null,
    val gameType: String? = null,
    val digit: String? = null,
    val points: Int? = null,
    val createdAt: String? = null,
    val openTime: String? = null,
    val open: Boolean? = null,
    val close: Boolean? = null
)

/**
 * One call returns the three bid kinds in separate lists, and any of them may be null.
 */
data class UserBidsResponse(
    val success: Boolean = false,
    val mainMarketBids: List<RawBidItem>? = null,
    val starLineBids: List<RawBidItem>? = null,
    val jackpotBids: List<RawBidItem>? = null
)

/**
 * A bid with its outcome as shown on the results screen.
 */
data class GameBidItem(
    val id: String? = null,
    val userId: String? = null,
    val gameName: String = "",
    val marketType: String = "",
    val gameType: String = "",
    val digit: String = "",
    val amount: Int = 0,
    var winningAmount: Double = 0.0,
    var result: String = "Pending",
    var isDeclared: Boolean = false,
    val sessionLabel: String = "",
    val createdAt: String? = null,
    val realOpen: Boolean? = null,
    val realClose: Boolean? = null
)

/**
 * winningPoints is Any? like winAmount: a number arrives as a Double, text as a String.
 */
data class WinnerDetailItem(
    val points: Int? = null,
    val userGameType: String? = null,
    val winningPoints: Any? = null
)

/**
 * A declared main-market result with its winners; gameType holds "open" or "close".
 */
data class WinningRecord(
    val gameName: String? = null,
    val marketName: String? = null,
    val gameType: String? = null,
    val date: String? = null,
    val digit: String? = null,
    val panna: String? = null,
    val winners: List<WinnerDetailItem>? = null
)

/**
 * This answer reports status, not success, and it is nullable, so a missing key reads as null
 * rather than false.
 */
data class WinningRecordsResponse(
    val status: Boolean? = null,
    val winningRecords: List<WinningRecord>? = null
)

/**
 * bidAmount is a plain integer, while winAmount may be number or text.
 */
data class StarlineWinItem(
    val winDate: String? = null,
    val gameName: String? = null,
    val bidAmount: Int? = null,
    val winningPanna: String? = null,
    val winningNumber: String? = null,
    val winAmount: Any? = null
)

data class StarlineWinsResponse(
    val success: Boolean = false,
    val data: List<StarlineWinItem>? = null
)
