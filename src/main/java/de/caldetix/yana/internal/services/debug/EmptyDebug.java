/*
 * No-op IDebug: processIntent and setAdLoadingResult ignore their arguments, and
 * getAdResultsOnceAndStream returns Observable.never(), which emits nothing and never completes.
 */
package de.caldetix.yana.internal.services.debug;

import android.content.Intent;

import de.caldetix.yana.internal.utils.option.Option;

import rx.Observable;

public class EmptyDebug implements IDebug {
    @Override
    public void processIntent(final Intent intent) {
    }

    @Override
    public Observable<String> getAdResultsOnceAndStream() {
        return Observable.never();
    }

    @Override
    public void setAdLoadingResult(final Option<Throwable> error) {
    }
}
