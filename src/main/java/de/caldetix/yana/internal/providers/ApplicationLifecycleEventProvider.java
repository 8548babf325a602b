/*
 * Turns an application lifecycle event name into an analytics Event. The event carries the current
 * time from the injected time provider.
 */
package de.caldetix.yana.internal.providers;

import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.beans.JsonMetadata;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.useranalytics.BaseUserEventProvider;

import javax.inject.Inject;

public class ApplicationLifecycleEventProvider extends BaseUserEventProvider<String> {
    private final ITimeProvider mTimeProvider;

    @Inject
    public ApplicationLifecycleEventProvider(final ITimeProvider timeProvider) {
        super();
        Preconditions.checkNotNull(timeProvider, "Time provider cannot be null");
        mTimeProvider = timeProvider;
    }

    @Override
    public Event from(final String applicationEvent) {
        Preconditions.checkNotNull(applicationEvent, "Event type cannot be null");
        // The id is fixed at 0L. The timestamp is the time provider's now().getTime() taken at
        // conversion time, and the metadata comes from the no-argument JsonMetadata.create().
        return Event.create(0L, applicationEvent, mTimeProvider.now().getTime(), JsonMetadata.create());
    }
}
