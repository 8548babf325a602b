/*
 * Shows a welcome snackbar on tablets and hides it five seconds later, emitting no results of its
 * own. processIntentions waits for the top news page, then showMessage waits for a connected
 * network, a list with real content and a finished article fetch. Only then does it concatenate a
 * show request and a delayed hide request. These are handed to the snackbar handler on the UI
 * scheduler, one at a time.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.R
import de.caldetix.yana.internal.Constants
import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest
import de.caldetix.yana.internal.interactors.dialog.DialogAppearance
import de.caldetix.yana.internal.interactors.dialog.DialogVisibility
import de.caldetix.yana.internal.interactors.dialog.ISnackbarActionHandler
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService
import de.caldetix.yana.internal.topnews.mvi.DisplayablesChangedIntention
import de.caldetix.yana.internal.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.internal.topnews.mvi.TopNewsResult
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV2Maybe
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.functions.Action0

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
     * The result is built from a Completable, so it never emits a TopNewsResult and only completes
     * or errors. Each tablet TopNewsInitialIntention starts its own chain, and each chain builds
     * its own displayables stream.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> {
        return intentions.ofType(TopNewsInitialIntention::class.java)
            // showing that message is for tablets only
            .filter { deviceCapabilitiesProvider.isTablet }
            .flatMapCompletable {
                waitForTopNewsPage()
                    // we need to wait for articles to fetch
                    // and only then show the message for 5 seconds
                    .andThen(showMessage(intentions.mapToDisplayables()))
            }
            .toObservable()
    }

    /**
     * takeUntil forwards pages until one equals TOPNEWS and then completes, so this finishes on
     * the first top news page and never finishes if that page is not reached.
     */
    private fun waitForTopNewsPage(): Completable {
        return homeNavigation.currentPageOnceAndStreamV2
            .choose()
            .takeUntil { IHomeNavigationInteractor.HomePage.TOPNEWS == it }
            .ignoreElements()
    }

    /**
     * Each gate is a Maybe that can end empty: a false network check, or a stream that completes
     * without a match, ends the Completable without showing anything.
     */
    private fun showMessage(displayablesStream: Observable<List<Displayable>>): Completable {
        return networkStatusProvider
            .isConnectedOnce
            .toV2Maybe()
            .filter { it }
            // continue only once there are displayables other than
            // loading or empty ones
            .flatMap { displayablesStream.checkIfHasArticles() }
            // we wait until articles have been fetched
            .flatMap { waitUntilFetchFinish() }
            .flatMapObservable {
                // showing dialog and hiding it after 5 sec
                Observable.concat(
                    createShowWelcomeMessageDialogActionRequest(),
                    // automatically dismiss the message after 5 seconds
                    buildHideDialogOnce()
                )
            }
            // handle the dialog requests on the UI scheduler
            .observeOn(schedulers.ui)
            .switchMap(this::showOrHideSnack)
            .ignoreElements()
    }

    /**
     * Called through switchMap, so the stream for the show request is disposed when the hide
     * request arrives.
     */
    private fun showOrHideSnack(dialogActionRequest: DialogActionRequest): Observable<Action0> {
        return snackActionHandler
            .handleActionStream(dialogActionRequest)
            .toV2Observable()
    }

    /**
     * Wrapped in a one-item Observable so it can come first in the concat; unlike the hide
     * request, it is marked cancelable.
     */
    private fun createShowWelcomeMessageDialogActionRequest(): Observable<DialogActionRequest> =
        Observable.just(
            DialogActionRequest.builder()
                .visibility(DialogVisibility.SHOW)
                .appearance(createShowWelcomeMessageDialogAppearance().asObj())
                .cancelable(true)
                .build()
        )

    /**
     * The string resource is formatted with the two emoji constants, and both action Options are
     * none, so no action is attached.
     */
    private fun createShowWelcomeMessageDialogAppearance(): DialogAppearance {
        val message = resourceProvider.getString(
            R.string.top_news_welcome_message,
            EMOJI_SMILE,
            EMOJI_NEWSPAPERS
        )

        return DialogAppearance.builder()
            .message(message)
            .actionMessage(Option.none())
            .actionFunc(Option.none())
            .type(Constants.Dialog.Type.MESSAGE)
            .build()
    }

    /**
     * Will hide the dialog snackbar 5 sec after it was shown
     * @return hide dialog request observable
     */
    private fun buildHideDialogOnce(): Observable<DialogActionRequest> {
        // concat subscribes here only after the show request was emitted, so the delay, timed on
        // the scheduler picked by WELCOME_MESSAGE_TIME_TAG, counts from the show.
        return Observable.just(createHideDialogActionRequest()).delay(
            5,
            TimeUnit.SECONDS,
            schedulers.time(WELCOME_MESSAGE_TIME_TAG)
        )
    }

    private fun createHideDialogActionRequest(): DialogActionRequest =
        DialogActionRequest.builder()
            .visibility(DialogVisibility.HIDE)
            .appearance(Option.none())
            .build()

    /**
     * Yields Unit for the first list holding an item that is neither LOADING nor EMPTY: [LOADING]
     * and an empty list are dropped, while [LOADING, article] passes. If the stream ends first,
     * the Maybe is empty.
     */
    private fun Observable<List<Displayable>>.checkIfHasArticles(): Maybe<Unit> {
        return this
            .filter { list ->
                list.any {
                    when (it.type()) {
                        Displayable.Type.LOADING, Displayable.Type.EMPTY -> false
                        else -> true
                    }
                }
            }
            .map { Unit }
            .firstElement()
    }

    /**
     * Resolves on the first emitted fetch state whose isInProgress is false.
     */
    private fun waitUntilFetchFinish(): Maybe<Unit> {
        return topNewsArticlesService.fetchInProgressOnceAndStream
            .toV2Observable()
            .filter { !it.isInProgress }
            .map { Unit }
            .firstElement()
    }

    /**
     * replay(1).refCount() shares one upstream subscription and gives late subscribers the latest
     * list while any subscriber stays connected.
     */
    private fun Observable<Any>.mapToDisplayables(): Observable<List<Displayable>> {
        return this.ofType(DisplayablesChangedIntention::class.java)
            .map {
                it.displayables
            }.replay(1)
            .refCount()
    }

    companion object {
        private const val EMOJI_SMILE = "\ud83d\ude01"
        private const val EMOJI_NEWSPAPERS = "\ud83d\udcf0\ud83d\udcf0"
        private const val WELCOME_MESSAGE_TIME_TAG = "WELCOME_MESSAGE"
    }
}
