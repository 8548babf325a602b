package de.caldetix.yana.webviewarticle.mvi

import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore
import javax.inject.Inject

class ArticleWebViewModel @Inject constructor(
    intentionDispatcher: IIntentionDispatcher<ArticleWebViewResult>,
    stateStore: StateStore,
    schedulers: ISchedulers) :
        BaseReducer<ArticleWebViewState, ArticleWebViewResult>(intentionDispatcher, stateStore, schedulers) {

    /**
     * Starts as loading, with no article or headers; only a HasInternetConnectionResult changes
     * noInternet from false.
     */
    override fun getDefaultState() = ArticleWebViewState()

    /**
     * Shares an article.
     *
     * @param article The [BrowsableArticle] to share.
     * @param articleUrl The actual url of the article to share.
     * @param currentBrowserUrl The url currently browsed by the webview.
     */
    fun onShare(
            article: BrowsableArticle?,
            articleUrl: String?,
            currentBrowserUrl: String?) {
        // A null article or url is passed through unchanged, and both urls travel together.
        dispatchIntention(
                WebViewShareArticleIntention(
                        article = article,
                        actualUrl = articleUrl,
                        currentBrowserUrl = currentBrowserUrl))
    }

    /**
     * Initialises the webview state.
     *
     * @param article The article to show.
     * @param actualUrl The current url of the article.
     */
    fun init(
            article: BrowsableArticle?,
            actualUrl: String?) {
        // This intention is also a CheckInternetConnectionIntention, so every (re-)initialisation
        // requests a connection check as well.
        dispatchIntention(ArticleWebViewInitialIntention(article = article, actualUrl = actualUrl))
    }

    /**
     * Informs the state that page loading has started.
     *
     * @param url The url which is loaded.
     */
    fun onPageStarted(url: String) {
        dispatchIntention(PageLifecycleIntention.PageStartedIntention(url = url))
    }

    /**
     * Informs the state that page loading has finished.
     *
     * @param url The url which is loaded.
     */
    fun onPageFinished(url: String) {
        dispatchIntention(PageLifecycleIntention.PageFinishIntention(url = url))
    }

    /**
     * Requests a new internet connection check.
     */
    fun checkConnection() {
        // Every call dispatches the same singleton intention, so repeated checks carry no data of
        // their own.
        dispatchIntention(RecheckInternetConnectionIntention)
    }
}
