/*
 * Immutable teaser with a source, id, image URL, title and preview bullet points. It is built
 * through a builder and read and written by a Gson adapter.
 */
package de.caldetix.yana.network.api.json;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class GearTeaser {
    public abstract String source();

    public abstract String id();

    public abstract String imageUrl();

    public abstract String title();

    public abstract List<String> previewBulletPoints();

    @AutoValue.Builder
    public interface Builder {
        Builder source(final String source);

        Builder id(final String id);

        Builder imageUrl(final String imageUrl);

        Builder title(final String title);

        Builder previewBulletPoints(final List<String> previewBulletPoints);

        GearTeaser build();
    }

    /**
     * Starts with no properties set. AutoValue's build throws if any of the five non-nullable
     * properties is still unset.
     */
    public static Builder builder() {
        return new $AutoValue_GearTeaser.Builder();
    }

    /**
     * Gives Gson an adapter for this type. GearMessage relies on it to handle its list of teasers.
     */
    public static TypeAdapter<GearTeaser> typeAdapter(final Gson gson) {
        return new AutoValue_GearTeaser.GsonTypeAdapter(gson);
    }
}
