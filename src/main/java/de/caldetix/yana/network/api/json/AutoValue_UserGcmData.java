/*
 * Converts UserGcmData values to and from JSON objects with the keys instanceId, instanceIdToken
 * and subscriptions. The outer class only forwards the three values to its superclass constructor,
 * and the nested GsonTypeAdapter does the conversion. write emits every key in a fixed order. read
 * starts each field from a per-adapter default, fills it from any non-null matching key, and
 * builds a new AutoValue_UserGcmData. The String and List<String> delegate adapters are fetched
 * from the shared Gson instance on first use and cached in fields.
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

final class AutoValue_UserGcmData extends $AutoValue_UserGcmData {
    AutoValue_UserGcmData(
        String instanceId,
        String instanceIdToken,
        List<String> subscriptions) {
        super(instanceId, instanceIdToken, subscriptions);
    }

    /**
     * One instance holds both its cached delegate adapters and its defaults, so defaults set
     * through the setters apply to every later read on that instance.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<UserGcmData> {
        private final Gson gson;
        /**
         * Volatile so that an adapter cached by one thread is seen by others. If two threads race,
         * each may fetch the adapter from Gson and the later store wins, which only costs a
         * repeated lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<List<String>> listStringAdapter;
        /**
         * A field keeps this value when the JSON lacks its key or gives null for it; it is null
         * unless a setter is called.
         */
        private String defaultInstanceId = null;
        private String defaultInstanceIdToken = null;
        private List<String> defaultSubscriptions = null;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        public void write(JsonWriter jsonWriter, UserGcmData object) throws IOException {
            // A null object becomes a bare JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each key is named before its value. For a null field, the writer's serializeNulls
            // setting decides whether the name and null pair is kept or dropped.
            jsonWriter.name("instanceId");
            if (object.instanceId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.instanceId());
            }
            jsonWriter.name("instanceIdToken");
            if (object.instanceIdToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.instanceIdToken());
            }
            jsonWriter.name("subscriptions");
            if (object.subscriptions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> adapter = this.listStringAdapter;
                if (adapter == null) {
                    // getAdapter returns a wildcard-typed adapter for the parameterized
                    // List<String> token, so an unchecked cast is needed to store it in the typed
                    // field.
                    adapter = (TypeAdapter<List<String>>) this.gson
                            .getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.listStringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.subscriptions());
            }
            jsonWriter.endObject();
        }

        public UserGcmData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Seeding the locals from the defaults means an absent key yields the default. For
            // example, after setDefaultSubscriptions(list), the input {"instanceId":"a"} reads as
            // instanceId "a", instanceIdToken null and subscriptions list.
            String instanceId = this.defaultInstanceId;
            String instanceIdToken = this.defaultInstanceIdToken;
            List<String> subscriptions = this.defaultSubscriptions;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped, so {"instanceId":null} keeps the default
                // instead of overwriting it with null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is by exact key, and if a key repeats, the later value replaces the
                // earlier one.
                switch (_name) {
                    case "instanceId": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        instanceId = adapter.read(jsonReader);
                        break;
                    }
                    case "instanceIdToken": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        instanceIdToken = adapter.read(jsonReader);
                        break;
                    }
                    case "subscriptions": {
                        TypeAdapter<List<String>> adapter = this.listStringAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<List<String>>) this.gson
                                    .getAdapter(TypeToken.getParameterized(List.class, String.class));
                            this.listStringAdapter = adapter;
                        }
                        subscriptions = adapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are consumed with skipValue, including nested objects or
                    // arrays, so the reader stays positioned at the next name.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_UserGcmData(instanceId, instanceIdToken, subscriptions);
        }

        /**
         * Returns this so the default setters can be chained. Call it before read, since each read
         * copies the defaults into locals when it starts.
         */
        public GsonTypeAdapter setDefaultInstanceId(String defaultInstanceId) {
            this.defaultInstanceId = defaultInstanceId;
            return this;
        }

        public GsonTypeAdapter setDefaultInstanceIdToken(String defaultInstanceIdToken) {
            this.defaultInstanceIdToken = defaultInstanceIdToken;
            return this;
        }

        public GsonTypeAdapter setDefaultSubscriptions(List<String> defaultSubscriptions) {
            this.defaultSubscriptions = defaultSubscriptions;
            return this;
        }

    }

}
