/*
 * Turns the blacklisting data model's undoable action stream into dialog show and hide requests.
 * An INITIATED action becomes a cancelable action dialog whose message names the source and whose
 * button calls undo() for that source on the same data model. APPLIED and UNDONE both hide the
 * dialog, so the prompt disappears whether the timer, an apply signal or the user's undo ended the
 * run.
 */
package de.caldetix.yana.common.interactors.dialog.undo;

import de.caldetix.yana.common.R;
import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;

import timber.log.Timber;

/**
 * Interactor class for blacklisting undo dialog.
 */
public final class BlacklistUndoActionDialogInteractor implements IUndoActionDialogInteractor {

    private final IBlacklistSourceChangeDataModel mBlacklistSourceChangeDataModel;
    private final IResourceProvider mResourceProvider;

    /**
     * Creates a new instance of {@link BlacklistUndoActionDialogInteractor}
     *
     * @param blacklistSourceChangeDataModel The blacklist source change data model.
     * @param resourceProvider               The resource provider.
     */
    @Inject
    public BlacklistUndoActionDialogInteractor(
            final IBlacklistSourceChangeDataModel blacklistSourceChangeDataModel,
            final IResourceProvider resourceProvider) {
        mBlacklistSourceChangeDataModel = Preconditions.get(blacklistSourceChangeDataModel);
        mResourceProvider = Preconditions.get(resourceProvider);
    }

    @Override
    public Observable<DialogActionRequest> getDialogActionRequestStream() {
        // Produces one request per undoable action, in the order the data model publishes them.
        return mBlacklistSourceChangeDataModel
                .getUndoableActionStream()
                .map(this::showHide);
    }

    private DialogActionRequest showHide(final UndoableAction<Source> action) {
        Timber.d("Issue %s command to dialog provider.", action.state());
        switch (action.state()) {
            case INITIATED:
                return UndoActionDialogRequestBuilder.createShowUndoBlacklistingDialog(
                        createDialogMessage(action),
                        createActionMessage(),
                        undoAction(action.model()));
            // Covers APPLIED, UNDONE and any other state, and all of them hide the dialog.
            default:
                return UndoActionDialogRequestBuilder.createHideUndoBlacklistingDialog();
        }
    }

    private String createActionMessage() {
        return mResourceProvider.getString(R.string.blacklist_source_undo_button);
    }

    private String createDialogMessage(final UndoableAction<Source> action) {
        // The source's name is passed as the format argument of the undo text resource.
        return mResourceProvider.getString(
                R.string.blacklist_source_undo_text, action.model().source());
    }

    private Action0 undoAction(final Source source) {
        // Captures the source now, so pressing the button later undoes this source's pending run,
        // along with every pending run for an equal source.
        return () -> mBlacklistSourceChangeDataModel.undo(source);
    }
}
