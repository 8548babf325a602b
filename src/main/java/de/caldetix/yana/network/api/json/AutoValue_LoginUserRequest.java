/*
 * Maps a login request that carries only a UI language string to and from a JSON object with the
 * key "uiLanguage". Its GsonTypeAdapter writes that key and reads it back while skipping any
 * others, then builds a new AutoValue_LoginUserRequest. The String adapter is looked up from the
 * given Gson on first use and then reused.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LoginUserRequest extends $AutoValue_LoginUserRequest {

    /**
     * The language is passed straight to the superclass constructor; nothing here checks it for
     * null.
     */
    AutoValue_LoginUserRequest(
            final String uiLanguage) {
        super(uiLanguage);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LoginUserRequest> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        private String defaultUiLanguage = null;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, LoginUserRequest object) throws IOException {
            // A null request becomes the JSON literal null, which matches read returning null for
            // that token.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("uiLanguage");
            if (object.uiLanguage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.uiLanguage());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public LoginUserRequest read(JsonReader jsonReader) throws IOException {
            JsonToken _jsonToken = jsonReader.peek();
            if (_jsonToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Starts from the default language, which is null unless setDefaultUiLanguage was
            // called. An object without the key, or with "uiLanguage": null, keeps that default.
            String uiLanguage = defaultUiLanguage;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "uiLanguage": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                        }
                        uiLanguage = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    default:
                        // skipValue consumes the value of an unrecognised key, so the loop stays
                        // aligned on the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so an enclosing reader, such as a list adapter, continues
            // after this object.
            jsonReader.endObject();
            return new AutoValue_LoginUserRequest(uiLanguage);
        }

        public GsonTypeAdapter setDefaultUiLanguage(String uiLanguage) {
            this.defaultUiLanguage = uiLanguage;
            return this;
        }
    }
}
