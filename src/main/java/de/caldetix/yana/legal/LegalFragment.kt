/*
 * Loads a legal page into a WebView and shows it once loading ends. The address comes from the
 * view model's URL stream, and page-finished events go back to the view model. onCreateView fills
 * the binding that every WebView access reads, so it must run before onViewCreated installs the
 * client and before onBind subscribes. In onBind, URLs are loaded on the UI scheduler, and the
 * WebView is revealed with an animation when the view model reports a loaded page. Links with
 * schemes other than http or https are passed to the view model instead of loading.
 */
package de.caldetix.yana.legal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.legal.databinding.LegalWebviewFragmentBinding
import de.caldetix.yana.ui.base.BaseInjectableFragment
import de.caldetix.yana.ui.base.animateVisibility
import javax.inject.Inject
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * This represents the Legal Fragment.
 */
class LegalFragment : BaseInjectableFragment() {

    /**
     * The ui components of all widgets inside the fragment layout.
     */
    private lateinit var binding: LegalWebviewFragmentBinding

    @Inject
    internal lateinit var schedulers: ISchedulerProvider

    @Inject
    internal lateinit var viewModel: LegalViewModel

    private val legalWebView: WebView
        get() = binding.legalWebView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned here because legalWebView reads it. The false argument
        // leaves attaching the root to the fragment.
        binding = LegalWebviewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        legalWebView.webViewClient = LegalWebViewClient()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        legalWebView.saveState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // The bundle is null on first creation, so the WebView's history is restored only when a
        // saved state exists.
        savedInstanceState?.let { legalWebView.restoreState(it) }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun getViewModel(): LegalViewModel {
        return viewModel
    }

    override fun onBind(s: CompositeSubscription) {
        super.onBind(s)

        // The filter drops a URL equal to the one the WebView already shows. For example, after
        // restoreState has brought back a page, the same URL emitted again does not reload it.
        val loadUrl = viewModel.urlStream
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.ui())
            .filter { it != legalWebView.url }
            .subscribe(
                { legalWebView.loadUrl(it) },
                { Timber.e(it, "Unable to process legal responses") }
            )
        s.add(loadUrl)

        val showWebView = viewModel.pageLoaded
            .observeOn(schedulers.ui())
            .subscribe(
                { showWebViewWithAnimation() },
                { Timber.e(it, "Unable to handle page loading state") }
            )
        s.add(showWebView)

        viewModel.onNewScreenTagged("LEGAL")
        // JavaScript is set from the view model on each bind, after the subscriptions are added.
        legalWebView.settings.javaScriptEnabled = viewModel.isJavascriptEnabled
    }

    private fun showWebViewWithAnimation() {
        legalWebView.animateVisibility(
            visible = true,
            animationDuration = animationDuration() ?: 0
        )
    }

    private fun animationDuration(): Int? {
        // This returns null when the fragment has no context, and showWebViewWithAnimation then
        // uses a duration of 0.
        return context?.resources?.getInteger(android.R.integer.config_longAnimTime)
    }

    private inner class LegalWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning false lets the WebView load http and https links itself. Any other scheme,
            // such as "mailto:x", goes to the view model and is marked handled, so the WebView
            // does not try to open it.
            return if (isHttp(url)) {
                false
            } else {
                viewModel.onWebViewLinkClicked(url)
                true
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            viewModel.onPageLoaded()
        }

        private fun isHttp(s: String): Boolean {
            return s.startsWith(HTTP_ADDRESS) || s.startsWith(HTTPS_ADDRESS)
        }
    }

    companion object {
        private const val HTTP_ADDRESS = "http:"
        private const val HTTPS_ADDRESS = "https:"
    }
}
