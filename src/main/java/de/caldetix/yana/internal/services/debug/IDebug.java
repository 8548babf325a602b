package de.caldetix.yana.internal.services.debug;

import android.content.Intent;

import de.caldetix.yana.internal.utils.option.Option;

import rx.Observable;

/**
 * EmptyDebug implements these as no-ops, and its ad result stream stays silent forever.
 */
public interface IDebug {
    void processIntent(Intent intent);

    /**
     * Setting the result of an ad loading.
     *
     * @param error Optional error
     */
    void setAdLoadingResult(Option<Throwable> error);

    /**
     * Getting a stream of ad loading results from IDebug.
     *
     * @return An observable for observing ad-loading results
     */
    Observable<String> getAdResultsOnceAndStream();
}
