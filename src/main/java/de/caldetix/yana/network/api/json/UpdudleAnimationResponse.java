/*
 * Immutable text, background colour and language triple, made through create and read and written
 * by a Gson adapter.
 */
package de.caldetix.yana.network.api.json;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UpdudleAnimationResponse {

    public abstract String text();

    public abstract String bgColor();

    public abstract String language();

    /**
     * Passes the three values straight to the value class, where AutoValue rejects any null
     * argument.
     */
    public static UpdudleAnimationResponse create(final String text,
                                                  final String bgColor,
                                                  final String language) {

        return new AutoValue_UpdudleAnimationResponse(
            text,
            bgColor,
            language
        );
    }

    public static TypeAdapter<UpdudleAnimationResponse> typeAdapter(final Gson gson) {
        return new AutoValue_UpdudleAnimationResponse.GsonTypeAdapter(gson);
    }
}
