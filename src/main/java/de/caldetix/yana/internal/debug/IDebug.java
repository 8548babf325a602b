/*
 * Contract for recording an ad loading outcome as an optional error, and for observing results as
 * strings.
 */
package de.caldetix.yana.internal.debug;

import de.caldetix.yana.internal.utils.option.Option;

import io.reactivex.Observable;

public interface IDebug {
    void setAdLoadingResult(final Option<Throwable> error);

    Observable<String> getAdResultsOnceAndStream();
}
