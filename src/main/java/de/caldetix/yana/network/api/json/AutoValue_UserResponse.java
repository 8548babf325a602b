/*
 * Converts UserResponse values to and from a JSON object holding userProfileId as a string and
 * contentLanguages as a string list. The outer class forwards both values to its superclass. The
 * nested adapter writes both keys in order, or reads keys in any order into locals seeded from
 * per-adapter defaults and builds a new AutoValue_UserResponse. Gson's String and List<String>
 * adapters are fetched on first use and cached in volatile fields, so a race between threads only
 * repeats a lookup.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_UserResponse extends $AutoValue_UserResponse {
    AutoValue_UserResponse(String userProfileId, List<String> contentLanguages) {
        super(userProfileId, contentLanguages);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UserResponse> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<List<String>> listStringAdapter;
        private String defaultUserProfileId = null;
        /**
         * Used when contentLanguages is absent or null in the input, and null unless
         * setDefaultContentLanguages is called. The same list object is passed to the constructor
         * on every such read.
         */
        private List<String> defaultContentLanguages = null;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        public void write(JsonWriter jsonWriter, UserResponse object) throws IOException {
            // A null response becomes a bare JSON null rather than an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("userProfileId");
            if (object.userProfileId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.userProfileId());
            }
            jsonWriter.name("contentLanguages");
            // A null list is written as JSON null, while an empty list still goes through the list
            // adapter.
            if (object.contentLanguages() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> adapter = this.listStringAdapter;
                if (adapter == null) {
                    // The parameterized token keeps the String element type, so each element goes
                    // through Gson's string handling rather than whatever Gson would pick for a
                    // raw List.
                    adapter = (TypeAdapter<List<String>>) this.gson
                            .getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.listStringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.contentLanguages());
            }
            jsonWriter.endObject();
        }

        public UserResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // beginObject throws if the next token does not start an object, so a top-level array
            // fails here.
            jsonReader.beginObject();
            String userProfileId = this.defaultUserProfileId;
            List<String> contentLanguages = this.defaultContentLanguages;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are skipped, so {"userProfileId":null,"contentLanguages":["de"]}
                // reads as the default profile id with the list ["de"].
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "userProfileId": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        userProfileId = adapter.read(jsonReader);
                        break;
                    }
                    case "contentLanguages": {
                        TypeAdapter<List<String>> adapter = this.listStringAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<List<String>>) this.gson
                                    .getAdapter(TypeToken.getParameterized(List.class, String.class));
                            this.listStringAdapter = adapter;
                        }
                        contentLanguages = adapter.read(jsonReader);
                        break;
                    }
                    // Unrecognised keys are skipped with their values, so the loop resumes at the
                    // next name.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_UserResponse(userProfileId, contentLanguages);
        }

        public GsonTypeAdapter setDefaultUserProfileId(String defaultUserProfileId) {
            this.defaultUserProfileId = defaultUserProfileId;
            return this;
        }

        /**
         * Returns this for chaining, and it takes effect only on reads that begin after the call.
         */
        public GsonTypeAdapter setDefaultContentLanguages(List<String> defaultContentLanguages) {
            this.defaultContentLanguages = defaultContentLanguages;
            return this;
        }

    }

}
