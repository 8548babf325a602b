/*
 * Blocks the calling thread until the Single emits and returns its value. A null stream is
 * rejected first, and a stream error surfaces from the blocking call.
 */
package de.caldetix.yana.internal.models;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.utils.Preconditions;

import rx.Single;

public final class DataModelUtils {

    @NonNull
    public static <T> T value(@NonNull final Single<T> stream) {
        Preconditions.checkNotNull(stream, "Stream cannot be null.");
        return stream.toBlocking().value();
    }

}
