/*
 * Parses JSON text into an org.json JSONObject, either from a raw string or from the rawJson of a
 * JsonMetadata, after a null check and a worker-thread assertion. A parse failure surfaces as an
 * IllegalArgumentException that carries the input.
 */
package de.caldetix.yana.network.api;

import de.caldetix.yana.internal.beans.JsonMetadata;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonProvider implements IJsonProvider {

    @Inject
    public JsonProvider() {

    }

    @Override
    public JSONObject from(final String jsonString) {
        Preconditions.checkNotNull(jsonString, "Json cannot be null.");

        de.caldetix.yana.android.utils.helpers.Preconditions.assertWorkerThread();

        try {
            return new JSONObject(jsonString);
        }
        catch (final JSONException e) {
            // The checked JSONException is wrapped so callers need not catch it, and the original
            // is kept as the cause.
            throw new IllegalArgumentException("Unable to parse the json: " + jsonString, e);
        }
    }

    @Override
    public JSONObject from(final JsonMetadata jsonMetadata) {
        Preconditions.checkNotNull(jsonMetadata, "Json cannot be null.");

        de.caldetix.yana.android.utils.helpers.Preconditions.assertWorkerThread();

        try {
            return new JSONObject(jsonMetadata.rawJson());
        }
        catch (final JSONException e) {
            // Here the message includes the metadata object's string form rather than the raw text
            // that failed to parse.
            throw new IllegalArgumentException("Unable to parse the json: " + jsonMetadata, e);
        }
    }
}
