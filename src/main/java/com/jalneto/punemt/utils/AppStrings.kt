/*
 * Holds one set of user-facing texts per language as immutable values. LanguageManager hands out
 * English or Hindi, so a new text needs a field here and a value in both instances below.
 */
package com.jalneto.punemt.utils

/**
 * Texts that follow the app language.
 */
data class AppStrings(
    val resetTitle: String,
    val cancelBtn: String,
    val resetBtn: String,
    val errName: String,
    val errPhone: String,
    val errPass: String,
    /** Label of the language chip: the language a tap switches to. */
    val btnLabel: String
) {
    companion object {
        /**
         * Each btnLabel names the other language, because the chip shows where a tap leads.
         */
        val English = AppStrings(
            resetTitle = "Reset MPIN",
            cancelBtn = "Cancel",
            resetBtn = "Reset",
            errName = "Please enter your full name",
            errPhone = "Please enter a valid 10-digit phone number",
            errPass = "Please enter a password",
            btnLabel = "हिंदी"
        )

        val Hindi = AppStrings(
            resetTitle = "एमपिन रीसेट करें",
            cancelBtn = "रद्द करें",
            resetBtn = "रीसेट करें",
            errName = "कृपया अपना पूरा नाम दर्ज करें",
            errPhone = "कृपया सही 10 अंकों का फ़ोन नंबर दर्ज करें",
            errPass = "कृपया पासवर्ड दर्ज करें",
            btnLabel = "English"
        )
    }
}
