package de.caldetix.yana.internal.providers;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.utils.option.Option;

/**
 * Reads models from JSON.
 */
public interface IJsonModelProvider {

    /**
     * The model, or none when the JSON does not parse into it.
     */
    @NonNull
    <T> Option<T> fromJson(String jsonContent, Class<T> classOfT);
}
