/*
 * On tablets, once the top-news screen starts, this processor waits for home navigation to reach
 * the top-news page. It then waits for the first selection holding more than one displayable and
 * shows a cancelable message dialog, which it hides five seconds later. processIntentions chains
 * waitForTopNewsPage into showMessage. showMessage concatenates a show request with a delayed hide
 * request and passes each one on the UI scheduler to snackActionHandler. The returned stream never
 * emits a TopNewsResult; it only completes or fails.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.R
import de.caldetix.yana.internal.Constants
import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest
import de.caldetix.yana.internal.interactors.dialog.DialogAppearance
import de.caldetix.yana.internal.interactors.dialog.DialogVisibility
import de.caldetix.yana.internal.interactors.dialog.ISnackbarActionHandler
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.topnews.mvi.LastDisplayableSelectedIntention
import de.caldetix.yana.internal.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.internal.topnews.mvi.TopNewsResult
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import rx.functions.Action0
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ShowReadAllProcessor @Inject constructor(
    private val homeNavigation: IHomeNavigationInteractor,
    private val snackActionHandler: ISnackbarActionHandler,
    private val resourceProvider: IResourceProvider,
    private val deviceCapabilitiesProvider: IDeviceCapabilitiesProvider,
    private val schedulers: ISchedulers)
    : IProcessor<TopNewsResult> {

    private companion object {
        private const val TIME_WELCOME_MESSAGE = 5L
        private const val ALL_MESSAGE_READ_KEY = "ALL_MESSAGE_READ"
        private const val EMOJI = "\uD83D\uDC4C"
    }

    /**
     * Non-tablet devices are filtered out, so nothing happens there. Each TopNewsInitialIntention
     * on a tablet starts its own wait-and-show chain.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions.ofType(TopNewsInitialIntention::class.java)
            .filter { deviceCapabilitiesProvider.isTablet }
            .flatMapCompletable {
                // andThen subscribes to the selection stream only after the page wait has
                // completed.
                waitForTopNewsPage().andThen(showMessage(intentions))
            }.toObservable()

    /**
     * takeUntil passes the first TOPNEWS item through and then completes, so earlier pages are
     * skipped. If TOPNEWS never arrives, the message is never shown.
     */
    private fun waitForTopNewsPage(): Completable =
        homeNavigation.currentPageOnceAndStreamV2.choose()
            .takeUntil(Predicate { IHomeNavigationInteractor.HomePage.TOPNEWS == it })
            .ignoreElements()

    /**
     * take(1) limits this to one dialog per chain. A selection with zero or one displayable is
     * ignored.
     */
    private fun showMessage(intentions: Observable<Any>): Completable =
        intentions.ofType(LastDisplayableSelectedIntention::class.java)
            .filter { it.displayables.size > 1 }
            .take(1)
            .flatMap {
                // The show request is emitted at once and the hide request about five seconds
                // later. The two stay in that order.
                Observable.concat(
                    createShowWelcomeMessageDialogActionRequest(),
                    buildHideDialogOnce()
                )
            }.observeOn(schedulers.ui)
            .switchMap { showOrHideSnack(it) }
            .ignoreElements()

    /**
     * Because of the switchMap above, the hide request disposes the stream from the show request
     * before it is handled.
     */
    private fun showOrHideSnack(dialogActionRequest: DialogActionRequest): Observable<Action0> =
        snackActionHandler.handleActionStream(dialogActionRequest)
            .toV2Observable()

    private fun createShowWelcomeMessageDialogActionRequest(): Observable<DialogActionRequest> =
        DialogActionRequest.builder()
            .visibility(DialogVisibility.SHOW)
            .appearance(Option.ofObj(createShowWelcomeMessageDialogAppearance()))
            .cancelable(true)
            .build().let { Observable.just(it) }

    private fun createShowWelcomeMessageDialogAppearance(): DialogAppearance {
        // EMOJI is passed as the format argument of the string resource.
        val message = resourceProvider.getString(R.string.top_news_all_article_read_message,
            EMOJI)
        return DialogAppearance.builder()
            .message(message)
            .actionMessage(Option.none())
            .actionFunc(Option.none())
            .type(Constants.Dialog.Type.MESSAGE)
            .build()
    }

    /**
     * The delay runs on the time scheduler keyed by ALL_MESSAGE_READ_KEY, so that scheduler
     * controls when the hide arrives.
     */
    private fun buildHideDialogOnce(): Observable<DialogActionRequest> {
        return Observable.just(createHideDialogActionRequest())
            .delay(
                TIME_WELCOME_MESSAGE, TimeUnit.SECONDS,
                schedulers.time(ALL_MESSAGE_READ_KEY))
    }

    private fun createHideDialogActionRequest(): DialogActionRequest =
        DialogActionRequest.builder()
            .visibility(DialogVisibility.HIDE)
            .appearance(Option.none())
            .build()
}
