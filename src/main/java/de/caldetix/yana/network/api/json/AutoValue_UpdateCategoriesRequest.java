/*
 * Converts an UpdateCategoriesRequest to and from a JSON object whose only key is "categories".
 * The element list is handed to Gson's adapter for List<CategoryResponse.CategoryResponseElement>.
 * write always emits the key, as null when the list is null. read starts from the configured
 * default, replaces it only when the key carries a non-null value, skips unknown keys, and builds
 * the result through AutoValue_UpdateCategoriesRequest. The list adapter is looked up on first use
 * and cached in a volatile field that write and read share.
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

final class AutoValue_UpdateCategoriesRequest extends $AutoValue_UpdateCategoriesRequest {

  AutoValue_UpdateCategoriesRequest(
      final List<CategoryResponse.CategoryResponseElement> categories) {
    super(categories);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UpdateCategoriesRequest> {

    private final Gson gson;
    /**
     * Stays null until the first non-null list is written or read; either path fills it.
     */
    private volatile TypeAdapter<List<CategoryResponse.CategoryResponseElement>> categoriesAdapter;
    /**
     * read returns this when the JSON lacks "categories" or has it as null; the same list
     * reference goes into every such result.
     */
    private List<CategoryResponse.CategoryResponseElement> defaultCategories = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final UpdateCategoriesRequest object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("categories");
      if (object.categories() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, so the null check and the write call use
        // one reference even if another thread assigns the field in between.
        TypeAdapter<List<CategoryResponse.CategoryResponseElement>> categoriesAdapter = this.categoriesAdapter;
        if (categoriesAdapter == null) {
          // getParameterized keeps the element type, so list items go through their own adapter;
          // the cast is unchecked because the token is built at runtime.
          this.categoriesAdapter = categoriesAdapter = (TypeAdapter<List<CategoryResponse.CategoryResponseElement>>) gson
              .getAdapter(TypeToken.getParameterized(List.class, CategoryResponse.CategoryResponseElement.class));
        }
        categoriesAdapter.write(jsonWriter, object.categories());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public UpdateCategoriesRequest read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<CategoryResponse.CategoryResponseElement> categories = defaultCategories;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null value for any key is consumed and ignored. For example, with a default of an
        // empty list, {"categories": null} yields that empty list, not null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "categories": {
            TypeAdapter<List<CategoryResponse.CategoryResponseElement>> categoriesAdapter = this.categoriesAdapter;
            if (categoriesAdapter == null) {
              this.categoriesAdapter = categoriesAdapter = (TypeAdapter<List<CategoryResponse.CategoryResponseElement>>) gson
                  .getAdapter(TypeToken.getParameterized(List.class, CategoryResponse.CategoryResponseElement.class));
            }
            categories = categoriesAdapter.read(jsonReader);
            continue;
          }
          default: {
            // An unknown key's whole value is skipped, nested arrays and objects included, so
            // extra fields do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UpdateCategoriesRequest(categories);
    }

    public GsonTypeAdapter setDefaultCategories(List<CategoryResponse.CategoryResponseElement> categories) {
      this.defaultCategories = categories;
      return this;
    }

  }

}
