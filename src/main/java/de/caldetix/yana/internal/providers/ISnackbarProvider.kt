package de.caldetix.yana.internal.providers

import de.caldetix.yana.internal.Constants
import de.caldetix.yana.internal.utils.rx.Unit

import io.reactivex.Observable

/**
 * Shows a snackbar with one action; the stream emits when the action is tapped.
 */
interface ISnackbarProvider {

    fun showDialogStream(
        message: String,
        actionMessage: String,
        type: Constants.Dialog.Type,
        cancelable: Boolean
    ): Observable<Unit>

    fun hideDialog()
}
