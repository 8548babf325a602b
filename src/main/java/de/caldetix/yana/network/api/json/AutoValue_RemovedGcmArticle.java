/*
 * Serializes a removed-article record with two string fields, id and pid, to a JSON object and
 * reads it back into AutoValue_RemovedGcmArticle. The GsonTypeAdapter writes id then pid, each as
 * a string or null. Its read loop accepts the keys in any order and skips unknown ones. Both
 * fields go through one String adapter obtained lazily from the Gson instance, and each field has
 * its own default for reads where the key is missing or null.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RemovedGcmArticle extends $AutoValue_RemovedGcmArticle {

    AutoValue_RemovedGcmArticle(
            final String id,
            final String pid) {
        super(id, pid);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RemovedGcmArticle> {
        private final Gson gson;
        /**
         * Shared by id and pid, so whichever field is handled first triggers the single Gson
         * lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private String defaultId = null;
        private String defaultPid = null;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, RemovedGcmArticle object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.id());
            }
            // pid is written even when id was null, because the two keys are handled
            // independently.
            jsonWriter.name("pid");
            if (object.pid() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter0 = this.stringAdapter;
                if (stringTypeAdapter0 == null) {
                    this.stringAdapter = stringTypeAdapter0 = gson.getAdapter(String.class);
                }
                stringTypeAdapter0.write(jsonWriter, object.pid());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public RemovedGcmArticle read(JsonReader jsonReader) throws IOException {
            JsonToken _jsonToken = jsonReader.peek();
            if (_jsonToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Both locals start from their defaults; for example, {"id": "7"} with no default pid
            // set yields id "7" and pid null.
            String id = defaultId;
            String pid = defaultPid;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value skips the field entirely, so {"id": null, "pid": "3"} with
                // setDefaultId("0") gives id "0" and pid "3".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                        }
                        id = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "pid": {
                        TypeAdapter<String> stringTypeAdapter0 = this.stringAdapter;
                        if (stringTypeAdapter0 == null) {
                            this.stringAdapter = stringTypeAdapter0 = gson.getAdapter(String.class);
                        }
                        pid = stringTypeAdapter0.read(jsonReader);
                        break;
                    }
                    default:
                        // Unknown keys are consumed without being stored, and a duplicate id or
                        // pid key replaces the value read before it.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // The constructor receives whatever survived the loop, defaults included; nothing here
            // requires either field to be non-null.
            return new AutoValue_RemovedGcmArticle(id, pid);
        }

        public GsonTypeAdapter setDefaultId(String id) {
            this.defaultId = id;
            return this;
        }

        /**
         * Returns this so setDefaultId and setDefaultPid can be chained on one adapter.
         */
        public GsonTypeAdapter setDefaultPid(String pid) {
            this.defaultPid = pid;
            return this;
        }
    }
}
