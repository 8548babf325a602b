/*
 * Immutable greeting and tagline pair, built through a builder and read and written by a Gson
 * adapter.
 */
package de.caldetix.yana.network.api.json;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GreetingFromServer {
    public abstract String greeting();

    public abstract String tagline();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder greeting(String greeting);
        public abstract Builder tagline(String tagline);
        public abstract GreetingFromServer build();
    }

    /**
     * A new builder has no values set. build fails unless both greeting and tagline are given.
     */
    public static Builder builder() {
        return new $AutoValue_GreetingFromServer.Builder();
    }

    public static TypeAdapter<GreetingFromServer> typeAdapter(Gson gson) {
        return new AutoValue_GreetingFromServer.GsonTypeAdapter(gson);
    }
}
