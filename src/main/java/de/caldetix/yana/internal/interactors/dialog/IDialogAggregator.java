package de.caldetix.yana.internal.interactors.dialog;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import rx.Observable;

/**
 * Defines the contract for dialog aggregators.
 */
public interface IDialogAggregator {

    /**
     * Returns a once and stream stream of DialogActionRequest objects.
     * It represents a dialog window that's waiting to be shown or already shown window.
     *
     * @return the stream
     */
    @NonNull
    @CheckResult
    Observable<DialogActionRequest> getDialogActionRequestStream();
}
