package de.caldetix.yana.internal.models;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

/**
 * The key of a stored item, with metadata. The id "*" stands for all items.
 */
public abstract class Id {

    @NonNull
    public abstract String id();

    @NonNull
    public abstract Map<String, Id> metadata();

    @NonNull
    public String getId() {
        return id();
    }

    @NonNull
    public Map<String, Id> getMetadata() {
        return metadata();
    }

    /**
     * An id without metadata.
     */
    @NonNull
    public static Id from(@NonNull final String id) {
        return new AutoValue_Id(id, Collections.<String, Id>emptyMap());
    }

    /**
     * An id with metadata.
     */
    @NonNull
    public static Id from(@NonNull final String id, @NonNull final Map<String, Id> metadata) {
        return new AutoValue_Id(id, metadata);
    }
}
