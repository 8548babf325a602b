/*
 * Converts UserLanguageRequest values to and from a JSON object with the single key uiLanguage.
 * The outer constructor forwards the value to its superclass. The nested adapter writes the key,
 * or reads it back into a new instance, fetching Gson's String adapter once and caching it in a
 * volatile field.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserLanguageRequest extends $AutoValue_UserLanguageRequest {
    AutoValue_UserLanguageRequest(String uiLanguage) {
        super(uiLanguage);
    }

    /**
     *  TypeAdapter for {@link UserLanguageRequest}
     */
    public static final class GsonTypeAdapter extends TypeAdapter<UserLanguageRequest> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Used when uiLanguage is missing or null in the input; it is null unless
         * setDefaultUiLanguage is called before the read.
         */
        private String defaultUiLanguage = null;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        public void write(JsonWriter jsonWriter, UserLanguageRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("uiLanguage");
            // A null language is written as JSON null, and whether the key survives depends on the
            // writer's serializeNulls setting.
            if (object.uiLanguage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.uiLanguage());
            }
            jsonWriter.endObject();
        }

        public UserLanguageRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // beginObject throws if the next token does not start an object, so an array or bare
            // string as input fails here.
            jsonReader.beginObject();
            String uiLanguage = this.defaultUiLanguage;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skipping nulls keeps the default, so {"uiLanguage":null} read with a default of
                // "en" gives "en".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "uiLanguage": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        uiLanguage = adapter.read(jsonReader);
                        break;
                    }
                    // Any other key is skipped whole, so the loop resumes at the next name.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_UserLanguageRequest(uiLanguage);
        }

        /**
         * Returns this for chaining, and it affects only reads that begin after the call.
         */
        public GsonTypeAdapter setDefaultUiLanguage(String defaultUiLanguage) {
            this.defaultUiLanguage = defaultUiLanguage;
            return this;
        }

    }

}
