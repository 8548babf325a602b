package de.caldetix.yana.source.blacklisted

import de.caldetix.yana.internal.Constants.Dialog.Type
import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest
import de.caldetix.yana.internal.interactors.dialog.DialogAppearance
import de.caldetix.yana.internal.interactors.dialog.DialogVisibility

import io.reactivex.functions.Action

/**
 * Builder which is responsible of creating [DialogActionRequest] instances.
 */
object UndoActionDialogRequestBuilder {
    /**
     * Creates a request to inform the UI to show the undo blacklisting dialog.
     *
     * @param message The dialog message.
     * @param actionMessage The action message.
     * @param undoAction Undo action which is invoked when the user wants to undo the state change.
     * @return The composed action request.
     */
    fun createShowUndoBlacklistingDialog(
            message: String,
            actionMessage: String,
            undoAction: Action) =
        DialogActionRequest(createShowAppearance(message, actionMessage, undoAction),
                DialogVisibility.SHOW,
                true)

    /**
     * Creates a request to inform the UI to hide/dismiss the undo blacklisting dialog.
     *
     * @return The composed action request.
     */
    fun createHideUndoBlacklistingDialog() =
            DialogActionRequest(null, DialogVisibility.HIDE)

    /**
     * Show requests always carry an appearance of Type.ACTION that holds the message, the button
     * text and the undo callback. Hide requests pass null, since nothing is displayed.
     */
    private fun createShowAppearance(
            message: String,
            actionMessage: String,
            action: Action) =
                DialogAppearance(message, actionMessage, action, Type.ACTION)
}
