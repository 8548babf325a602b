/*
 * No-op IDebug that drops ad loading results and exposes a silent stream.
 */
package de.caldetix.yana.internal.debug;

import de.caldetix.yana.internal.utils.option.Option;

import io.reactivex.Observable;

public class EmptyDebug implements IDebug {
    @Override
    public void setAdLoadingResult(final Option<Throwable> error) {

    }

    @Override
    public Observable<String> getAdResultsOnceAndStream() {
        // never() neither emits, completes nor errors, so subscribers wait with no callbacks.
        return Observable.never();
    }
}
