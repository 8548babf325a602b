package de.caldetix.yana.useranalytics;

import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.beans.JsonMetadata;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

/**
 * Factory that creates user events
 */
public class UserEventFactory {

    /**
     * The time is read from this provider on every create() call, not fixed when the factory is
     * built.
     */
    private final ITimeProvider mTimeProvider;

    @Inject
    public UserEventFactory(final ITimeProvider timeProvider) {
        mTimeProvider = Preconditions.get(timeProvider);
    }

    /**
     * Creates new user event
     * @param eventType {@link String} Type of the event
     * @return {@link Event} User event
     */
    public Event create(final String eventType) {

        Preconditions.checkNotNull(eventType, "Event Type cannot be null.");

        // The id is always 0L and the metadata always starts empty. Only the type and the current
        // time vary.
        return Event.create(
                0L,
                eventType,
                mTimeProvider.nowMillis(),
                JsonMetadata.create()
        );
    }
}
