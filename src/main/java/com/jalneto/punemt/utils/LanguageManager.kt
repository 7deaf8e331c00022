package com.jalneto.punemt.utils

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * App language (English or Hindi). [strings] is Compose state, so a language change shows up on
 * the next recomposition.
 */
object LanguageManager {

    private var language by mutableStateOf("en")

    val strings: AppStrings
        get() = if (language == "hi") AppStrings.Hindi else AppStrings.English

    /** Loads the saved language; call once at app start. */
    fun init(context: Context) {
        language = if (SessionManager(context).getLanguage() == "hi") "hi" else "en"
    }

    fun isEnglish(): Boolean = language != "hi"

    /** Switches between English and Hindi and saves the choice. */
    fun toggle(context: Context) {
        language = if (isEnglish()) "hi" else "en"
        SessionManager(context).saveLanguage(language)
    }
}
