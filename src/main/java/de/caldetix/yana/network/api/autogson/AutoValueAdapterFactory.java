package de.caldetix.yana.network.api.autogson;

import com.google.gson.TypeAdapterFactory;

/**
 * Adapter Factory to create the Gson type adapters for the AutoValue classes
 * in de.caldetix.yana.network.api.json.
 */
public abstract class AutoValueAdapterFactory implements TypeAdapterFactory {

    /**
     * Gson callers register this factory; it returns the per-class dispatcher below.
     */
    public static TypeAdapterFactory create() {
        return new AutoValueGson_AutoValueAdapterFactory();
    }
}
