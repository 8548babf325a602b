/*
 * Represents a typed, timestamped event with JSON metadata and attributes, plus a database id held
 * in a plain field rather than as a property. Builder.build calls autoBuild and then writes the
 * builder's id into the new Event. As a result, the id takes no part in equals or hashCode, and
 * for an Event made through build it reads 0 unless databaseId was called.
 */
package de.caldetix.yana.internal.beans;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Event {

    /**
     * Non-final so that Builder.build can assign it after autoBuild has created the instance.
     */
    private long mDatabaseId;

    public abstract String type();
    public abstract long timestamp();
    public abstract JsonMetadata metadata();
    public abstract JsonMetadata attributes();

    public long id() {
        return mDatabaseId;
    }

    /**
     * Sets attributes to an empty JsonMetadata, whose raw JSON is "{}".
     */
    public static Event create(final long databaseId,
                               final String type,
                               final long timestamp,
                               final JsonMetadata metadata) {
        return new $AutoValue_Event.Builder()
                .databaseId(databaseId)
                .type(type)
                .timestamp(timestamp)
                .metadata(metadata)
                .attributes(JsonMetadata.create())
                .build();
    }

    public static Event create(final long databaseId,
                               final String type,
                               final long timestamp,
                               final JsonMetadata metatdata,
                               final JsonMetadata attributes) {
        return new $AutoValue_Event.Builder()
                .databaseId(databaseId)
                .type(type)
                .timestamp(timestamp)
                .metadata(metatdata)
                .attributes(attributes)
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        private long mDatabaseId;

        public abstract Builder type(String type);
        public abstract Builder timestamp(long timestamp);
        public abstract Builder metadata(JsonMetadata metadata);
        public abstract Builder attributes(JsonMetadata attributes);

        public Builder databaseId(final long id) {
            mDatabaseId = id;
            return this;
        }

        abstract Event autoBuild();

        /**
         * Callers must use build, not autoBuild, or the id stays at 0. The builder's own field
         * also defaults to 0 when databaseId is never called.
         */
        public Event build() {
            final Event event = autoBuild();
            event.mDatabaseId = mDatabaseId;
            return event;
        }
    }

    /**
     * Exposes AutoValue_Event.GsonTypeAdapter so it can be registered with a Gson instance.
     */
    public static TypeAdapter<Event> typeAdapter(final Gson gson) {
        return new AutoValue_Event.GsonTypeAdapter(gson);
    }
}
