/*
 * Shows a full-screen web page whose address arrives in the "action_url" intent extra. A nested
 * WebViewClient drives a loading spinner from the page-load callbacks. Without that extra the
 * activity finishes at once. With it, the window is made titleless and fullscreen, the layout is
 * inflated, JavaScript and DOM storage are switched on, and a non-empty URL is loaded.
 */
package com.velsalin.fireworklibrary.views

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

import com.velsalin.fireworklibrary.R

class FireworkWebClientActivity : AppCompatActivity() {
    private var progressBar: ProgressBar? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("action_url")) {
            // requestWindowFeature must run before setContentView below, which is why the window
            // setup comes first.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // The extra can exist and still be null; it then becomes the empty string, so nothing
            // is loaded and the page stays blank.
            var actionUrl = intent.getStringExtra("action_url")
            if (actionUrl == null)
                actionUrl = ""

            setContentView(R.layout.fw_activity_web_client)
            progressBar = findViewById(R.id.loading)
            val webView: WebView = findViewById<View>(R.id.webview) as WebView
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.webViewClient = MyWebViewClient(progressBar)

            if (actionUrl.isNotEmpty())
                webView.loadUrl(actionUrl)
        } else {
            finish()
        }
        // Runs in both branches; the ?. skips wiring the listener when no view with this id is
        // found.
        val backBtn = findViewById<View>(R.id.back)
        backBtn?.setOnClickListener { finish() }
    }

    fun onBackPressed(v: View) {
        finish()
    }

    /**
     * Holds the activity's spinner, showing it when a page starts loading and hiding it at the
     * first visible commit or at finish, whichever comes first.
     */
    class MyWebViewClient(private var progressBar: ProgressBar?) : WebViewClient() {
        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            progressBar?.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            progressBar?.visibility = View.GONE
        }

        override fun onPageCommitVisible(view: WebView, url: String) {
            super.onPageCommitVisible(view, url)
            progressBar?.visibility = View.GONE
        }

    }
}
