/*
 * Wraps another Event and reads a "categoryId" string out of its JSON metadata. Every Event
 * accessor, equals and hashCode delegate to the wrapped event. The nested factory builds that
 * wrapped event by adding categoryId to the metadata it is given, which is what lets categoryId()
 * read it back later. Reading a missing or unparseable categoryId throws IllegalStateException.
 */
package de.caldetix.yana.network.api.json;

import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.beans.JsonMetadata;
import de.caldetix.yana.network.api.IJsonProvider;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONException;

import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;

public class CategoryEvent extends Event {

    public static final String CATEGORY_ID_KEY = "categoryId";

    private final Event mEvent;
    /**
     * Kept so that categoryId() can parse the metadata on each call. It takes no part in equals or
     * hashCode.
     */
    private final IJsonProvider mJsonProvider;

    /**
     * Package-private, so outside this package instances come from CategoryEventFactory.
     */
    CategoryEvent(final Event event,
                  final IJsonProvider jsonProvider) {
        checkNotNull(event, "Event cannot be null.");
        checkNotNull(jsonProvider, "Json Provider cannot be null.");

        mEvent = event;
        mJsonProvider = jsonProvider;
    }

    /**
     * Parses the metadata again on every call, since the id is not cached.
     */
    public String categoryId() {
        return getCategoryId(metadata(), mJsonProvider);
    }


    @Override
    public long id() {
        return mEvent.id();
    }

    @Override
    public String type() {
        return mEvent.type();
    }

    @Override
    public long timestamp() {
        return mEvent.timestamp();
    }

    @Override
    public JsonMetadata metadata() {
        return mEvent.metadata();
    }

    @Override
    public JsonMetadata attributes() {
        return mEvent.attributes();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Equal only to another CategoryEvent whose wrapped events are equal. The JSON provider is
        // ignored in the comparison.
        if (!(o instanceof CategoryEvent)) return false;
        CategoryEvent that = (CategoryEvent) o;
        return mEvent.equals(that.mEvent);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the wrapped event.
        return mEvent.hashCode();
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("CategoryEvent{");
        sb.append("mEvent=").append(mEvent);
        sb.append('}');
        return sb.toString();
    }

    private static String getCategoryId(final JsonMetadata metadata,
                                        final IJsonProvider jsonProvider) {
        checkNotNull(metadata, "Json Metadata cannot be null.");
        checkNotNull(jsonProvider, "Json Provider cannot be null.");
        try {
            // A missing "categoryId" key makes getString throw JSONException, which the catch
            // below turns into an IllegalStateException.
            final String categoryId = jsonProvider.from(metadata).getString(CATEGORY_ID_KEY);
            if (categoryId == null) {
                throw new IllegalStateException("Category Id cannot be null.");
            }
            return categoryId;
        } catch (final JSONException jsonException) {
            throw new IllegalStateException("Unable to access category id", jsonException);
        }
    }

    /**
     * Creates CategoryEvents with a caller-supplied timestamp. CategoriesEventFactory, by
     * contrast, reads its timestamp from a clock.
     */
    public static class CategoryEventFactory {

        private final Provider<IJsonProvider> mJsonProvider;

        @Inject
        public CategoryEventFactory(final Provider<IJsonProvider> jsonProvider) {
            checkNotNull(
                jsonProvider,
                "Json Provider cannot be null."
            );
            mJsonProvider = jsonProvider;
        }

        public CategoryEvent create(final String eventType,
                                    final long timestamp,
                                    final JsonMetadata metadata,
                                    final String categoryId) {
            checkNotNull(eventType, "Event Type cannot be null.");
            checkNotNull(metadata, "Json Metadata cannot be null.");
            checkNotNull(categoryId, "Category Id cannot be null.");
            // Example: metadata {"a":1} with categoryId "c7" gives {"a":1,"categoryId":"c7"}, and
            // a categoryId already present in the input is replaced.
            try {
                // The id is always 0, as in CategoriesEventFactory.
                final Event event = Event.create(
                    0,
                    eventType,
                    timestamp,
                    JsonMetadata.create(
                        mJsonProvider.get()
                            .from(metadata.rawJson())
                            .put(CATEGORY_ID_KEY, categoryId)
                            .toString()
                    )
                );

                // Calls the provider a second time. The instance it returns is the one the new
                // event uses for its later categoryId() reads.
                return new CategoryEvent(event, mJsonProvider.get());
            } catch (final JSONException jsonException) {
                throw new IllegalStateException("Unable to access category id", jsonException);
            }

        }
    }
}
