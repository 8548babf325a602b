/*
 * Contract the snackbar handler relies on: showing returns a stream, while hiding is a plain call.
 */
package de.caldetix.yana.common.providers.interfaces

import de.caldetix.yana.internal.Constants
import de.caldetix.yana.internal.utils.rx.Unit

import io.reactivex.Observable

interface ISnackbarProvider {
    fun showDialogStream(
        message: String,
        actionMessage: String,
        type: Constants.Dialog.Type,
        cancelable: Boolean
    ): Observable<Unit>

    fun hideDialog()
}
