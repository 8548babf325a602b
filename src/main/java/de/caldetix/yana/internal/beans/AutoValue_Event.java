/*
 * Defines the event bean and a Gson TypeAdapter that turns it into JSON and back. write always
 * emits an object with type, timestamp, metadata and attributes in that order, each delegated to
 * the adapter Gson supplies for its type. read starts every field at a default, then walks the
 * object's names, filling known fields, skipping unknown ones and treating JSON null as absent.
 * The two JsonMetadata adapters are looked up separately but for the same class.
 */
package de.caldetix.yana.internal.beans;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Event
        extends $AutoValue_Event {
    AutoValue_Event(
            String type,
            long timestamp,
            JsonMetadata metadata,
            JsonMetadata attributes) {
        super(type, timestamp, metadata, attributes);
    }
    public static final class GsonTypeAdapter extends TypeAdapter<Event> {
        private final TypeAdapter<String> typeAdapter;
        private final TypeAdapter<Long> timestampAdapter;
        private final TypeAdapter<JsonMetadata> metadataAdapter;
        private final TypeAdapter<JsonMetadata> attributesAdapter;
        /**
         * Starting values for fields that are absent or null in the JSON. Because timestamp is a
         * primitive, it falls back to 0 rather than null.
         */
        private String defaultType = null;
        private long defaultTimestamp = 0L;
        private JsonMetadata defaultMetadata = null;
        private JsonMetadata defaultAttributes = null;
        public GsonTypeAdapter(Gson gson) {
            this.typeAdapter = gson.getAdapter(String.class);
            this.timestampAdapter = gson.getAdapter(Long.class);
            this.metadataAdapter = gson.getAdapter(JsonMetadata.class);
            this.attributesAdapter = gson.getAdapter(JsonMetadata.class);
        }
        @Override
        public void write(JsonWriter jsonWriter, Event object) throws IOException {
            // A null event becomes a JSON null, not an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("type");
            typeAdapter.write(jsonWriter, object.type());
            jsonWriter.name("timestamp");
            timestampAdapter.write(jsonWriter, object.timestamp());
            jsonWriter.name("metadata");
            metadataAdapter.write(jsonWriter, object.metadata());
            jsonWriter.name("attributes");
            attributesAdapter.write(jsonWriter, object.attributes());
            jsonWriter.endObject();
        }
        @Override
        public Event read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null reads back as a null Event, matching write's handling of null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String type = this.defaultType;
            long timestamp = this.defaultTimestamp;
            JsonMetadata metadata = this.defaultMetadata;
            JsonMetadata attributes = this.defaultAttributes;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and skipped before the switch, so the field keeps its
                // default, and a null timestamp never reaches the unboxing assignment.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "type": {
                        type = typeAdapter.read(jsonReader);
                        continue;
                    }
                    case "timestamp": {
                        // The Long from the adapter is unboxed into the primitive local.
                        timestamp = timestampAdapter.read(jsonReader);
                        continue;
                    }
                    case "metadata": {
                        metadata = metadataAdapter.read(jsonReader);
                        continue;
                    }
                    case "attributes": {
                        attributes = attributesAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Consumes the value of an unrecognised name, including nested objects or
                        // arrays, so the next nextName call stays aligned.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"type":"open","extra":[1,2],"timestamp":null} gives type "open", skips
            // extra, keeps timestamp 0, and leaves metadata and attributes null.
            return new AutoValue_Event(type, timestamp, metadata, attributes);
        }
    }
}
