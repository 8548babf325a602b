/*
 * Converts one location entry, a name plus latitude and longitude floats, between JSON and
 * AutoValue_LocationsResponse_LocationsResponseItem. The nested GsonTypeAdapter writes the three
 * keys in the order name, latitude, longitude. It reads them back in any order and builds a new
 * instance once the object closes. String and Float adapters are fetched from the supplied Gson on
 * first use and then cached. Per-field defaults, set through the chaining setters before a read,
 * fill in whatever the JSON leaves out.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LocationsResponse_LocationsResponseItem extends $AutoValue_LocationsResponse_LocationsResponseItem {

    AutoValue_LocationsResponse_LocationsResponseItem(
            final String name,
            final float latitude,
            final float longitude) {
        super(name, latitude, longitude);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LocationsResponse.LocationsResponseItem> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * One Float adapter serves both coordinates, so the second lookup in write and in read
         * finds it already cached after the first.
         */
        private volatile TypeAdapter<Float> floatAdapter;
        private String defaultName = null;
        /**
         * Coordinates missing from the JSON come back as 0.0f unless setDefaultLatitude or
         * setDefaultLongitude changed this, so after reading a missing value cannot be told apart
         * from a real 0.0.
         */
        private float defaultLatitude = 0.0f;
        private float defaultLongitude = 0.0f;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, LocationsResponse.LocationsResponseItem object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.name());
            }
            jsonWriter.name("latitude");
            // Latitude and longitude are primitives, so they are written as numbers with no null
            // branch like the one name has; each float is boxed to Float for the adapter.
            TypeAdapter<Float> floatTypeAdapter = this.floatAdapter;
            if (floatTypeAdapter == null) {
                this.floatAdapter = floatTypeAdapter = gson.getAdapter(Float.class);
            }
            floatTypeAdapter.write(jsonWriter, object.latitude());
            jsonWriter.name("longitude");
            TypeAdapter<Float> floatTypeAdapter0 = this.floatAdapter;
            if (floatTypeAdapter0 == null) {
                this.floatAdapter = floatTypeAdapter0 = gson.getAdapter(Float.class);
            }
            floatTypeAdapter0.write(jsonWriter, object.longitude());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public LocationsResponse.LocationsResponseItem read(JsonReader jsonReader) throws IOException {
            JsonToken _jsonToken = jsonReader.peek();
            if (_jsonToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String name = defaultName;
            float latitude = defaultLatitude;
            float longitude = defaultLongitude;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped, which leaves the default in place: with
                // setDefaultLatitude(1.5f), {"latitude": null} reads as 1.5.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "name": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                        }
                        name = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "latitude": {
                        TypeAdapter<Float> floatTypeAdapter = this.floatAdapter;
                        if (floatTypeAdapter == null) {
                            this.floatAdapter = floatTypeAdapter = gson.getAdapter(Float.class);
                        }
                        // The returned Float is unboxed into the primitive; a JSON null never
                        // reaches this point because of the earlier check.
                        latitude = floatTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "longitude": {
                        TypeAdapter<Float> floatTypeAdapter0 = this.floatAdapter;
                        if (floatTypeAdapter0 == null) {
                            this.floatAdapter = floatTypeAdapter0 = gson.getAdapter(Float.class);
                        }
                        longitude = floatTypeAdapter0.read(jsonReader);
                        break;
                    }
                    default:
                        // Any other key is skipped. A repeated known key overwrites the earlier
                        // value, so the last occurrence wins.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_LocationsResponse_LocationsResponseItem(name, latitude, longitude);
        }

        /**
         * Each setter returns this so defaults can be chained right after construction; the
         * defaults are plain fields, copied into locals at the start of every read call.
         */
        public GsonTypeAdapter setDefaultName(String name) {
            this.defaultName = name;
            return this;
        }

        public GsonTypeAdapter setDefaultLatitude(float latitude) {
            this.defaultLatitude = latitude;
            return this;
        }

        public GsonTypeAdapter setDefaultLongitude(float longitude) {
            this.defaultLongitude = longitude;
            return this;
        }
    }
}
