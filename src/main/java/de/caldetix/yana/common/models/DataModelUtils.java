package de.caldetix.yana.common.models;

import de.caldetix.yana.internal.utils.Preconditions;

import io.reactivex.Single;

/**
 * Class to hold various static utility methods to interact with the data models.
 */
public final class DataModelUtils {

    /**
     * Gets the value emitted by the given stream in a blocking way.
     */
    public static <T> T value(final Single<T> stream) {
        // A null stream fails here rather than inside blockingGet.
        Preconditions.checkNotNull(stream, "Stream cannot be null.");
        // Blocks the calling thread, and any stream error is rethrown.
        return stream.blockingGet();
    }
}
