/*
 * Shows a timed snackbar message on tablets after the top news page is reached and a last-item
 * selection with more than one displayable arrives. Each initial intention first waits on the home
 * navigation page stream for the top news page. It then watches the intention stream for a
 * qualifying selection, which becomes a show request followed by a delayed hide request. Both
 * requests go to the snackbar handler on the UI scheduler. No TopNewsResult is ever emitted; the
 * returned stream only completes or errors.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.common.R
import de.caldetix.yana.common.topnews.mvi.LastItemSelectedIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.internal.Constants
import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest
import de.caldetix.yana.internal.interactors.dialog.DialogAppearance
import de.caldetix.yana.internal.interactors.dialog.DialogVisibility
import de.caldetix.yana.internal.interactors.dialog.ISnackbarActionHandler
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Completable
import io.reactivex.Observable
import rx.functions.Action0
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ShowReadAllProcessor @Inject constructor(

    private val homeNavigation: IHomeNavigationInteractor,
    private val snackActionHandler: ISnackbarActionHandler,
    private val resourceProvider: IResourceProvider,
    private val deviceCapabilitiesProvider: IDeviceCapabilitiesProvider,
    private val schedulers: ISchedulers
) : IProcessor<TopNewsResult> {

    /**
     * isTablet is read for each initial intention, and flatMapCompletable runs a separate
     * wait-and-show chain for every intention that passes.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions
            .ofType(TopNewsInitialIntention::class.java)
            .filter { deviceCapabilitiesProvider.isTablet }
            .flatMapCompletable { waitForTopNewsPage().andThen(showMessage(intentions)) }
            .toObservable()

    /**
     * takeUntil passes the first TOPNEWS page and then completes, so the Completable finishes at
     * that moment; if that page never comes, the message is never shown.
     */
    private fun waitForTopNewsPage(): Completable =
        choose(homeNavigation.currentPageOnceAndStreamV2)
            .takeUntil { it == IHomeNavigationInteractor.HomePage.TOPNEWS }
            .ignoreElements()

    /**
     * take(1) keeps only the first selection whose displayables exceed one (size 1 is skipped);
     * switchMap drops the show request's handler stream once the hide request arrives.
     */
    private fun showMessage(intentions: Observable<Any>): Completable =
        intentions
            .ofType(LastItemSelectedIntention::class.java)
            .filter { it.displayables.size > 1 }
            .take(1)
            .flatMap { Observable.concat(createShowWelcomeMessageDialogActionRequest(), buildHideDialogOnce()) }
            .observeOn(schedulers.ui)
            .switchMap(this::showOrHideSnack)
            .ignoreElements()

    private fun showOrHideSnack(request: DialogActionRequest): Observable<Action0> =
        snackActionHandler.handleActionStream(request)
            .toV2Observable()

    private fun createShowWelcomeMessageDialogActionRequest(): Observable<DialogActionRequest> =
        Observable.just(DialogActionRequest(createShowWelcomeMessageDialogAppearance(), DialogVisibility.SHOW, true))

    /**
     * The message text comes from a string resource formatted with a fixed character argument.
     */
    private fun createShowWelcomeMessageDialogAppearance(): DialogAppearance =
        DialogAppearance(
            resourceProvider.getString(R.string.top_news_all_article_read_message, "\uD83D\uDC4C"),
            null, null, Constants.Dialog.Type.MESSAGE
        )

    /**
     * concat emits this only after the show request, and it then waits five seconds on the
     * scheduler named ALL_MESSAGE_READ.
     */
    private fun buildHideDialogOnce(): Observable<DialogActionRequest> =
        Observable.just(createHideDialogActionRequest())
            .delay(5, TimeUnit.SECONDS, schedulers.time("ALL_MESSAGE_READ"))

    private fun createHideDialogActionRequest(): DialogActionRequest =
        DialogActionRequest(null, DialogVisibility.HIDE)
}
