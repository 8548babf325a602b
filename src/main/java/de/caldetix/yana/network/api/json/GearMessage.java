/*
 * Immutable value for a message that holds a type string and a list of GearTeaser items. It is
 * built through a builder that presets the type and is read and written by a Gson adapter.
 */
package de.caldetix.yana.network.api.json;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class GearMessage {
    public abstract String type();

    public abstract List<GearTeaser> data();

    public static Builder builder() {
        // The type starts as "news", and a later type call on the builder overrides it.
        return new $AutoValue_GearMessage.Builder()
            .type("news");
    }

    @AutoValue.Builder
    public interface Builder {
        /**
         * AutoValue's build fails if data is never set, unless the property is marked as nullable.
         */
        Builder data(final List<GearTeaser> data);
        Builder type(final String type);
        GearMessage build();
    }

    public static TypeAdapter<GearMessage> typeAdapter(final Gson gson) {
        return new AutoValue_GearMessage.GsonTypeAdapter(gson);
    }
}
