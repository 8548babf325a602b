package de.caldetix.yana.internal.authentication

import de.caldetix.yana.internal.Constants
import de.caldetix.yana.internal.authentication.interfaces.IAuthenticationDialogInteractor
import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest
import de.caldetix.yana.internal.interactors.dialog.DialogAppearance
import de.caldetix.yana.internal.interactors.dialog.DialogVisibility
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.rx.RxProxy
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.internal.utils.time.Seconds
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.functions.Func1

/**
 * Interactor to translate [AuthenticationError] errors to the respective error messages.
 */
class AuthenticationErrorDialogInteractor @Inject constructor(
    private val errorLocalizer: IAuthenticationErrorLocalizer,
    private val schedulerProvider: ISchedulerProvider) : IAuthenticationDialogInteractor {

    companion object {
        /**
         * How long the message dialog stays visible before the hide request is emitted.
         */
        private val MESSAGE_DIALOG_TIMEOUT = Seconds.seconds(3)
    }

    private val errorProxy = RxProxy.create<AuthenticationError>()

    /**
     * Each error emits a show request at once, then a hide request 3 seconds later. switchMap
     * drops the pending hide of an earlier error when a new one arrives, so the dialog stays up 3
     * seconds after the latest error.
     */
    override fun getDialogActionRequestStream(): Observable<DialogActionRequest> =
        errorProxy.asObservable(schedulerProvider.computation())
            .switchMap { error ->
                Observable.from(listOf(true, false))
                    .delay { this.pickDelay(it) }
                    .map(getDialogAction(error))
            }

    override fun handleError(error: AuthenticationError) = errorProxy.publish(Preconditions.get(error))

    /**
     * Gets the action that needs to be taken for the errorneous event.
     *
     * @param error Error of the event.
     *
     * @return Action to apply to the error.
     */
    private fun getDialogAction(error: AuthenticationError): Func1<Boolean, DialogActionRequest> =
        object : Func1<Boolean, DialogActionRequest> {
            // true comes first and maps to the show request; false follows after the timeout and
            // maps to the hide request.
            override fun call(visible: Boolean) = when (visible) {
                true -> showError(error)
                false -> hideError()
            }
        }

    /**
     * Check which then picks the delay for the message dialog.
     *
     * @param show If the message dialog is to be shown.
     * @return Delay to apply.
     */
    internal fun pickDelay(show: Boolean): Observable<Unit> =
        Observable.just(Unit.DEFAULT)
            .delay(
                if (show) 0 else MESSAGE_DIALOG_TIMEOUT.milliseconds(),
                TimeUnit.MILLISECONDS,
                schedulerProvider.time())

    /**
     * Shows the error on screen. It shows hte localized message for the [AuthenticationError] error.
     *
     * @param error Error to show on screen.
     */
    private fun showError(error: AuthenticationError): DialogActionRequest {
        // The dialog shows the localized text, never the raw error.
        val errorMessage = errorLocalizer.getErrorMessage(error)
        return showError(errorMessage)
    }

    /**
     * Shows the error on screen, the error string.
     *
     * @param error Error string to show in the dialog.
     */
    private fun showError(error: String) =
        DialogActionRequest(createShowAppearance(error), DialogVisibility.SHOW, false)


    /**
     * A hide request carries no appearance, only the HIDE visibility.
     */
    private fun hideError() = DialogActionRequest(null, DialogVisibility.HIDE)

    private fun createShowAppearance(message: String) =
        DialogAppearance(
            message,
            null,
            null,
            Constants.Dialog.Type.MESSAGE)
}
