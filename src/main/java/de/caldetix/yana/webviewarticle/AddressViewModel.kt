package de.caldetix.yana.webviewarticle

import dagger.Lazy
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.pojos.ArticleViewEvent
import de.caldetix.yana.internal.providers.DialogChoice
import de.caldetix.yana.internal.providers.IContextProvider
import de.caldetix.yana.internal.providers.IDialogProvider
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.rx.Transformers
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.IRxProxy
import de.caldetix.yana.internal.utils.rx.RxCacheProxy
import de.caldetix.yana.viewmodel.EmbeddedViewModel
import javax.inject.Inject
import rx.Completable
import rx.Observable
import rx.subscriptions.CompositeSubscription

/**
 * This view model decides which url the article page
 * will load.
 *
 * @param parentViewModel needed to pass some events between activity and article.
 */
open class AddressViewModel @Inject constructor(
    article: Option<BrowsableArticle>,
    url: Option<String>,
    private val resources: IResourceProvider,
    private val networkStatusProvider: INetworkStatusProvider,
    private val parentViewModel: BrowserActivityViewModel,
    private val contextProvider: IContextProvider,
    dialogProviderLazy: Lazy<IDialogProvider>,
    schedulerProvider: ISchedulerProvider
): EmbeddedViewModel(schedulerProvider, true) {

    // Calculate the actual Url.
    private val actualUrl: Option<String> = article.match(
        { it.url }, { url }
    )

    // It contains actual Url and all updated url stream.
    private val currentUrlStream: IRxProxy<Option<String>> = RxCacheProxy.create(actualUrl)

    // The dialog provider is resolved on first use.
    internal val dialog: IDialogProvider by lazy { dialogProviderLazy.get() }

    /**
     * Final Url stream that will choose from updated and actual Urls.
     *
     * @return rx stream with actual Url.
     */
    val urlStream: Observable<String>
        get() = getPossibleUrlStream().compose(Transformers.choose())

    /**
     * Called when action of page loading started.
     *
     * @param url of the page that started loading.
     */
    fun pageStartedLoading(url: String) {
        // Reporting the start marks the page as loading in the parent, which shows the toolbar
        // progress bar.
        parentViewModel.pageStarted(Preconditions.get(url))
    }

    /**
     * Called when action of page loading finished.
     *
     * @param url of the page that finished loading.
     */
    fun pageFinishedLoading(url: String) {
        // Reporting the finish marks the page as no longer loading, which hides the progress bar.
        parentViewModel.pageFinished(Preconditions.get(url))
    }

    /**
     * Passes the "Referer" header built from the package name.
     *
     * @return headers for webview load.
     */
    fun getExtraHeaders(): Map<String, String> =
        contextProvider.packageName
            .map { mutableMapOf(Pair("Referer", "http://$it")) }
            .orDefault { mutableMapOf() }

    /**
     * Choose Url stream given the network status.
     *
     * @return actual Url stream.
     */
    private fun getPossibleUrlStream(): Observable<Option<String>> =
            networkStatusProvider.isConnectedOnce()
                .flatMapObservable { getLoadUrl(it) }
                .distinctUntilChanged()

    /**
     * Calculate the Url for load.
     *
     * @param isConnected indicates the network status.
     *
     * @return result stream.
     */
    private fun getLoadUrl(isConnected: Boolean): Observable<Option<String>> =
            if (isConnected)
                /**
                 * Online, this emits the cached url and any later updates, skipping repeats. The
                 * cached url is the article url when an article is given, otherwise the passed
                 * url. Offline, the dialog is shown instead. A positive choice finishes the
                 * article. Any other choice checks the network again, so the dialog can reappear
                 * until the device is connected.
                 */
                currentPageUrlStream
            else
                showNoNetworkDialogOnce()
                    .flatMap { onDialogResponse(it) }

    /**
     * Define what to do given the user's response.
     *
     * @param choice user's choice in dialog
     *
     * @return next stream
     */
    private fun onDialogResponse(choice: DialogChoice): Observable<Option<String>> =
            if (choice === DialogChoice.POSITIVE) goBack() else getPossibleUrlStream()

    /**
     * This emits no url. It only completes after sending FINISH, so urlStream ends empty and the
     * activity closes through onFinishIssued.
     */
    private fun goBack(): Observable<Option<String>> =
            Completable
                .fromAction { parentViewModel.setEvent(ArticleViewEvent.FINISH) }
                .toObservable()

    /**
     * Subscribe current Url stream.
     *
     * @return rx stream with distinct Urls.
     */
    private val currentPageUrlStream: Observable<Option<String>>
        get() = currentUrlStream.asObservable(schedulers.computation())
            .distinctUntilChanged()

    /**
     * Display default dialog.
     *
     * @return user's action.
     */
    private fun showNoNetworkDialogOnce(): Observable<DialogChoice> =
            dialog.showDialogOnce(
                resources.getString(R.string.article_offline_dialog_message),
                resources.getString(android.R.string.ok),
                resources.getString(R.string.article_offline_retry))

    /**
     * Nothing is held here, because urlStream builds its chain anew for each subscriber.
     */
    override fun subscribeToData(s: CompositeSubscription) {
    }

    companion object
}
