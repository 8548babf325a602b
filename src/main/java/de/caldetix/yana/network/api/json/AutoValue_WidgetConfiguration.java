/*
 * Holds one optional list of article-type strings and converts it to and from a JSON object whose
 * only key is "articleTypeSelection", through a Gson TypeAdapter. Both write and read get the
 * List<String> adapter from the Gson instance on first need and keep it in one shared field for
 * later calls. A default list can be set on the adapter, and read uses it whenever the key is
 * missing or null in the input.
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

final class AutoValue_WidgetConfiguration extends $AutoValue_WidgetConfiguration {
  AutoValue_WidgetConfiguration(
      List<String> articleTypeSelection) {
    super(articleTypeSelection);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WidgetConfiguration> {
    private final Gson gson;
    /**
     * Starts empty and is filled by whichever of write or read first needs it. It is volatile so
     * other threads see the stored adapter, and two threads that race on first use simply both
     * look it up.
     */
    private volatile TypeAdapter<List<String>> list__string_adapter;
    /**
     * Returned as the very same list object by every read that falls back to it.
     */
    private List<String> defaultArticleTypeSelection = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns this so it can be chained after the constructor, and it only affects reads made
     * after the call.
     */
    public GsonTypeAdapter setDefaultArticleTypeSelection(List<String> articleTypeSelection) {
      this.defaultArticleTypeSelection = articleTypeSelection;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, WidgetConfiguration object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("articleTypeSelection");
      // A null list is still written under its key, so the output is {"articleTypeSelection":null}
      // and never an empty object.
      if (object.articleTypeSelection() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local, so the null check and the use below see the
        // same value.
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
          this.list__string_adapter = list__string_adapter;
        }
        list__string_adapter.write(jsonWriter, object.articleTypeSelection());
      }
      jsonWriter.endObject();
    }

    @Override
    public WidgetConfiguration read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object gives a null configuration, not one with a null
      // list.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: with a default of ["a"], the input {} leaves this at ["a"], and
      // {"articleTypeSelection":["b"]} replaces it with ["b"].
      List<String> articleTypeSelection = defaultArticleTypeSelection;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so {"articleTypeSelection":null} keeps the default
        // instead of setting null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "articleTypeSelection": {
            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
            if (list__string_adapter == null) {
              list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
              this.list__string_adapter = list__string_adapter;
            }
            articleTypeSelection = list__string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are consumed here so that extra fields from the server do not break
            // parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_WidgetConfiguration(articleTypeSelection);
    }
  }
}
