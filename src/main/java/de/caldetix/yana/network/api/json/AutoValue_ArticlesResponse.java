/*
 * Converts ArticlesResponse to and from a JSON object whose only key, teasers, holds a list of
 * Teaser. A null object maps to JSON null and back. The list adapter is looked up from Gson with a
 * parameterised List-of-Teaser type and cached on first use, so each element goes through the
 * Teaser adapter Gson has registered. When reading, teasers starts from a configurable default
 * that only a non-null teasers value replaces.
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

final class AutoValue_ArticlesResponse extends $AutoValue_ArticlesResponse {

    AutoValue_ArticlesResponse(final List<Teaser> teasers) {

        super(teasers);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ArticlesResponse> {

        private final Gson gson;
        /**
         * Cached list adapter shared by read and write; volatile so one thread's lookup is seen by
         * others.
         */
        private volatile TypeAdapter<List<Teaser>> teaserListAdapter;
        /**
         * Returned as teasers when the key is missing or null; an empty JSON array still yields an
         * empty list, not this default.
         */
        private List<Teaser> defaultTeasers = null;

        public GsonTypeAdapter(final Gson gson) {

            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter,
                          final ArticlesResponse object) throws IOException {

            if (object == null) {
                jsonWriter.nullValue();
                return;
            }

            jsonWriter.beginObject();
            jsonWriter.name("teasers");
            if (object.teasers() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Teaser>> teaserListAdapter = this.teaserListAdapter;
                if (teaserListAdapter == null) {
                    // TypeToken.getParameterized keeps the Teaser element type, which a raw
                    // List.class lookup would lose; Gson returns a wildcard-typed adapter, hence
                    // the unchecked cast.
                    this.teaserListAdapter = teaserListAdapter = (TypeAdapter<List<Teaser>>) gson
                        .getAdapter(TypeToken.getParameterized(List.class, Teaser.class));
                }
                teaserListAdapter.write(jsonWriter, object.teasers());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ArticlesResponse read(final JsonReader jsonReader) throws IOException {
            
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            
            jsonReader.beginObject();
            List<Teaser> teasers = this.defaultTeasers;

            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A teasers:null entry is consumed and ignored, leaving defaultTeasers.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                switch (_name) {
                case "teasers": {
                    TypeAdapter<List<Teaser>> teaserListAdapter = this.teaserListAdapter;
                    if (teaserListAdapter == null) {
                        this.teaserListAdapter = teaserListAdapter = (TypeAdapter<List<Teaser>>) gson
                        .getAdapter(TypeToken.getParameterized(List.class, Teaser.class));
                    }
                    teasers = teaserListAdapter.read(jsonReader);
                    break;
                }
                // Example: teasers holding two items plus page:2 gives a two-element list, and
                // page is skipped.
                default: {
                    jsonReader.skipValue();
                }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ArticlesResponse(teasers);
        }

        /**
         * Fluent setter, returning this so defaults can be chained when the adapter is registered.
         */
        public GsonTypeAdapter setDefaultTeasers(final List<Teaser> defaultTeasers) {

            this.defaultTeasers = defaultTeasers;
            return this;
        }
    }
}
