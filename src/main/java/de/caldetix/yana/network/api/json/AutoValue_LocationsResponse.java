/*
 * Converts a locations response to and from a JSON object whose one recognised key, "locations",
 * holds an array of location items. The nested GsonTypeAdapter does the work. Write emits that
 * key, and read walks the object's keys and builds a new AutoValue_LocationsResponse. Both paths
 * share one list adapter, fetched lazily from the Gson passed in. A default list set through
 * setDefaultLocations before reading stands in when the key is absent or null.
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

final class AutoValue_LocationsResponse extends $AutoValue_LocationsResponse {

    AutoValue_LocationsResponse(
            final List<LocationsResponse.LocationsResponseItem> locations) {
        super(locations);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LocationsResponse> {
        private final Gson gson;
        /**
         * Cached list adapter, fetched on first use by either write or read. It is volatile so one
         * thread sees an adapter another thread stored, and a race between two first calls only
         * repeats the Gson lookup.
         */
        private volatile TypeAdapter<List<LocationsResponse.LocationsResponseItem>> listAdapter;
        private List<LocationsResponse.LocationsResponseItem> defaultLocations = null;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, LocationsResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("locations");
            // A null list still produces the "locations" key followed by null, and JsonWriter
            // drops both when its serializeNulls option is off.
            if (object.locations() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<LocationsResponse.LocationsResponseItem>> listTypeAdapter = this.listAdapter;
                if (listTypeAdapter == null) {
                    // The parameterized token describes List<LocationsResponseItem>, so Gson pairs
                    // its list adapter with the element adapter it resolves for the item type; a
                    // raw List.class token would lose that element type.
                    this.listAdapter = listTypeAdapter = (TypeAdapter<List<LocationsResponse.LocationsResponseItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, LocationsResponse.LocationsResponseItem.class));
                }
                listTypeAdapter.write(jsonWriter, object.locations());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public LocationsResponse read(JsonReader jsonReader) throws IOException {
            JsonToken _jsonToken = jsonReader.peek();
            if (_jsonToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<LocationsResponse.LocationsResponseItem> locations = defaultLocations;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed and ignored, so {"locations": null} yields the default
                // list rather than a null written over it.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "locations": {
                        TypeAdapter<List<LocationsResponse.LocationsResponseItem>> listTypeAdapter = this.listAdapter;
                        if (listTypeAdapter == null) {
                            this.listAdapter = listTypeAdapter = (TypeAdapter<List<LocationsResponse.LocationsResponseItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, LocationsResponse.LocationsResponseItem.class));
                        }
                        locations = (List<LocationsResponse.LocationsResponseItem>) listTypeAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped whole, including nested arrays and objects, so
                    // extra fields do not stop the read.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_LocationsResponse(locations);
        }

        public GsonTypeAdapter setDefaultLocations(List<LocationsResponse.LocationsResponseItem> locations) {
            this.defaultLocations = locations;
            return this;
        }
    }
}
