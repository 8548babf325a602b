/*
 * Shows an article's web page in a WebView that the fragment builds in code, and forwards the
 * WebView's page events to AddressViewModel. onViewCreated creates the WebView, attaches it to the
 * container, then sets scrolling, settings, clients and cookies. onBind subscribes to two streams
 * on the UI scheduler: URLs from addressViewModel go to loadUrl, and back events from viewModel go
 * to onBackButtonPressed. onDestroyView detaches the WebView and destroys it.
 */
package de.caldetix.yana.webviewarticle

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.ui.base.BaseInjectableFragment
import de.caldetix.yana.ui.base.ViewAndroidUtils

import javax.inject.Inject

import rx.subscriptions.CompositeSubscription

import timber.log.Timber

/**
 * Fragment displaying WebView for showing an extended web-version of the article
 */
class BrowserFragment : BaseInjectableFragment() {
    /**
     * Assigned in onViewCreated rather than inflated; as a lateinit property, any read before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit private var webView: WebView
    lateinit private var webContainer: FrameLayout

    /**
     * viewModel supplies the music state, back events and finish requests; addressViewModel
     * supplies URLs and extra headers and receives the page-load callbacks.
     */
    @Inject internal lateinit var viewModel: BrowserViewModel
    @Inject internal lateinit var addressViewModel: AddressViewModel

    @Inject internal lateinit var schedulers: ISchedulerProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.browser_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webContainer = ViewAndroidUtils.find(this, R.id.web_container)
        // The WebView is built with the view's context so that its default dialogs can be shown. It is
        // added to the container in code so that clearWebView can detach it and destroy it.
        webView = WebView(view.context)
        webContainer.addView(webView)
        initializeWebView()
        initializeCookiesManage()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    /**
     * Pauses the web-view only while music is active.
     */
    override fun onPause() {
        // isMusicActive blocks until the audio provider emits its first value, so this check runs
        // synchronously on the calling thread.
        if (viewModel.isMusicActive()) {
            webView.onPause()
        }
        super.onPause()
    }

    override fun onDestroyView() {
        clearWebView()
        super.onDestroyView()
    }

    private fun clearWebView() {
        // The WebView is detached from its container before its history and cache are cleared and
        // it is destroyed; clearCache(true) also removes disk-cached files, and the WebView must
        // not be used after destroy.
        Preconditions.get(webContainer).removeAllViews()
        webView.clearHistory()
        webView.clearCache(true)
        webView.destroy()
    }

    override fun getViewModel() = Preconditions.get(viewModel)

    override fun onBind(subscription: CompositeSubscription) {
        super.onBind(subscription)
        // Each emitted URL reaches loadUrl on the UI thread; an error is logged and, as in RxJava,
        // ends this subscription, so later URLs are not loaded.
        subscription += addressViewModel.urlStream
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe(::loadUrl,
                           { Timber.e(it, "Cannot load URL") })
        // A back event navigates inside the WebView; an error is logged and ends this
        // subscription.
        subscription += viewModel.onBackButtonPressed()
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe(
                        { onBackButtonPressed() },
                        { Timber.e(it, "Cannot go back from web-view") })
    }

    private fun onBackButtonPressed() {
        // WebView history takes priority: after one link is followed from the first page, the
        // first back returns to that page and the second asks the view model to finish.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            viewModel.onFinish()
        }
    }

    private fun initializeWebView() {
        initialiseScrolling()
        initialiseWebSettings(webView.settings)
        initialiseWebClients()
    }

    private fun initialiseWebClients() {
        webView.webChromeClient = ArticleWebChromeClient()
        webView.webViewClient = ArticleWebViewClient()
    }

    private fun initialiseScrolling() {
        // Scrollbars, the scroll-container flag and the overscroll effect are all turned off.
        webView.isScrollContainer = false
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.overScrollMode = WebView.OVER_SCROLL_NEVER
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initialiseWebSettings(webSettings: WebSettings) {
        webSettings.apply {
            // Wraps the web-page to the device screen size
            loadWithOverviewMode = true
            useWideViewPort = true
            // Enable scripts and local storage
            javaScriptEnabled = true
            domStorageEnabled = true
            // Enable interactive zooming
            setSupportZoom(true)
            builtInZoomControls = true
            // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
            displayZoomControls = false
        }
    }

    private fun initializeCookiesManage() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookies are set per WebView instance, so this must run after webView is
        // assigned in onViewCreated.
        cookieManager.setAcceptThirdPartyCookies(webView, true)
    }

    /**
     * Loads URL into web-view unless it replaces itself
     */
    private fun loadUrl(url: String) {
        // A URL equal to the one already shown is not loaded again; one that differs only by a
        // trailing slash counts as new and is loaded.
        if (url != webView.url) {
            Timber.d("Load new URL $url " +
                    "and replace the old one ${webView.url} ${addressViewModel.extraHeaders}")

            // Load the url with the custom headers
            webView.loadUrl(url, addressViewModel.extraHeaders)
        }
    }

    /**
     * While the fragment is visible, each handler returns false, so WebView shows its default
     * dialog. When it is hidden, each returns true and no dialog appears; an unload is confirmed and
     * any other dialog cancelled.
     */
    private inner class ArticleWebChromeClient : WebChromeClient() {
        override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult)
                : Boolean {
            return cancelWhileHidden(result)
        }

        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult)
                : Boolean =
            cancelWhileHidden(result)

        override fun onJsPrompt(
                view: WebView,
                url: String,
                message: String,
                defaultValue: String,
                result: JsPromptResult) : Boolean =
            cancelWhileHidden(result)

        override fun onJsBeforeUnload(view: WebView, url: String, message: String,
                                      result: JsResult)
                : Boolean =
                this@BrowserFragment.isVisible.not().also { if (it) result.confirm() }

        /**
         * Returning true tells WebView the dialog was handled, so the result must be settled;
         * cancel lets the page's script continue.
         */
        private fun cancelWhileHidden(result: JsResult): Boolean {
            val hidden = this@BrowserFragment.isVisible.not()
            if (hidden) {
                result.cancel()
            }
            return hidden
        }
    }

    private inner class ArticleWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Timber.d("Page started loading $url")
            // Each page start and finish is passed to addressViewModel, which can then update its
            // URL state.
            addressViewModel.pageStartedLoading(Preconditions.get(url))
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            Timber.d("Page finished loading $url/")
            addressViewModel.pageFinishedLoading(Preconditions.get(url))
        }
    }
}
