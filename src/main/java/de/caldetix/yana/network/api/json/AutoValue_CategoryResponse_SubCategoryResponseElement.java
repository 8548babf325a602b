/*
 * Converts a sub-category element to and from JSON through Gson's streaming API, holding four
 * values: id, weight, supportedLanguages and names. The nested adapter writes each value under a
 * fixed key. When reading, it takes the keys in any order into locals that start from configurable
 * defaults, then passes them to the constructor, which forwards them unchanged to its superclass.
 * Element adapters for String, Float and the two list types are fetched from the shared Gson
 * instance on first use and cached in fields, so write and read reuse them.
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
final class AutoValue_CategoryResponse_SubCategoryResponseElement extends $AutoValue_CategoryResponse_SubCategoryResponseElement {

    // Package-private; the adapter's read builds instances with it, passing all four values to the
    // superclass as given, with no checks here.
    AutoValue_CategoryResponse_SubCategoryResponseElement(
            final String id,
            final float weight,
            final List<String> supportedLanguages,
            final List<CategoryResponse.BaseCategoryResponseElement.TranslationResponse> names) {
        super(id, weight, supportedLanguages, names);
    }

    // Each read keeps its values in locals, so the only fields that change are the adapter caches
    // and the defaults set through the setters.
    public static final class GsonTypeAdapter extends TypeAdapter<CategoryResponse.SubCategoryResponseElement> {
        private final Gson gson;

        // Store state
        private volatile TypeAdapter<String> string_adapter;
        /**
         * The primitive weight goes through the boxed Float adapter both ways: it is autoboxed on
         * write and unboxed on read.
         */
        private volatile TypeAdapter<Float> float__adapter;
        private volatile TypeAdapter<List<String>> list__string_adapter;
        private volatile TypeAdapter<List<CategoryResponse.BaseCategoryResponseElement.TranslationResponse>> list__translationResponse_adapter;

        // Store default values
        private String defaultId = null;
        /**
         * Defaults fill any key that is absent from the input or sent as JSON null; weight starts
         * at 0.0f and the other three at null.
         */
        private float defaultWeight = 0.0f;
        private List<String> defaultSupportedLanguages = null;
        private List<CategoryResponse.BaseCategoryResponseElement.TranslationResponse> defaultNames = null;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, CategoryResponse.SubCategoryResponseElement object) throws IOException {
            // A null element is written as a JSON null rather than an empty object, and read turns
            // that null back into a null element.
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Model::id
            out.name("id");
            // A null id is handed to the writer as a null value rather than to the String adapter;
            // whether the key then appears depends on the writer's null setting.
            if (object.id() == null) {
                out.nullValue();
            } else {
                // The volatile field is read once into a local so the null check and the call use
                // the same adapter; if it is still null, the adapter is fetched from Gson and
                // stored for later calls of both write and read.
                TypeAdapter<String> adapter = string_adapter;
                if (adapter == null) {
                    string_adapter = adapter = gson.getAdapter(String.class);
                }
                adapter.write(out, object.id());
            }
            // Model::weight
            out.name("weight");
            // Weight has no null branch because it is a primitive; the Float adapter is cached the
            // same way as the others.
            TypeAdapter<Float> adapter1 = float__adapter;
            if (adapter1 == null) {
                adapter1 = gson.getAdapter(Float.class);
                float__adapter = adapter1;
            }
            adapter1.write(out, object.weight());
            // Model::supportedLanguages
            out.name("supportedLanguages");
            if (object.supportedLanguages() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<String>> adapter = list__string_adapter;
                if (adapter == null) {
                    // Lists need a parameterized TypeToken so Gson picks its adapter for List of
                    // String; the unchecked cast narrows the wildcard-typed result, which the
                    // class-level suppression covers.
                    list__string_adapter = adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                }
                adapter.write(out, object.supportedLanguages());
            }
            // Model::names
            out.name("names");
            if (object.names() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<CategoryResponse.BaseCategoryResponseElement.TranslationResponse>> adapter = list__translationResponse_adapter;
                if (adapter == null) {
                    list__translationResponse_adapter = adapter = (TypeAdapter<List<CategoryResponse.BaseCategoryResponseElement.TranslationResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, CategoryResponse.BaseCategoryResponseElement.TranslationResponse.class));
                }
                adapter.write(out, object.names());
            }
            out.endObject();
        }

        @Override
        public CategoryResponse.SubCategoryResponseElement read(JsonReader in) throws IOException {
            // A top-level JSON null is consumed and yields a null element instead of failing in
            // beginObject.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Locals start from the defaults, so a key missing from the input keeps its default;
            // for {"id":"a"} with no setters called, the result has weight 0.0f and null lists.
            String id = defaultId;
            float weight = defaultWeight;
            List<String> supportedLanguages = defaultSupportedLanguages;
            List<CategoryResponse.BaseCategoryResponseElement.TranslationResponse> names = defaultNames;

            // Iterate & get model fields
            while (in.hasNext()) {
                String name = in.nextName();
                // A JSON null value is consumed and skipped, keeping the default rather than
                // storing null; this also keeps a null weight from being unboxed.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys may come in any order; a repeated key overwrites the earlier value, so the
                // last one wins.
                switch (name) {
                    case "id":
                        TypeAdapter<String> adapter = string_adapter;
                        if (adapter == null) {
                            string_adapter = adapter = gson.getAdapter(String.class);
                        }
                        id = adapter.read(in);
                        break;
                    case "weight":
                        TypeAdapter<Float> adapter1 = float__adapter;
                        if (adapter1 == null) {
                            adapter1 = gson.getAdapter(Float.class);
                            float__adapter = adapter1;
                        }
                        // The returned Float is unboxed into the primitive; for "weight": 2.5 the
                        // element gets 2.5f.
                        weight = adapter1.read(in);
                        break;
                    case "supportedLanguages":
                        TypeAdapter<List<String>> adapter2 = list__string_adapter;
                        if (adapter2 == null) {
                            list__string_adapter = adapter2 = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        }
                        supportedLanguages = adapter2.read(in);
                        break;
                    case "names":
                        TypeAdapter<List<CategoryResponse.BaseCategoryResponseElement.TranslationResponse>> adapter3 = list__translationResponse_adapter;
                        if (adapter3 == null) {
                            list__translationResponse_adapter = adapter3 = (TypeAdapter<List<CategoryResponse.BaseCategoryResponseElement.TranslationResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, CategoryResponse.BaseCategoryResponseElement.TranslationResponse.class));
                        }
                        names = adapter3.read(in);
                        break;
                    // For an unknown key the whole value is skipped, nested objects included, so
                    // extra fields in the input do not stop parsing.
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            // Values go to the constructor as read, with no check that any key was present.
            return new AutoValue_CategoryResponse_SubCategoryResponseElement(id, weight, supportedLanguages, names);
        }

        /**
         * A setter takes effect only for reads started after it runs and returns the adapter for
         * chaining; a default list is handed by reference to each element read without that key,
         * so all of them share that one instance.
         */
        public GsonTypeAdapter setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultWeight(float defaultWeight) {
            this.defaultWeight = defaultWeight;
            return this;
        }

        public GsonTypeAdapter setDefaultSupportedLanguages(List<String> defaultSupportedLanguages) {
            this.defaultSupportedLanguages = defaultSupportedLanguages;
            return this;
        }

        public GsonTypeAdapter setDefaultNames(List<CategoryResponse.BaseCategoryResponseElement.TranslationResponse> defaultNames) {
            this.defaultNames = defaultNames;
            return this;
        }
    }

}
