package com.jalneto.punemt.data.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * Single Retrofit instance for the app's server.
 */
object RetrofitClient {

    /** Server on this machine; the system property `punemt.baseUrl` overrides it. */
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8077/"

    /** A missing trailing slash is added. */
    val baseUrl: String
        get() {
            val url = System.getProperty("punemt.baseUrl")?.trim().takeUnless { it.isNullOrEmpty() }
                ?: DEFAULT_BASE_URL
            return if (url.endsWith("/")) url else "$url/"
        }

    /** A payment gateway's [url], or its path on the system property `punemt.gatewayUrl` where that is set. */
    fun gatewayUrl(url: String): String =
        System.getProperty("punemt.gatewayUrl")?.trim().takeUnless { it.isNullOrEmpty() }
            ?.let { it.trimEnd('/') + URI(url).path } ?: url

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    private var cached: Pair<String, ApiService>? = null

    /** Rebuilt only when the base URL setting changes. */
    val api: ApiService
        @Synchronized get() {
            val url = baseUrl
            cached?.let { (cachedUrl, service) -> if (cachedUrl == url) return service }
            val service = Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(SafeGson.instance))
                .build()
                .create(ApiService::class.java)
            cached = url to service
            return service
        }
}
