/*
 * Converts ArticleTypeSelectionResponseElement to and from a JSON object with the single key
 * streamType, using Gson's streaming reader and writer. A null object is written as JSON null, and
 * a top-level JSON null reads back as null. When reading, streamType starts from a configurable
 * default and is replaced only by a non-null value found under its key. The String adapter is
 * fetched from Gson on first use and cached in a field that read and write share.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ArticleTypeSelectionResponseElement extends
        $AutoValue_ArticleTypeSelectionResponseElement {

    AutoValue_ArticleTypeSelectionResponseElement(
        final String streamType) {
        super(streamType);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ArticleTypeSelectionResponseElement> {

        private final Gson gson;
        /**
         * Volatile so a cached adapter set by one thread is visible to others; each use copies it
         * to a local so the field is read once per use.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Start value for streamType in read; it is kept when the key is absent or null.
         */
        private String defaultStreamType = null;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter,
                          final ArticleTypeSelectionResponseElement object) throws IOException {

            if (object == null) {
                jsonWriter.nullValue();
                return;
            }

            jsonWriter.beginObject();
            jsonWriter.name("streamType");
            // The name is already written, so a null streamType becomes an explicit null; whether
            // that pair appears in the output depends on the writer's serializeNulls setting.
            if (object.streamType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.streamType());
            }
            jsonWriter.endObject();
        }

        @Override
        public ArticleTypeSelectionResponseElement read(final JsonReader jsonReader) throws IOException {

            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            String streamType = this.defaultStreamType;

            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Null values are consumed and skipped, so a streamType:null entry leaves the
                // default in place exactly as a missing key would.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                switch (_name) {
                case "streamType": {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                    }
                    streamType = stringAdapter.read(jsonReader);
                    break;
                }
                // Unknown keys are skipped with their whole value, nested objects included, so
                // extra fields never fail the parse.
                default: {
                    jsonReader.skipValue();
                }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ArticleTypeSelectionResponseElement(
                streamType);
        }

        /**
         * Returns this so the default can be set in a chain when the adapter is registered.
         */
        public GsonTypeAdapter setDefaultStreamType(
            final String defaultStreamType) {
            this.defaultStreamType = defaultStreamType;
            return this;
        }
    }
}
