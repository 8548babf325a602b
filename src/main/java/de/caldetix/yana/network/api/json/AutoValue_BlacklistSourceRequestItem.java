/*
 * Converts BlacklistSourceRequestItem to and from a JSON object with keys source, sourceName and
 * blacklisted. Writing emits the keys in that fixed order, turns null strings into JSON nulls and
 * always writes blacklisted, since it is a primitive boolean. Reading begins from three
 * configurable defaults and replaces a field only when its key carries a non-null value, skipping
 * unknown keys. One cached String adapter serves both string fields, and a separate cached Boolean
 * adapter serves blacklisted.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BlacklistSourceRequestItem extends $AutoValue_BlacklistSourceRequestItem {

    AutoValue_BlacklistSourceRequestItem(final String source,
                                         final String sourceName,
                                         final boolean blacklisted) {

        super(source, sourceName, blacklisted);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<BlacklistSourceRequestItem> {

        private final Gson gson;
        /**
         * Shared by source and sourceName in both read and write, so the first of them to need it
         * fetches it from Gson.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Cached on first use for blacklisted; the primitive is boxed on write and unboxed on
         * read.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private String defaultSource = null;
        private String defaultSourceName = null;
        /**
         * Used when blacklisted is missing or null; with no setter call an absent flag reads as
         * false.
         */
        private boolean defaultBlacklisted = false;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter,
                          final BlacklistSourceRequestItem object) throws IOException {

            if (object == null) {
                jsonWriter.nullValue();
                return;
            }

            jsonWriter.beginObject();
            jsonWriter.name("source");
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
                // Reads the same cached field as the source branch; it is only fetched here if
                // source was null and so never triggered the lookup.
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
                }
                stringAdapter1.write(jsonWriter, object.sourceName());
            }
            // Written without a null branch because the value is a primitive and can't be null.
            jsonWriter.name("blacklisted");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(jsonWriter, object.blacklisted());
            jsonWriter.endObject();
        }

        @Override
        public BlacklistSourceRequestItem read(final JsonReader jsonReader)
            throws IOException {

            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();

            String source = this.defaultSource;
            String sourceName = this.defaultSourceName;
            boolean blacklisted = this.defaultBlacklisted;

            while (jsonReader.hasNext()) {

                String _name = jsonReader.nextName();
                // Null values are skipped before the switch, so the Boolean read below never
                // receives a JSON null and its unboxing can't meet null.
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
                    case "blacklisted": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        // Example: source "s1" with blacklisted:null gives source s1, sourceName
                        // from defaultSourceName and blacklisted from defaultBlacklisted.
                        blacklisted = booleanAdapter.read(jsonReader);
                        break;
                    }
                    // Unrecognised keys are skipped together with their whole value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_BlacklistSourceRequestItem(source, sourceName, blacklisted);
        }

        /**
         * Each setter returns this so several defaults can be set in one chain.
         */
        public GsonTypeAdapter setDefaultSource(final String defaultSource) {
            this.defaultSource = defaultSource;
            return this;
        }

        public GsonTypeAdapter setDefaultSourceName(final String defaultSourceName) {
            this.defaultSourceName = defaultSourceName;
            return this;
        }

        public GsonTypeAdapter setDefaultBlacklisted(final boolean defaultBlacklisted) {
            this.defaultBlacklisted = defaultBlacklisted;
            return this;
        }

    }
}
