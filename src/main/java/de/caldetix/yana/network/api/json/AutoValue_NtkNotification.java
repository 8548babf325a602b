/*
 * Reads and writes a notification holding a single language string as a JSON object keyed
 * "language", building AutoValue_NtkNotification instances on the way in. The GsonTypeAdapter
 * fetches Gson's String adapter once and keeps it in a volatile field for both directions. It also
 * keeps a default language that stands in for a missing or null key.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_NtkNotification extends $AutoValue_NtkNotification {

    AutoValue_NtkNotification(
            final String language) {
        super(language);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<NtkNotification> {
        private final Gson gson;
        /**
         * Filled on first need by either write or read. If two threads race, each uses the adapter
         * it fetched itself, so only the lookup is repeated.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private String defaultLanguage = null;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, NtkNotification object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("language");
            // Writing null here keeps the key in the output only when the writer serializes nulls.
            if (object.language() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.language());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public NtkNotification read(JsonReader jsonReader) throws IOException {
            // peek inspects without consuming, so a non-null token is still there for beginObject,
            // which throws IllegalStateException unless that token starts an object.
            JsonToken _jsonToken = jsonReader.peek();
            if (_jsonToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String language = defaultLanguage;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "language": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                        }
                        language = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_NtkNotification(language);
        }

        /**
         * Must be set before read runs. Each later read picks up the new value, and write ignores
         * it.
         */
        public GsonTypeAdapter setDefaultLanguage(String language) {
            this.defaultLanguage = language;
            return this;
        }
    }
}
