package de.caldetix.yana.internal.providers;

import android.support.annotation.NonNull;

import rx.Single;

/**
 * Provides the Twitter handle of the application.
 */
public interface ITwitterHandleProvider {
    /**
     * Provides a Twitter handle. Emits once & complete.
     * @return The Twitter handle.
     */
    @NonNull
    Single<String> getTwitterAccountName();
}
