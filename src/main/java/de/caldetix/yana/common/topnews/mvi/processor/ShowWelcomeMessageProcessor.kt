/*
 * Shows a timed welcome snackbar on tablets once the top news page is reached and has content.
 * processIntentions starts one chain for each initial intention. The chain waits for the TOPNEWS
 * page, checks the network once, waits for real displayables and for the article fetch to end,
 * then sends a show request and, five seconds later, a hide request to the snackbar handler on the
 * UI scheduler. The returned stream never emits a result; all work is side effects.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.common.R
import de.caldetix.yana.common.topnews.mvi.DisplayablesChangedIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.internal.Constants
import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest
import de.caldetix.yana.internal.interactors.dialog.DialogAppearance
import de.caldetix.yana.internal.interactors.dialog.DialogVisibility
import de.caldetix.yana.internal.interactors.dialog.ISnackbarActionHandler
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService
import de.caldetix.yana.internal.utils.rx.extensions.toV2Maybe
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ShowWelcomeMessageProcessor @Inject constructor(
    private val homeNavigation: IHomeNavigationInteractor,
    private val networkStatusProvider: INetworkStatusProvider,
    private val snackActionHandler: ISnackbarActionHandler,
    private val resourceProvider: IResourceProvider,
    private val deviceCapabilitiesProvider: IDeviceCapabilitiesProvider,
    private val topNewsArticlesService: ITopNewsArticlesService,
    private val schedulers: ISchedulers
) : IProcessor<TopNewsResult> {

    /**
     * Non-tablet devices start no chain. Each initial intention on a tablet starts its own chain.
     * The output stays empty and completes only after the intentions complete and every chain has
     * finished.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions
            .ofType(TopNewsInitialIntention::class.java)
            .filter { deviceCapabilitiesProvider.isTablet }
            .flatMapCompletable {
                // The displayables stream is built here, but it is subscribed only after
                // waitForTopNewsPage completes.
                waitForTopNewsPage().andThen(showMessage(mapToDisplayables(intentions)))
            }
            .toObservable<TopNewsResult>()

    /**
     * takeUntil passes items up to and including the first TOPNEWS page and then completes. If
     * that page is never reached, the chain waits indefinitely.
     */
    private fun waitForTopNewsPage() =
        homeNavigation.currentPageOnceAndStreamV2
            .choose()
            .takeUntil { it == IHomeNavigationInteractor.HomePage.TOPNEWS }
            .ignoreElements()

    /**
     * If any Maybe step ends empty, the chain completes without a snackbar, for example when the
     * device is offline at this single check.
     */
    private fun showMessage(displayablesStream: Observable<List<Displayable>>) =
        networkStatusProvider.isConnectedOnce
            .toV2Maybe()
            .filter { it }
            .flatMap { checkIfHasArticles(displayablesStream) }
            .flatMap { waitUntilFetchFinish() }
            .flatMapObservable {
                // concat subscribes to the delayed hide request only after the show request has
                // been emitted, so the two requests always arrive in that order.
                Observable.concat(
                    createShowWelcomeMessageDialogActionRequest(),
                    buildHideDialogOnce()
                )
            }
            .observeOn(schedulers.ui)
            .switchMap { showOrHideSnack(it) }
            .ignoreElements()

    /**
     * Because this runs under switchMap, the arriving hide request disposes the handler stream for
     * the show request.
     */
    private fun showOrHideSnack(request: DialogActionRequest) = snackActionHandler.handleActionStream(request).toV2Observable()

    private fun createShowWelcomeMessageDialogActionRequest() =
        Observable.just(DialogActionRequest(
            createShowWelcomeMessageDialogAppearance(),
            DialogVisibility.SHOW,
            true
        ))

    private fun createShowWelcomeMessageDialogAppearance() = DialogAppearance(
        resourceProvider.getString(R.string.top_news_welcome_message, "😁", "📰📰"),
        null,
        null,
        Constants.Dialog.Type.MESSAGE
    )

    /**
     * The five-second delay is timed on the scheduler that schedulers.time returns for the
     * WELCOME_MESSAGE tag.
     */
    private fun buildHideDialogOnce() =
        Observable.just(createHideDialogActionRequest())
            .delay(SNACKBAR_SHOWN_DURATION, TimeUnit.SECONDS, schedulers.time(WELCOME_MESSAGE_TIMER_TAG))

    private fun createHideDialogActionRequest() =
        DialogActionRequest(
            null,
            DialogVisibility.HIDE
        )

    /**
     * A list passes if any item is neither LOADING nor EMPTY. For example, [LOADING] is skipped,
     * while [LOADING, article] passes. If the source completes before a match, the Maybe ends
     * empty.
     */
    private fun checkIfHasArticles(observable: Observable<List<Displayable>>) =
        observable
            .filter { displayables ->
                displayables.any {
                    it.type() != Displayable.Type.LOADING && it.type() != Displayable.Type.EMPTY
                }
            }
            .map { /* Unit */ }
            .firstElement()

    /**
     * Emits once, at the first fetch state that is not in progress, which can be the very first
     * value.
     */
    private fun waitUntilFetchFinish() =
        topNewsArticlesService
            .fetchInProgressOnceAndStream
            .toV2Observable()
            .filter { !it.isInProgress }
            .map { /* Unit */ }
            .firstElement()

    /**
     * refCount connects the replay when the first subscriber arrives.
     */
    private fun mapToDisplayables(observable: Observable<Any>) =
        observable
            .ofType(DisplayablesChangedIntention::class.java)
            .map(DisplayablesChangedIntention::displayables)
            .replay(1) // we want to keep always the last displayables, it will be used for filtering
            .refCount()

    companion object {
        // Measured in seconds, because buildHideDialogOnce passes TimeUnit.SECONDS.
        private const val SNACKBAR_SHOWN_DURATION = 5L
        private const val WELCOME_MESSAGE_TIMER_TAG = "WELCOME_MESSAGE"
    }
}
