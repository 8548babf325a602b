/*
 * Shows or hides a dialog through ISnackbarProvider and turns the outcome into a stream carrying
 * the request's action callback. A request without an appearance, or with any visibility other
 * than SHOW, hides the dialog and emits one Unit. A SHOW request uses the provider's show stream.
 */
package de.caldetix.yana.internal.interactors.dialog

import de.caldetix.yana.internal.providers.ISnackbarProvider
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.Unit
import io.reactivex.Observable
import io.reactivex.functions.Action
import javax.inject.Inject
import timber.log.Timber

class SnackbarActionHandler @Inject constructor(
    private val dialogProvider: ISnackbarProvider
) : ISnackbarActionHandler {

    override fun handleActionStream(dialogActionRequest: DialogActionRequest): Observable<Action> {
        // Each emission of the show/hide stream maps to the same Option of the request's callback,
        // which is then passed through choose().
        return dialogActionRequest
            .showOrHideDialogStream()
            .map { dialogActionRequest.getDialogAction() }
            .choose()
    }

    private fun DialogActionRequest.showOrHideDialogStream(): Observable<Unit> {
        return appearance
            ?.let { showOrHideDialogStream(it, visibility, cancelable) }
            ?: hideDialogOnce()
    }

    private fun showOrHideDialogStream(
        appearance: DialogAppearance,
        visibility: DialogVisibility,
        cancelable: Boolean
    ): Observable<Unit> {
        Timber.d("%s dialog now.", visibility.toString())
        return when (visibility) {
            DialogVisibility.SHOW -> dialogProvider.showDialogStream(
                appearance.message,
                appearance.getDialogActionMessage(),
                appearance.type,
                cancelable
            )
            else -> hideDialogOnce()
        }
    }

    /**
     * hideDialog runs when this method is called, while the stream is being built, not when it is
     * subscribed.
     */
    private fun hideDialogOnce(): Observable<Unit> {
        dialogProvider.hideDialog()
        return Observable.just(Unit.DEFAULT)
    }

    private fun DialogAppearance.getDialogActionMessage(): String {
        return when {
            // The label is passed only together with a callback. For example, the label "Undo"
            // with a null callback yields no label text.
            actionFunc != null && actionMessage != null -> actionMessage
            else -> ""
        }
    }

    private fun DialogActionRequest.getDialogAction(): Option<Action> {
        val appearance = appearance.asObj()
        return appearance.map { it.actionFunc }
    }
}
