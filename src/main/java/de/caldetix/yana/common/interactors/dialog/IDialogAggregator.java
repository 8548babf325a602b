/*
 * Contract for an RxJava 1 stream that emits requests for dialog actions.
 */
package de.caldetix.yana.common.interactors.dialog;

import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest;

import rx.Observable;

public interface IDialogAggregator {
    Observable<DialogActionRequest> getDialogActionRequestStream();
}
