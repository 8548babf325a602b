/*
 * Turns a dialog action request into a stream of actions by showing or hiding a snackbar through
 * the injected provider. Each emission of that show or hide stream is then mapped to the action
 * callback held by the request, and choose() turns the resulting Option stream into an Action
 * stream.
 */
package de.caldetix.yana.common.interactors.dialog

import de.caldetix.yana.common.providers.interfaces.ISnackbarProvider
import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest
import de.caldetix.yana.internal.interactors.dialog.DialogAppearance
import de.caldetix.yana.internal.interactors.dialog.DialogVisibility
import de.caldetix.yana.internal.interactors.dialog.ISnackbarActionHandler
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.Unit

import io.reactivex.Observable
import io.reactivex.functions.Action

import javax.inject.Inject

import timber.log.Timber

/**
 * Handles incoming actions triggered by a dialog.
 */
class SnackbarActionHandler @Inject constructor(
    private val dialogProvider: ISnackbarProvider
) : ISnackbarActionHandler {
    /**
     * Every emission maps to the same action, read from the request rather than from the emitted
     * value.
     */
    override fun handleActionStream(dialogActionRequest: DialogActionRequest): Observable<Action> =
        showOrHideDialogStream(dialogActionRequest)
            .map { getDialogAction(dialogActionRequest) }
            .choose()

    /**
     * Without an appearance there is nothing to show, so the request falls back to hiding.
     */
    private fun showOrHideDialogStream(request: DialogActionRequest) =
        request.appearance?.let {
            showOrHideDialogStream(
                appearance = it,
                visibility = request.visibility,
                cancelable = request.cancelable) } ?: hideDialogOnce()

    private fun showOrHideDialogStream(
        appearance: DialogAppearance,
        visibility: DialogVisibility,
        cancelable: Boolean
    ) =
        visibility.let {
            Timber.d("%s dialog now.", it.toString())

            // Any visibility other than SHOW hides the dialog.
            if (it == DialogVisibility.SHOW) {
                dialogProvider.showDialogStream(
                    message = appearance.message,
                    actionMessage = appearance.getDialogActionMessage(),
                    type = appearance.type,
                    cancelable = cancelable
                )
            } else {
                hideDialogOnce()
            }
        }

    /**
     * hideDialog runs as soon as this method is called, not on subscription; the single DEFAULT
     * emission lets the action mapping still run once.
     */
    private fun hideDialogOnce() =
        dialogProvider.hideDialog().let { Observable.just(Unit.DEFAULT) }

    /**
     * Passes an empty string as the button text when there is no action callback, even if
     * actionMessage is set.
     */
    private fun DialogAppearance.getDialogActionMessage() =
        actionFunc?.let { actionMessage } ?: ""

    /**
     * asObj wraps the nullable appearance as an Option, so a request without an appearance can
     * still be mapped.
     */
    private fun getDialogAction(request: DialogActionRequest): Option<Action> =
        request.appearance.asObj().map { it.actionFunc }
}
