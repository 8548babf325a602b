package de.caldetix.yana.internal.models;

import de.caldetix.yana.internal.utils.Preconditions;

import java.util.Collections;

public final class StoreUtils {

    /**
     * Creates an id combined with a stream type for unseen
     *
     * @param id The id
     * @param streamType The stream type
     * @return id with stream type
     */
    public static Id createUnseenId(final String id, final String streamType) {
        // Both arguments are checked before Id.from is called, so a null fails here with a clear
        // message.
        Preconditions.checkNotNull(id, "Id cannot be null.");
        Preconditions.checkNotNull(streamType, "Stream Type cannot be null.");

        // Only the map key "unseen" separates this from createId, which uses "streamType" for the
        // same inputs.
        return Id.from(
            id, Collections.singletonMap("unseen", Id.from(streamType)));
    }

    /**
     * Creates an id combined with a stream type
     *
     * @param id The id
     * @param streamType The stream type
     * @return id with stream type
     */
    public static Id createId(final String id, final String streamType) {
        Preconditions.checkNotNull(id, "Id cannot be null.");
        Preconditions.checkNotNull(streamType, "Stream Type cannot be null.");

        return Id.from(
            id, Collections.singletonMap("streamType", Id.from(streamType)));
    }
}
