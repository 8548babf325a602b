/*
 * Contract turning a DialogActionRequest into an Observable stream of Action callbacks.
 */
package de.caldetix.yana.internal.interactors.dialog;

import io.reactivex.Observable;
import io.reactivex.functions.Action;

public interface ISnackbarActionHandler {
    Observable<Action> handleActionStream(DialogActionRequest request);
}
