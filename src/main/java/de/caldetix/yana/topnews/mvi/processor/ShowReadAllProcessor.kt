/*
 * On tablets only, shows a one-time message when the user selects the last item of a list holding
 * more than one item, then hides it five seconds later. The first such selection produces a show
 * request followed by a delayed hide request. Each request goes to the snackbar action handler on
 * the UI scheduler. The resulting actions are ignored, so the returned stream emits no results.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.internal.Constants
import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest
import de.caldetix.yana.internal.interactors.dialog.DialogAppearance
import de.caldetix.yana.internal.interactors.dialog.DialogVisibility
import de.caldetix.yana.internal.interactors.dialog.ISnackbarActionHandler
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topnews.R
import de.caldetix.yana.topnews.mvi.LastItemSelectedIntention
import de.caldetix.yana.topnews.mvi.TopNewsResult

import io.reactivex.Observable
import io.reactivex.Observable.concat
import io.reactivex.Observable.just
import io.reactivex.functions.Action

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ShowReadAllProcessor @Inject constructor(
    private val snackActionHandler: ISnackbarActionHandler,
    private val resourceProvider: IResourceProvider,
    private val deviceCapabilitiesProvider: IDeviceCapabilitiesProvider,
    private val schedulers: ISchedulers
) : IProcessor<TopNewsResult> {

    /**
     * The device capability is read on first use and then cached for the processor's lifetime.
     */
    private val isTablet by lazy { deviceCapabilitiesProvider.isTablet() }

    /**
     * On phones every intention is dropped. take(1) keeps only the first selection whose itemCount
     * is above 1, so an itemCount of 1 is skipped. After that first match the message cannot
     * appear again for this subscription.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions
            .filter { isTablet }
            .ofType(LastItemSelectedIntention::class.java)
            .filter { it.itemCount > 1 }
            .take(1)
            .flatMap {
                // concat emits the show request first and starts the delayed hide only afterwards.
                // When the hide request arrives, switchMap disposes the handler stream created for
                // the show request.
                concat(
                    createShowWelcomeMessageDialogActionRequest(),
                    buildHideDialogOnce()
                )
            }
            .observeOn(schedulers.ui)
            .switchMap(::showOrHideSnack)
            .ignoreElements()
            .toObservable()

    /**
     * The hide request is emitted HAPPY_MESSAGE_TIMEOUT seconds after this stream is subscribed,
     * using the scheduler that schedulers.time returns for ALL_MESSAGE_READ.
     */
    private fun buildHideDialogOnce(): Observable<DialogActionRequest> =
        just(createHideDialogActionRequest())
            .delay(HAPPY_MESSAGE_TIMEOUT, TimeUnit.SECONDS, schedulers.time(ALL_MESSAGE_READ))

    /**
     * This is public and is used as the switchMap mapper, so each request replaces the previous
     * handler stream.
     */
    fun showOrHideSnack(request: DialogActionRequest): Observable<Action> =
        snackActionHandler.handleActionStream(request)

    private fun createShowWelcomeMessageDialogActionRequest(): Observable<DialogActionRequest> {
        return just(
            DialogActionRequest(
                createShowWelcomeMessageDialogAppearance(),
                DialogVisibility.SHOW,
                true
            )
        )
    }

    private fun createShowWelcomeMessageDialogAppearance() = DialogAppearance(
        resourceProvider.getString(R.string.top_news_all_article_read_message, "\uD83D\uDC4C"),
        null,
        null,
        Constants.Dialog.Type.MESSAGE
    )

    /**
     * No appearance is given, and the constructor's default supplies the third argument.
     */
    private fun createHideDialogActionRequest() = DialogActionRequest(
        null,
        DialogVisibility.HIDE
    )

    private companion object {
        private const val ALL_MESSAGE_READ = "ALL_MESSAGE_READ"
        // The value is read as seconds, because the delay pairs it with TimeUnit.SECONDS.
        private const val HAPPY_MESSAGE_TIMEOUT = 5L
    }
}
