/*
 * Static helpers that build the two dialog requests the undo interactor issues. The show request
 * is visible and cancelable, and carries an ACTION-type appearance with the message, button text
 * and button callback. The hide request has no appearance and only sets visibility to HIDE.
 */
package de.caldetix.yana.common.interactors.dialog.undo;

import de.caldetix.yana.internal.Constants;
import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest;
import de.caldetix.yana.internal.interactors.dialog.DialogAppearance;
import de.caldetix.yana.internal.interactors.dialog.DialogVisibility;
import de.caldetix.yana.internal.utils.option.Option;

import rx.functions.Action0;

/**
 * Builder for creating {@link DialogActionRequest}.
 */
public final class UndoActionDialogRequestBuilder {

    public static DialogActionRequest createShowUndoBlacklistingDialog(final String message,
                                                                       final String actionMessage,
                                                                       final Action0 action) {
        return DialogActionRequest.builder()
                .visibility(DialogVisibility.SHOW)
                .appearance(createShowAppearance(message, actionMessage, action))
                .cancelable(true)
                .build();
    }

    public static DialogActionRequest createHideUndoBlacklistingDialog() {
        // Option.none() for the appearance means the hide request carries no message or callback.
        return DialogActionRequest.builder()
                .appearance(Option.none())
                .visibility(DialogVisibility.HIDE)
                .build();
    }

    private static Option<DialogAppearance> createShowAppearance(final String message,
                                                                 final String actionMessage,
                                                                 final Action0 action) {
        // The button text and callback go in as Options alongside the plain message; the
        // interactor passes the undo button text and an undo() callback here.
        return Option.ofObj(DialogAppearance.builder()
                .type(Constants.Dialog.Type.ACTION)
                .message(message)
                .actionMessage(Option.ofObj(actionMessage))
                .actionFunc(Option.ofObj(action))
                .build());
    }
}
