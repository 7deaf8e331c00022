/*
 * Gson models for main, starline, jackpot and gali markets, their rates and declared results. Many
 * ids use @SerializedName with an alternate, so Gson reads either _id or id (and gameName or
 * game_name in MarketGameResponse) and writes the first name. Non-null fields keep their defaults
 * when a key is absent because every parameter has a default, which gives Kotlin a no-argument
 * constructor for Gson to call.
 */
package com.jalneto.punemt.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A main market (e.g. Time Bazar). Serializable because it is handed to the bid boards through
 * SavedStateHandle. Times are "hh:mm a"; result is like "123-45-678".
 */
data class MarketGameResponse(
    @SerializedName(value = "_id", alternate = ["id"])
    val id: String? = null,
    @SerializedName(value = "gameName", alternate = ["game_name"])
    val gameName: String = "",
    val isActive: Boolean = false,
    val openTime: String? = null,
    val closeTime: String? = null,
    val result: String? = null
) : Serializable

/**
 * Per the response notes, gameName is either a bare time or a name followed by the time.
 */
data class StarlineGame(
    @SerializedName(value = "_id", alternate = ["id"])
    val id: String? = null,
    val gameName: String = "",
    val isActive: Boolean = false
)

data class StarlineGamesResponse(
    val success: Boolean? = null,
    val data: List<StarlineGame>? = null
)

/**
 * Starline payouts per game type, each as text like "10-95" (points - payout).
 */
data class StarlineRateData(
    val singleDigit: String? = null,
    val singlePana: String? = null,
    val doublePana: String? = null,
    val triplePana: String? = null
)

data class StarlineRates(
    val success: Boolean = false,
    val data: StarlineRateData? = null
)

/**
 * market and date fall back to empty strings, while digit and panna stay null until given.
 */
data class StarlineResult(
    val market: String = "",
    val date: String = "",
    val digit: String? = null,
    val panna: String? = null
)

data class StarlineResultsResponse(
    val success: Boolean = false,
    val data: List<StarlineResult>? = null
)

/**
 * Keeps the server's snake_case names as property names; is_open is tracked apart from is_active.
 */
data class JackpotMarket(
    @SerializedName(value = "_id", alternate = ["id"])
    val _id: String = "",
    val game_name: String = "",
    val open_time: String? = null,
    val is_active: Boolean = false,
    val is_open: Boolean = false
)

data class JackpotMarketsResponse(
    val success: Boolean = false,
    val data: List<JackpotMarket>? = null
)

data class GaliMarket(
    @SerializedName(value = "_id", alternate = ["id"])
    val _id: String = "",
    val game_name: String = "",
    val is_active: Boolean = false,
    val is_deleted: Boolean = false
)

data class GaliMarketsResponse(
    val success: Boolean = false,
    val data: List<GaliMarket>? = null
)

/**
 * A declared jackpot result; date is "dd-MM-yyyy".
 */
data class JackpotResult(
    val date: String? = null,
    val gameName: String? = null,
    val marketName: String? = null,
    val open_time: String? = null,
    val declaredDigit: String? = null
)

data class JackpotResultsResponse(
    val success: Boolean = false,
    val results: List<JackpotResult>? = null
)
