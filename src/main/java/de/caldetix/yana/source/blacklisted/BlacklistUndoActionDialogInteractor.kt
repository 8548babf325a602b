package de.caldetix.yana.source.blacklisted

import de.caldetix.yana.internal.beans.Source
import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest

import javax.inject.Inject

import rx.Observable
import rx.functions.Action0

import timber.log.Timber

/**
 * The [BlacklistUndoActionDialogInteractor] represents the interactor which is responsible for presenting the
 * undo dialog.
 *
 * @property blacklistSourceChangeDataModel The change data model.
 * @property resourceProvider The resource provider.
 */
class BlacklistUndoActionDialogInteractor @Inject
/**
 * Each undoable action from the data model maps to exactly one dialog request, and nothing is
 * filtered or skipped.
 */
constructor(
    private val blacklistSourceChangeDataModel: IBlacklistSourceChangeDataModel,
    private val resourceProvider: IUndoableActionResourceProvider) : IUndoActionDialogInteractor {

    /**
     * Gets the configuration stream for the dialog present.
     *
     * @return The configuration stream.
     */
    override fun getDialogActionRequestStream(): Observable<DialogActionRequest> =
        this.blacklistSourceChangeDataModel.getUndoableActionStream().map { this.showHide(it) }

    /**
     * Creates a dialog configuration object based on the passed undo-able action of a certain
     * source.
     *
     * @param action The undo-able action.
     * @return The dialog configuration.
     */
    private fun showHide(action: UndoableAction<Source>) : DialogActionRequest {
        Timber.d("Issue %s command to dialog provider.", action.state)

        // Only INITIATED shows the dialog. Any other state emits a hide request, so this one
        // stream drives both showing and dismissing.
        return when(action.state) {
            // The undo callback captures this action's model, so pressing undo reverts the same
            // source that the message names.
            UndoableState.INITIATED ->
                UndoActionDialogRequestBuilder.createShowUndoBlacklistingDialog(
                        createDialogMessage(action),
                        createActionMessage(),
                        undoAction(action.model))
            else -> UndoActionDialogRequestBuilder.createHideUndoBlacklistingDialog()
        }
    }

    /**
     * Creates the action message.
     *
     * @return The action message.
     */
    private fun createActionMessage() = resourceProvider.actionButtonText()

    /**
     * Creates the dialog message.
     *
     * @param action The undo action.
     * @return The message.
     */
    private fun createDialogMessage(action: UndoableAction<Source>) =
        resourceProvider.dialgoMessage(action.model.source)

    /**
     * The undo-able action.
     *
     * @param source The source.
     * @return The composed action.
     */
    private fun undoAction(source: Source) =
        Action0 { blacklistSourceChangeDataModel.undo(source) }
}
