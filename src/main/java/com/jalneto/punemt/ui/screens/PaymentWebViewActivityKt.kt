/*
 * Opens a payment page in a full-screen WebView under a small top bar with a back button. The page
 * address comes from the "PAYMENT_URL" intent extra and is read once in onCreate. The back button
 * finishes the activity, which returns to whatever started it.
 */
package com.jalneto.punemt.ui.screens

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows a gateway's payment page ("PAYMENT_URL") in a web view under a "Payment Processing" bar.
 */
class PaymentWebViewActivity : ComponentActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string rather than null, so the later loadUrl call
        // always gets a String.
        val url = intent.getStringExtra("PAYMENT_URL").orEmpty()
        val singletons = `ComposableSingletons$PaymentWebViewActivityKt`
        setContent {
            Scaffold(topBar = {
                Row(Modifier.fillMaxWidth().statusBarsPadding(), verticalAlignment = Alignment.CenterVertically) {
                    // finish() closes this activity and drops the WebView, so whatever the page
                    // was showing is left behind.
                    IconButton(onClick = { finish() }) { singletons.getBackIcon()(currentComposer, 0) }
                    singletons.getPaymentTitle()(currentComposer, 0)
                }
            }) { padding ->
                AndroidView(
                    factory = { context ->
                        WebView(context).apply {
                            // JavaScript is switched on for the loaded page.
                            settings.javaScriptEnabled = true
                            // Setting a plain WebViewClient keeps link navigation inside this view
                            // instead of handing it to an outside browser.
                            webViewClient = WebViewClient()
                            // The factory runs once when the view is created, so the URL loads
                            // once and recompositions do not reload it.
                            loadUrl(url)
                        }
                    },
                    modifier = Modifier.padding(padding).fillMaxSize(),
                )
            }
        }
    }
}
