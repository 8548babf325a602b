/*
 * Converts an Experiment, made of a name string and an int group, to and from JSON through Gson's
 * streaming API. The nested adapter writes both keys and reads them back in any order into locals
 * seeded with configurable defaults, then builds the object through the package-private
 * constructor. The String and Integer adapters are fetched from the shared Gson instance on first
 * use and cached for both directions.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({
        "unchecked",
        "ConstantConditions"})
final class AutoValue_Experiment extends $AutoValue_Experiment {

    AutoValue_Experiment(
            final String name,
            final int group) {
        super(name, group);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Experiment> {
        private final Gson gson;

        // Store state
        private volatile TypeAdapter<String> string_adapter;
        /**
         * group is a primitive int carried through the boxed Integer adapter.
         */
        private volatile TypeAdapter<Integer> int__adapter;

        // Store default values
        private String defaultName = null;
        /**
         * A missing or null group reads as 0 unless setDefaultGroup has changed it.
         */
        private int defaultGroup = 0;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, Experiment object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Model::name
            out.name("name");
            // A null name goes to the writer as a null value; group, being primitive, is always
            // passed to its adapter.
            if (object.name() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = string_adapter;
                if (adapter == null) {
                    string_adapter = adapter = gson.getAdapter(String.class);
                }
                adapter.write(out, object.name());
            }
            // Model::group
            out.name("group");
            // The field is read into a local once so the check and the write use one adapter; the
            // first caller fetches it from Gson and stores it.
            TypeAdapter<Integer> adapter1 = int__adapter;
            if (adapter1 == null) {
                adapter1 = gson.getAdapter(Integer.class);
                int__adapter = adapter1;
            }
            adapter1.write(out, object.group());
            out.endObject();
        }

        @Override
        public Experiment read(JsonReader in) throws IOException {
            // A JSON null yields a null Experiment, matching how write emits a null object.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String name = defaultName;
            int group = defaultGroup;

            // Iterate & get model fields
            while (in.hasNext()) {
                // The key is held in its own local so it does not clash with the local that holds
                // the name value.
                String __fieldName__ = in.nextName();
                // A null value is skipped, so {"group": null} keeps the default and never unboxes
                // null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (__fieldName__) {
                    case "name":
                        TypeAdapter<String> adapter = string_adapter;
                        if (adapter == null) {
                            string_adapter = adapter = gson.getAdapter(String.class);
                        }
                        name = adapter.read(in);
                        break;
                    case "group":
                        TypeAdapter<Integer> adapter1 = int__adapter;
                        if (adapter1 == null) {
                            int__adapter = adapter1 = gson.getAdapter(Integer.class);
                        }
                        // The value is unboxed into the int; {"name":"a","group":2} gives group 2.
                        group = adapter1.read(in);
                        break;
                    default:
                        // Keys other than name and group are skipped together with their whole
                        // value.
                        in.skipValue();
                }
            }
            in.endObject();
            return new AutoValue_Experiment(name, group);
        }

        /**
         * Defaults affect only later reads; setters return this so they can be chained after
         * construction.
         */
        public GsonTypeAdapter setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public GsonTypeAdapter setDefaultGroup(int defaultGroup) {
            this.defaultGroup = defaultGroup;
            return this;
        }
    }

}
