/*
 * Converts BlacklistSourcesRequest to and from a JSON object whose only key, sources, holds a list
 * of BlacklistSourceRequestItem. The list adapter is looked up from Gson with a parameterised List
 * type and cached on first use, so each element goes through whatever adapter Gson has registered
 * for the item type. A null request is written as JSON null, and a top-level JSON null reads back
 * as null. When reading, sources starts from a configurable default that only a non-null sources
 * value replaces, and other keys are skipped.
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

final class AutoValue_BlacklistSourcesRequest extends $AutoValue_BlacklistSourcesRequest {
 
    AutoValue_BlacklistSourcesRequest(final List<BlacklistSourceRequestItem> sources) {

        super(sources);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<BlacklistSourcesRequest> {

        private final Gson gson;
        /**
         * Cached list adapter shared by read and write; volatile so a lookup done by one thread is
         * visible to others.
         */
        private volatile TypeAdapter<List<BlacklistSourceRequestItem>> sourceListAdapter;
        /**
         * Returned as sources when the key is missing or null; an empty JSON array still gives an
         * empty list.
         */
        private List<BlacklistSourceRequestItem> defaultSources = null;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter,
                          final BlacklistSourcesRequest object) throws IOException {

            if (object == null) {
                jsonWriter.nullValue();
                return;
            }

            jsonWriter.beginObject();
            jsonWriter.name("sources");
            if (object.sources() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<BlacklistSourceRequestItem>> sourceListAdapter = this.sourceListAdapter;
                if (sourceListAdapter == null) {
                    // getParameterized keeps the item type so elements are not read as generic
                    // maps; the unchecked cast narrows Gson's wildcard-typed adapter.
                    this.sourceListAdapter = sourceListAdapter =
                        (TypeAdapter<List<BlacklistSourceRequestItem>>) gson.getAdapter(TypeToken
                       .getParameterized(List.class, BlacklistSourceRequestItem.class));
                }
                sourceListAdapter.write(jsonWriter, object.sources());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public BlacklistSourcesRequest read(final JsonReader jsonReader)
            throws IOException {

            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            List<BlacklistSourceRequestItem> sources = this.defaultSources;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // sources:null is consumed and ignored, leaving defaultSources in place.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                switch (_name) {
                    case "sources": {
                        TypeAdapter<List<BlacklistSourceRequestItem>> sourceListAdapter = this.sourceListAdapter;
                        if (sourceListAdapter == null) {
                            this.sourceListAdapter = sourceListAdapter =
                                (TypeAdapter<List<BlacklistSourceRequestItem>>) gson.getAdapter(TypeToken
                                .getParameterized(List.class, BlacklistSourceRequestItem.class));
                        }
                        // Example: sources holding one item with source "s1" gives a one-element
                        // list whose item came from the item type's registered adapter.
                        sources = sourceListAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped with their whole value, so they never affect the
                    // result.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_BlacklistSourcesRequest(sources);
        }

        /**
         * Returns this so the default can be set in a chain during adapter registration.
         */
        public GsonTypeAdapter setDefaultSources(List<BlacklistSourceRequestItem> defaultSources) {
            this.defaultSources = defaultSources;
            return this;
        }

    }

}
