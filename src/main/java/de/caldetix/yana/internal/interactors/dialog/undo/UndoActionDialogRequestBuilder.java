package de.caldetix.yana.internal.interactors.dialog.undo;

import de.caldetix.yana.internal.Constants.Dialog;
import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest;
import de.caldetix.yana.internal.interactors.dialog.DialogAppearance;
import de.caldetix.yana.internal.interactors.dialog.DialogVisibility;
import de.caldetix.yana.internal.utils.option.Option;

import rx.functions.Action0;

/**
 * Builds the dialog requests to show or hide the undo blacklisting dialog.
 */
public final class UndoActionDialogRequestBuilder {

    /**
     * Creates a {@link DialogActionRequest} from parameters.
     * @param dialogMessage the message to be shown to the user.
     * @param actionMessage the label of the action button.
     * @param undoability the undo action.
     * @return an actual request for an amended behaviour of the dialog.
     */
    public static DialogActionRequest createShowUndoBlacklistingDialog(
            final String dialogMessage,
            final String actionMessage,
            final Action0 undoability) {

        // Show request: visible, with message and undo button, and cancelable.
        final DialogActionRequest.Builder actionBuilder = DialogActionRequest.builder();

        actionBuilder.visibility(DialogVisibility.SHOW);
        actionBuilder.appearance(createShowAppearance(dialogMessage, actionMessage, undoability));
        actionBuilder.cancelable(true);

        return actionBuilder.build();
    }

    /**
     * Creates a request to hide the undo dialog.
     *
     * @return the hide request.
     */
    public static DialogActionRequest createHideUndoBlacklistingDialog() {
        final DialogActionRequest.Builder actionBuilder = DialogActionRequest.builder();

        // The appearance is cleared explicitly, so a hide request carries no message or undo
        // action from an earlier dialog.
        actionBuilder.appearance(Option.none());
        // cancelable is not set here, so it keeps whatever the builder uses by default.
        actionBuilder.visibility(DialogVisibility.HIDE);

        return actionBuilder.build();
    }

    /**
     * Creates a certain appearance to the data model's construction.
     * @param dialogMessage the message to be shown to the user.
     * @param actionMessage the label of the action button.
     * @param undoability the undo action.
     * @return a amended behaviour of the dialog's request.
     */
    private static Option<DialogAppearance> createShowAppearance(
            final String dialogMessage,
            final String actionMessage,
            final Action0 undoability) {
        final DialogAppearance.Builder appearanceBuilder = DialogAppearance.builder();

        // ACTION type: a message plus one button whose label and callback are both passed as
        // options.
        appearanceBuilder.type(Dialog.Type.ACTION);

        appearanceBuilder.message(dialogMessage);
        appearanceBuilder.actionMessage(Option.ofObj(actionMessage));
        appearanceBuilder.actionFunc(Option.ofObj(undoability));

        // Wrapped in an Option so show and hide fill the same appearance field, hide with none.
        return Option.ofObj(appearanceBuilder.build());
    }
}
