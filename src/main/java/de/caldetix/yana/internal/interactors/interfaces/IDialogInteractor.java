/*
 * Exposes a single RxJava 1 stream of DialogActionRequest values for dialog handling.
 */
package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest;

import rx.Observable;

public interface IDialogInteractor {
    Observable<DialogActionRequest> getDialogActionRequestStream();
}
