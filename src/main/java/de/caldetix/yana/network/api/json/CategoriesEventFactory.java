/*
 * Builds an Event whose metadata is the given JSON metadata plus a "categories" key holding the
 * given category ids. Its timestamp comes from the time provider's now(). Both the JSON provider
 * and the time provider are resolved on each create call, not when the factory is built. Any JSON
 * failure is rethrown as an IllegalStateException.
 */
package de.caldetix.yana.network.api.json;

import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.beans.JsonMetadata;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.network.api.IJsonProvider;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;

import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;

public class CategoriesEventFactory {

    private final Provider<IJsonProvider> mJsonProvider;
    private final Provider<ITimeProvider> mTimeProvider;
    /**
     * Written into the metadata by put, so it replaces any "categories" value already in the input
     * metadata.
     */
    private static final String CATEGORIES_ID_KEY = "categories";

    @Inject
    public CategoriesEventFactory(final Provider<IJsonProvider> jsonProvider,
                                  final Provider<ITimeProvider> timeProvider) {
        mJsonProvider = Preconditions.get(jsonProvider);
        mTimeProvider = Preconditions.get(timeProvider);
    }

    public Event create(final String eventType,
                        final JsonMetadata metadata,
                        final Collection<String> categoryIds) {
        // All three arguments are checked before any provider is touched, so a null argument fails
        // without reading the clock.
        checkNotNull(eventType, "Event Type cannot be null.");
        checkNotNull(metadata, "Json Metadata cannot be null.");
        checkNotNull(categoryIds, "Category Id cannot be null.");
        // The id is always 0 here, and the timestamp is taken at the moment create runs, not
        // supplied by the caller.
        return Event.create(
            0,
            eventType,
            mTimeProvider.get().now().getTime(),
            JsonMetadata.create(getMetadata(metadata, categoryIds))
        );
    }

    private String getMetadata(final JsonMetadata metadata,
                                final Collection<String> categoryIds) {
        try {
            // Parses the raw JSON text into a new object, so the caller's JsonMetadata is left
            // unchanged.
            final JSONObject jsonObject = mJsonProvider.get()
                .from(metadata.rawJson());

            jsonObject.put(CATEGORIES_ID_KEY, categoryIds);

            // The concatenation serializes the object through its toString.
            return jsonObject + "";
        } catch (final JSONException jsonException) {
            // Turns the checked JSONException, including a parse failure of the raw JSON, into an
            // unchecked exception, so create declares no checked exceptions.
            throw new IllegalStateException("Unable to access category id.", jsonException);
        }

    }
}
