/*
 * Holds a raw JSON string without parsing it, defaulting to "{}" when no JSON is available.
 */
package de.caldetix.yana.internal.beans;

import com.google.auto.value.AutoValue;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

@AutoValue
public abstract class JsonMetadata {

    private static final String DEFAULT_JSON = "{}";

    public abstract String rawJson();

    /**
     * If the Metadata option is empty or the flatMap yields nothing, orDefault supplies "{}";
     * otherwise m.json() becomes rawJson.
     */
    public static JsonMetadata create(final Option<Metadata> metadata) {
        Preconditions.checkNotNull(metadata, "Metadata option cannot be null.");

        return JsonMetadata.create(
                metadata.flatMap((Metadata m) -> Option.ofObj(m.json()))
                        .orDefault(() -> DEFAULT_JSON)
        );
    }

    /**
     * Only null is rejected; the text is not checked for valid JSON.
     */
    public static JsonMetadata create(final String rawJson) {
        Preconditions.checkNotNull(rawJson, "Raw Json cannot be null.");
        return new AutoValue_JsonMetadata(rawJson);
    }

    public static JsonMetadata create() {
        return create(DEFAULT_JSON);
    }
}
