package de.caldetix.yana.internal.interactors.dialog.undo;

import de.caldetix.yana.R;
import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;

import timber.log.Timber;

/**
 * Shows an undo bar when with source selected for blacklisting and offers "Undo" button that allows to undo
 * blacklisting action before it is applied.
 */
public final class BlacklistUndoActionDialogInteractor
        implements IUndoActionDialogInteractor {

    /**
     * Data model for handling source blacklisting and related state change.
     */
    private final IBlacklistSourceChangeDataModel mBlacklistSourceChangeDataModel;

    /**
     * Resource provider for all things that have to do with localization for views.
     */
    private final IResourceProvider mResourceProvider;

    /**
     * Constructor to set the working buddy to work with for undoable blacklisting of
     * {@link Source}s.
     *
     */
    @Inject
    public BlacklistUndoActionDialogInteractor(final IBlacklistSourceChangeDataModel blacklistSourceChangeDataModel,
                                               final IResourceProvider resourceProvider) {
        mBlacklistSourceChangeDataModel = Preconditions.get(blacklistSourceChangeDataModel);
        mResourceProvider = Preconditions.get(resourceProvider);
    }

    /**
     * Either shows the blacklist cancellation dialog or hides it due to state of
     * {@link #mBlacklistSourceChangeDataModel}
     * @return the hook to subscribe to the stream.
     */
    @Override
    public Observable<DialogActionRequest> getDialogActionRequestStream() {
        // Maps every state change of every source one to one into a dialog request. An APPLIED or
        // UNDONE for any source hides the dialog, because the hide request carries no source.
        return mBlacklistSourceChangeDataModel
                .getUndoableActionStream()
                .map(this::showHide);
    }

    /**
     * Modifies the UI to display the actual blacklisting changes made to a {@link Source}.
     * @param blacklistStateChange the actual blacklisting change of a {@link Source}.
     */
    private DialogActionRequest showHide(final UndoableAction<Source> blacklistStateChange) {
        Timber.d("Issue %s command to dialog provider.", blacklistStateChange.state());
        // Only INITIATED shows the dialog. Every other state, including one added later, hides it.
        switch (blacklistStateChange.state()) {
            case INITIATED:
                return UndoActionDialogRequestBuilder.createShowUndoBlacklistingDialog(
                        createDialogMessage(blacklistStateChange),
                        createActionMessage(),
                        undoAction(blacklistStateChange.model()));
            case APPLIED:
            case UNDONE: // fallthrough
            default:
                return UndoActionDialogRequestBuilder.createHideUndoBlacklistingDialog();
        }
    }

    /**
     * @return the localized resource listing for the view.
     */
    private String createActionMessage() {
        return mResourceProvider.getString(R.string.blacklist_source_undo_button);
    }

    /**
     * @param source the received action from the data model.
     * @return the generated messsage.
     */
    private String createDialogMessage(UndoableAction<Source> source) {
        // The source name fills the format argument of the message string.
        return mResourceProvider.getString(R.string.blacklist_source_undo_text, source.model().source());
    }

    /**
     * Creates the action to be executed when {@link Action0#call()} is invoked.
     * @param source some {@link Source} model to operate on.
     * @return the undo action.
     */
    private Action0 undoAction(final Source source) {
        // Runs on whatever thread invokes the action. The data model only publishes to its cancel
        // relay.
        return () -> mBlacklistSourceChangeDataModel.undo(source);
    }
}
