package de.caldetix.yana.internal.providers;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

/**
 * Provider which provides functionality concerning JSON model translations.
 */
public class JsonModelProvider implements IJsonModelProvider {

    private final Gson mGson;

    /**
     * Initializes an instance of the JsonModelProvider.
     * @param gson The gson instance. Cannot be null.
     */
    public JsonModelProvider(final Gson gson) {
        Preconditions.checkNotNull(gson, "Gson cannot be null.");
        mGson = Preconditions.get(gson);
    }

    @Override
    public <T> Option<T> fromJson(final String jsonContent, final Class<T> classOfT) {
        // Parsing must run off the UI thread; the assertion enforces this.
        de.caldetix.yana.android.utils.helpers.Preconditions.assertWorkerThread();
        try {
            // Malformed JSON yields none instead of throwing. A null result from Gson also becomes
            // none through ofObj.
            return Option.ofObj(mGson.fromJson(jsonContent, classOfT));
        } catch (final JsonSyntaxException e) {
            return Option.none();
        }
    }
}
