/*
 * Holds one user event as an immutable AutoValue record and builds it either from raw values or
 * from an internal Event. The Event supplies type, timestamp, metadata and attributes, while the
 * teaser id is read from the metadata's "articleId" entry through an IJsonProvider. The Gson
 * adapter returned by typeAdapter serializes the record.
 */
package de.caldetix.yana.network.api.json;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.beans.JsonMetadata;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.network.api.IJsonProvider;

import java.util.Date;

/**
 * AutoValue generates AutoValue_UserEvent with the accessors, equals, hashCode and toString. No
 * property is marked nullable, so its constructor rejects a null for any of the seven values.
 */
@AutoValue
public abstract class UserEvent {

    public abstract String deviceuserUid();

    public abstract String eventType();

    public abstract Date appTimestamp();

    public abstract String teaserId();

    public abstract JsonMetadata metadata();

    public abstract String appVersion();

    public abstract JsonMetadata attributes();

    public static UserEvent create(
            final String deviceuserUid,
            final String eventType,
            final Date appTimestamp,
            final String teaserId,
            final JsonMetadata metadata,
            final String appVersion,
            final JsonMetadata attributes) {
        return new AutoValue_UserEvent(
                deviceuserUid,
                eventType,
                appTimestamp,
                teaserId,
                metadata,
                appVersion,
                attributes);
    }

    public static UserEvent create(
            final String deviceuserId,
            final Event event,
            final IJsonProvider jsonProvider,
            final String appVersion) {
        // The event timestamp is taken as epoch milliseconds, so 0 becomes the Date at the start
        // of 1970 UTC.
        return create(deviceuserId,
                      event.type(),
                      new Date(event.timestamp()),
                      getArticleId(event, jsonProvider),
                      event.metadata(),
                      appVersion,
                      event.attributes());
    }

    static String getArticleId(final Event event, final IJsonProvider jsonProvider) {
        Preconditions.checkNotNull(event, "Event cannot be null.");
        Preconditions.checkNotNull(jsonProvider, "Json Provider cannot be null.");

        // The metadata is first turned into a JSON object so that its articleId key can be read as
        // an optional value.
        return jsonProvider
               .from(event.metadata())
               .optString("articleId");
    }

    public static TypeAdapter<UserEvent> typeAdapter(final Gson gson) {
        return new AutoValue_UserEvent.GsonTypeAdapter(gson);
    }
}
