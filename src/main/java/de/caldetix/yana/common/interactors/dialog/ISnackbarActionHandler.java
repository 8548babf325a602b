package de.caldetix.yana.common.interactors.dialog;

import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest;

import rx.Observable;
import rx.functions.Action0;

/**
 * interactor definition
 */
public interface ISnackbarActionHandler {

    /**
     * Handles the action request
     * @param request the request to be handled
     * @return stream of the actions to be executed
     */
    Observable<Action0> handleActionStream(DialogActionRequest request);
}
