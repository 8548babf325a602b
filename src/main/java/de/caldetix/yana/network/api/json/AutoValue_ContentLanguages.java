/*
 * Converts an object that wraps one list of language strings to and from JSON through Gson's
 * streaming API, under the key contentLanguages. The adapter fetches the List of String adapter
 * from Gson on first use and caches it in a field shared by write and read. When the key is
 * missing or null, read falls back to a configurable default list.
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

@SuppressWarnings({
        "unchecked",
        "ConstantConditions"})
final class AutoValue_ContentLanguages extends $AutoValue_ContentLanguages {

    AutoValue_ContentLanguages(
            final List<String> contentLanguages) {
        super(contentLanguages);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ContentLanguages> {
        private final Gson gson;

        // Store state
        private volatile TypeAdapter<List<String>> list__string_adapter;

        // Store default values
        private List<String> defaultContentLanguages = null;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, ContentLanguages object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Model::contentLanguages
            out.name("contentLanguages");
            // A null list is passed to the writer as a null value instead of to the list adapter.
            if (object.contentLanguages() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<String>> adapter = list__string_adapter;
                if (adapter == null) {
                    // The parameterized TypeToken selects Gson's adapter for List of String; read
                    // checks and fills the same cache in the same way.
                    list__string_adapter = adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                }
                adapter.write(out, object.contentLanguages());
            }
            out.endObject();
        }

        @Override
        public ContentLanguages read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Starts from the default, so {} and {"contentLanguages": null} both give the default
            // list, which is null unless the setter was called.
            List<String> contentLanguages = defaultContentLanguages;

            // Iterate & get model fields
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "contentLanguages":
                        TypeAdapter<List<String>> adapter = list__string_adapter;
                        if (adapter == null) {
                            list__string_adapter = adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        }
                        contentLanguages = adapter.read(in);
                        break;
                    // The value of any other key is skipped whole, so
                    // {"x":[1],"contentLanguages":["de"]} yields a one-element list.
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return new AutoValue_ContentLanguages(contentLanguages);
        }

        /**
         * Affects only reads after it is called; the same list instance is given to every object
         * read without the key.
         */
        public GsonTypeAdapter setDefaultContentLanguages(List<String> defaultContentLanguages) {
            this.defaultContentLanguages = defaultContentLanguages;
            return this;
        }
    }

}
