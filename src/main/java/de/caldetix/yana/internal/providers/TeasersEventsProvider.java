/*
 * Turns a string value into an analytics Event for one fixed event type and teaser type,
 * delegating creation to TeasersEventsFactory. Both types are set at construction, so each
 * combination needs its own instance.
 */
package de.caldetix.yana.internal.providers;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.beans.JsonMetadata;
import de.caldetix.yana.internal.beans.TeasersEventsFactory;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.useranalytics.BaseUserEventProvider;

import javax.inject.Inject;

/**
 * Provides methods to track Teasers Events required for System Analytics.
 */
public final class TeasersEventsProvider extends BaseUserEventProvider<String> {

    private final TeasersEventsFactory mEventFactory;

    private final String mEventType;

    private final String mTeaserType;

    /**
     * The two String parameters sit on either side of the factory; swapping eventType and
     * teasersType would still compile but mislabel every event.
     */
    @Inject
    public TeasersEventsProvider(@NonNull final String eventType,
                                 @NonNull final TeasersEventsFactory factory,
                                 @NonNull final String teasersType) {
        mEventFactory = Preconditions.get(factory);
        mEventType = Preconditions.get(eventType);
        mTeaserType = Preconditions.get(teasersType);
    }

    @NonNull
    public String getEventType() {
        return mEventType;
    }

    @Override
    @NonNull
    public Event from(@NonNull final String value) {
        // Calls JsonMetadata.create() anew for each event and passes it with the value and teaser
        // type.
        return mEventFactory.create(getEventType(), JsonMetadata.create(), Preconditions.get(value),
                mTeaserType);
    }
}
