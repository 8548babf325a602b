package de.caldetix.yana.internal.providers;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.beans.JsonMetadata;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.network.api.json.CategoriesEventFactory;
import de.caldetix.yana.useranalytics.BaseUserEventProvider;

import java.util.Collection;

import javax.inject.Inject;

/**
 * Event provider whose event type is fixed at construction. Events are built from a collection of
 * string messages.
 */
public class CategoriesUserEventProvider extends BaseUserEventProvider<String> {
    private final CategoriesEventFactory mEventFactory;
    private final String mEventType;

    /**
     * {@link CategoriesUserEventProvider} constructor.
     *
     * @param eventType should not be null
     * @param factory the {@link CategoriesEventFactory}, should not be null
     */
    @Inject
    public CategoriesUserEventProvider(
            @NonNull final String eventType,
            @NonNull final CategoriesEventFactory factory) {
        // Checked before any field is assigned, so a null type fails construction rather than a
        // later from() call.
        Preconditions.checkNotNull(eventType, "Event type should not be null");
        mEventFactory = Preconditions.get(factory);
        mEventType = eventType;
    }

    @Override
    public final String getEventType() {
        return mEventType;
    }

    @Override
    public final Event from(final Collection<String> message) {
        // Fresh metadata is created for every event; nothing is shared between events.
        return mEventFactory.create(getEventType(), JsonMetadata.create(), message);
    }

    /**
     * Holds the event factory so callers can supply only the event type at runtime. Each create()
     * returns a new provider.
     */
    public static final class CategoriesUserEventProvider_Factory {
        private final CategoriesEventFactory mEventFactory;

        /**
         * {@link CategoriesUserEventProvider_Factory} constructor.
         *
         * @param factory the {@link CategoriesEventFactory}, should not be null
         */
        @Inject
        public CategoriesUserEventProvider_Factory(
                @NonNull final CategoriesEventFactory factory) {
            mEventFactory = Preconditions.get(factory);
        }

        /**
         * Helper method to create a {@link CategoriesUserEventProvider} instance
         * for the given event type.
         */
        @NonNull
        public CategoriesUserEventProvider create(@NonNull final String eventType) {
            return new CategoriesUserEventProvider(eventType, mEventFactory);
        }
    }
}
