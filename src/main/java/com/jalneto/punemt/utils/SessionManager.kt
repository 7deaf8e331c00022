/*
 * Wraps one private SharedPreferences file that holds the token, user id, phone number, email,
 * active flag, language and biometric switch. createLoginSession writes the session fields in one
 * edit. The getters turn a missing or empty value into null. logout wipes everything except the
 * language and biometric preference. Instances can be created freely, since each reads the file
 * named by PREF_NAME.
 */
package com.jalneto.punemt.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The signed-in session and app preferences, kept in SharedPreferences. The token is stored bare
 * (without "Bearer "); the user name is the phone number given at login or registration.
 */
class SessionManager(context: Context) {

    /**
     * The application context keeps the preferences from holding on to an Activity.
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun createLoginSession(
        token: String,
        userId: String,
        phoneNumber: String,
        email: String,
        is_Active: Boolean
    ) {
        // "Bearer abc" is stored as "abc", so bearerHeader adds the prefix exactly once.
        prefs.edit()
            .putString(KEY_TOKEN, token.removePrefix("Bearer ").trim())
            .putString(KEY_USER_ID, userId)
            .putString(KEY_USER_NAME, phoneNumber)
            .putString(KEY_EMAIL, email)
            .putBoolean(KEY_IS_ACTIVE, is_Active)
            .apply()
    }

    /**
     * An empty stored string counts the same as no token.
     */
    fun getToken(): String? = prefs.getString(KEY_TOKEN, null)?.takeIf { it.isNotEmpty() }

    fun saveToken(token: String) {
        prefs.edit().putString(KEY_TOKEN, token.removePrefix("Bearer ").trim()).apply()
    }

    val token: String?
        @JvmName("tokenValue") get() = getToken()

    fun getUserId(): String? = prefs.getString(KEY_USER_ID, null)?.takeIf { it.isNotEmpty() }

    fun getUserName(): String? = prefs.getString(KEY_USER_NAME, null)?.takeIf { it.isNotEmpty() }

    val userName: String?
        @JvmName("userNameValue") get() = getUserName()

    /** On unless the stored preference turns it off. */
    val isBiometricEnabled: Boolean
        get() = prefs.getBoolean(KEY_BIOMETRIC, true)

    /**
     * Falls back to "en" when nothing was saved yet, as on a first start.
     */
    fun getLanguage(): String = prefs.getString(KEY_LANGUAGE, null) ?: "en"

    fun saveLanguage(lang: String) {
        prefs.edit().putString(KEY_LANGUAGE, lang).apply()
    }

    /**
     * Clears the session; the chosen language and the biometric preference stay.
     */
    fun logout() {
        val language = prefs.getString(KEY_LANGUAGE, null)
        val biometric = isBiometricEnabled
        // clear() is applied before the puts of the same edit, whatever the call order, so the two
        // values written below survive it.
        prefs.edit().clear().apply {
            if (language != null) putString(KEY_LANGUAGE, language)
            // The flag is written even when it was only the default true, so it is stored
            // explicitly from then on.
            putBoolean(KEY_BIOMETRIC, biometric)
        }.apply()
    }

    companion object {
        const val PREF_NAME = "punemt_session"
        const val KEY_TOKEN = "token"
        const val KEY_USER_ID = "user_id"
        const val KEY_USER_NAME = "user_name"
        const val KEY_EMAIL = "email"
        const val KEY_IS_ACTIVE = "is_active"
        const val KEY_BIOMETRIC = "biometric_enabled"
        const val KEY_LANGUAGE = "language"
    }
}
