/*
 * Converts BlacklistSourceResponseItem to and from a JSON object with two string keys, source and
 * sourceName. A null object is written as JSON null, and a top-level JSON null reads back as null.
 * Each string field starts at a configurable default when reading and is replaced only by a
 * non-null value under its key. Unknown keys are skipped. A single String adapter, fetched from
 * Gson on first use and cached, serves both fields in read and write.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BlacklistSourceResponseItem extends $AutoValue_BlacklistSourceResponseItem {

    AutoValue_BlacklistSourceResponseItem(final String source,
                                          final String sourceName) {

        super(source, sourceName);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<BlacklistSourceResponseItem> {

        private final Gson gson;
        /**
         * Volatile cache shared by both fields; a local copy is taken before each use so the field
         * is read once.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Kept as source when the key is missing or null; null unless setDefaultSource was called.
         */
        private String defaultSource = null;
        private String defaultSourceName = null;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter,
                          final BlacklistSourceResponseItem object) throws IOException {

            if (object == null) {
                jsonWriter.nullValue();
                return;
            }

            jsonWriter.beginObject();
            jsonWriter.name("source");
            // A null string still follows its already-written name, producing an explicit JSON
            // null subject to the writer's serializeNulls setting.
            if (object.source() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.source());
            }
            jsonWriter.name("sourceName");
            if (object.sourceName() == null) {
                jsonWriter.nullValue();
            } else {
                // Uses the same cache as the source branch, so it looks up the adapter only if
                // source was null.
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
                }
                stringAdapter1.write(jsonWriter, object.sourceName());
            }
            jsonWriter.endObject();
        }

        @Override
        public BlacklistSourceResponseItem read(final JsonReader jsonReader)
            throws IOException {

            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            String source = this.defaultSource;
            String sourceName = this.defaultSourceName;

            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped, so sourceName:null leaves
                // defaultSourceName rather than forcing null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                switch (_name) {
                    case "source": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        source = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "sourceName": {
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
                        }
                        sourceName = stringAdapter1.read(jsonReader);
                        break;
                    }
                    // Example: source "a" with extra:{"x":1} gives source a and sourceName from
                    // the default, and the nested extra object is skipped whole.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_BlacklistSourceResponseItem(source, sourceName);
        }

        /**
         * Returns this for chaining with setDefaultSourceName.
         */
        public GsonTypeAdapter setDefaultSource(final String defaultSource) {

            this.defaultSource = defaultSource;
            return this;
        }

        public GsonTypeAdapter setDefaultSourceName(final String defaultSourceName) {
            
            this.defaultSourceName = defaultSourceName;
            return this;
        }

    }
}
