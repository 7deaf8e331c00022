package com.jalneto.punemt.viewmodel

import org.json.JSONObject
import retrofit2.Response

/**
 * "Bearer <token>" for the Authorization header, or "" without a token.
 */
internal fun bearerHeader(token: String?): String {
    val bare = token?.trim().orEmpty()
    if (bare.isEmpty()) return ""
    return if (bare.startsWith("Bearer ", ignoreCase = true)) bare else "Bearer $bare"
}

/**
 * The server's "message" from an error body, else [fallback].
 */
internal fun Response<*>.errorMessage(fallback: String): String {
    val text = runCatching { errorBody()?.string() }.getOrNull()
    val message = text?.let { runCatching { JSONObject(it).optString("message") }.getOrNull() }
    return message?.takeIf { it.isNotBlank() } ?: fallback
}
