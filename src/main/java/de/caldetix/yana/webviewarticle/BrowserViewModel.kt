/*
 * Backs the browser screen by turning events from BrowserActivityViewModel into the signals the
 * fragment needs: back presses, finish requests and the music-active check. subscribeToData
 * requests a finish when there is neither an article nor a URL, records the URL of each page that
 * starts loading, and handles share events. The share path depends on whether a page URL has been
 * recorded yet.
 */
package de.caldetix.yana.webviewarticle

import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.pojos.ArticleViewEvent
import de.caldetix.yana.internal.providers.IAudioManagerProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.share.IShareInteractor
import de.caldetix.yana.viewmodel.AbstractViewModel

import javax.inject.Inject

import rx.Observable
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

/**
 * A view model class for showing the opened web-page
 */
class BrowserViewModel @Inject constructor(
        private val article: Option<BrowsableArticle>,
        private val urlToOpen: Option<String>,
        addressViewModel: AddressViewModel,
        private val audioManagerProvider: IAudioManagerProvider,
        private val shareInteractor: IShareInteractor,
        schedulerProvider: ISchedulerProvider,
        private val viewModel: BrowserActivityViewModel) : AbstractViewModel(
        schedulerProvider,
        isOnlineRequired = true,
        setOf(addressViewModel)) {

    /**
     * Starts empty; set to the URL of each loading page-lifecycle event and read only by
     * trySharing.
     */
    private var currentBrowserUrl: Option<String> = Option.none()

    internal fun isMusicActive(): Boolean = audioManagerProvider.isMusicActiveOnce().toBlocking().first()

    /**
     * BACK events are mapped to Unit, so the subscriber only learns that a back press occurred.
     */
    internal fun onBackButtonPressed() : Observable<Unit> = viewModel.viewEvent()
            .filter { it == ArticleViewEvent.BACK }
            .map { Unit.DEFAULT }

    /**
     * The fragment calls this when the WebView has no history left to go back to.
     */
    internal fun onFinish() = viewModel.setEvent(ArticleViewEvent.FINISH)

    private fun getShareEventStream(): Observable<Unit> =
            viewModel.viewEvent()
            .filter { it == ArticleViewEvent.SHARE }
            .map{ Unit.DEFAULT }

    private fun finish() {
        Timber.w("Article data data are invalid. Closing article view.")
        onFinish()
    }

    private fun trySharing() {
        // With a recorded URL, the article and that URL go to shareArticleElseUrl; without one,
        // urlToOpen and article are each shared if present, so having both gives two share calls.
        currentBrowserUrl.matchAction(
           { trySharingWithCurrentUrl(currentBrowserUrl, "WebView") },
           {
               urlToOpen.ifSome{ shareUrl(it, "WebView") }
               article.ifSome{ shareArticle(it, "WebView") }
           }
        )
    }

    private fun trySharingWithCurrentUrl(
            currentBrowserUrl: Option<String>, source: String) =
            shareInteractor.shareArticleElseUrl(
                    article,
                    currentBrowserUrl,
                    source,
                    isFromPush = false)
            .subscribe(
                    { Timber.d("The article/url has been shared successfully") },
                    { Timber.e(it, "Sharing article/url failed") })

    /**
     * Like shareArticle, returns the Subscription from subscribe; it is not added to the
     * CompositeSubscription.
     */
    private fun shareUrl(url: String , source: String) =
        shareInteractor.shareUrl(
                Option.ofObj(url),
                source)
        .subscribe(
                { Timber.d("The article/url has been shared successfully") },
                { Timber.e(it, "Sharing article/url failed") })

    private fun shareArticle(article: BrowsableArticle, source: String) =
            shareInteractor.share(
                    item = article,
                    source = source,
                    isFromPush = false)
        .subscribe(
                { Timber.d("Article shared successfully") },
                { Timber.e(it, "Sharing article failed") })

    override fun subscribeToData(subscription: CompositeSubscription) {
        // When neither an article nor a URL was supplied, a finish is requested; the subscriptions
        // below are still set up.
        if (!article.isSome && !urlToOpen.isSome) {
            finish()
        }
        // Only events with isLoading set pass the filter, so the URL is recorded as each page
        // begins loading.
        subscription += viewModel.pageLifecycle()
                .filter { it.isLoading }
                .map { it.url }
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe(
                        this::setCurrentBrowserUrl,
                        { Timber.e(it, "Failed to set the current browser url") })

        // Every SHARE event runs trySharing on the UI scheduler; an error is logged and ends this
        // subscription.
        subscription += getShareEventStream()
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe(
                        { trySharing() },
                        { Timber.e(it, "Unable to share") })
    }

    private fun setCurrentBrowserUrl(url: String) {
        currentBrowserUrl = Option.ofObj(url)
    }
}
