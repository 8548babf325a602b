/*
 * Shows a dialog with a message, action text, type and cancelable flag as an Observable stream,
 * and hides it through a separate call.
 */
package de.caldetix.yana.internal.providers.interfaces

import de.caldetix.yana.internal.Constants
import de.caldetix.yana.internal.utils.rx.Unit

import rx.Observable

interface ISnackbarProvider {
    /**
     * Unit here is the project's own de.caldetix.yana.internal.utils.rx.Unit, not kotlin.Unit.
     */
    fun showDialogStream(
        message: String,
        actionMessage: String,
        type: Constants.Dialog.Type,
        cancelable: Boolean
    ): Observable<Unit>

    fun hideDialog()
}
