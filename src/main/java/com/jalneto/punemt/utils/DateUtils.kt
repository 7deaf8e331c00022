/*
 * Turns server date text into a Date by trying fixed patterns in order: first the "Z" forms read
 * in UTC, then local-zone forms, then epoch milliseconds. Each pattern is strict and must consume
 * the whole text, and Date(0) marks failure.
 */
package com.jalneto.punemt.utils

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private val utcPatterns = listOf(
    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
    "yyyy-MM-dd'T'HH:mm:ss'Z'"
)

private val localPatterns = listOf(
    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
    "yyyy-MM-dd'T'HH:mm:ssXXX",
    "yyyy-MM-dd'T'HH:mm:ss.SSS",
    "yyyy-MM-dd'T'HH:mm:ss",
    "yyyy-MM-dd HH:mm:ss",
    "yyyy-MM-dd hh:mm:ss a",
    "dd-MM-yyyy hh:mm a",
    "dd-MM-yyyy HH:mm:ss",
    "dd MMM yyyy, hh:mm a",
    "yyyy-MM-dd",
    "dd-MM-yyyy",
    "dd/MM/yyyy"
)

/**
 * Parses a server date: ISO with or without millis and "Z" (UTC), else the plain forms in the
 * default time zone. Null, blank or unknown text gives Date(0).
 */
fun parseTransactionDate(dateStr: String?): Date {
    val text = dateStr?.trim().orEmpty()
    if (text.isEmpty()) return Date(0)
    for (pattern in utcPatterns) {
        parseWhole(text, SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") })
            ?.let { return it }
    }
    for (pattern in localPatterns) {
        parseWhole(text, SimpleDateFormat(pattern, Locale.ENGLISH))?.let { return it }
    }
    // Reached only when no pattern matched, so a digits-only value such as 1700000000000 is read
    // as epoch milliseconds.
    text.toLongOrNull()?.let { return Date(it) }
    return Date(0)
}

private fun parseWhole(text: String, format: SimpleDateFormat): Date? {
    // Strict parsing refuses out-of-range fields such as month 13 instead of rolling them into the
    // next year.
    format.isLenient = false
    val position = ParsePosition(0)
    val date = format.parse(text, position) ?: return null
    // parse stops at the first character it cannot match, so comparing the index with the length
    // rejects trailing text. For example, "2024-01-05 10:00" against "yyyy-MM-dd" stops at 10 of
    // 16 characters and gives null.
    return if (position.index == text.length) date else null
}
