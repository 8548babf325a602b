/*
 * Response value with a required type and a data string that may be null. Callers read data
 * through an Option, and a Gson adapter builds the value.
 */
package de.caldetix.yana.network.api.json;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import de.caldetix.yana.internal.utils.option.Option;

@AutoValue
public abstract class GearResponse {

    public abstract String type();
    
    @Nullable
    protected abstract String data();

    /**
     * Wraps the nullable data with Option.ofObj, so callers handle its absence through Option.
     */
    public Option<String> optionalData() {
        return Option.ofObj(data());
    }

    public static TypeAdapter<GearResponse> typeAdapter(final Gson gson) {
        return new AutoValue_GearResponse.GsonTypeAdapter(gson);
    }
}
