/*
 * Holds one optional list of ArticleTypeSelectionResponseElement teasers and maps it to and from a
 * JSON object with a single "teasers" key, through a Gson TypeAdapter. The element-list adapter is
 * taken from the Gson instance when write or read first needs it, then kept in a volatile field
 * that both methods share. A default teaser list can be configured, and read starts from it, so
 * the default survives when the key is missing or its value is null.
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

final class AutoValue_WidgetConfigurationResponse extends $AutoValue_WidgetConfigurationResponse {
  AutoValue_WidgetConfigurationResponse(
      List<ArticleTypeSelectionResponseElement> teasers) {
    super(teasers);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WidgetConfigurationResponse> {
    private final Gson gson;
    /**
     * Written by whichever of write or read runs first. volatile makes the stored adapter visible
     * across threads, and a race on first use only repeats the lookup.
     */
    private volatile TypeAdapter<List<ArticleTypeSelectionResponseElement>> list__articleTypeSelectionResponseElement_adapter;
    /**
     * Null unless setDefaultTeasers is called, so by default a missing "teasers" key reads back as
     * a null list.
     */
    private List<ArticleTypeSelectionResponseElement> defaultTeasers = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Chainable setter. The given list is stored as is and handed unchanged to every read that
     * falls back to it.
     */
    public GsonTypeAdapter setDefaultTeasers(List<ArticleTypeSelectionResponseElement> teasers) {
      this.defaultTeasers = teasers;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, WidgetConfigurationResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("teasers");
      // A null teaser list is written as "teasers": null, so the key is present in every non-null
      // output.
      if (object.teasers() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the volatile field into a local, so one read of it serves both the check and the
        // write.
        TypeAdapter<List<ArticleTypeSelectionResponseElement>> list__articleTypeSelectionResponseElement_adapter = this.list__articleTypeSelectionResponseElement_adapter;
        if (list__articleTypeSelectionResponseElement_adapter == null) {
          list__articleTypeSelectionResponseElement_adapter = (TypeAdapter<List<ArticleTypeSelectionResponseElement>>) gson.getAdapter(TypeToken.getParameterized(List.class, ArticleTypeSelectionResponseElement.class));
          this.list__articleTypeSelectionResponseElement_adapter = list__articleTypeSelectionResponseElement_adapter;
        }
        list__articleTypeSelectionResponseElement_adapter.write(jsonWriter, object.teasers());
      }
      jsonWriter.endObject();
    }

    @Override
    public WidgetConfigurationResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null reads as a null response object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: with no default set, {} gives teasers == null, while {"teasers":[]} gives an
      // empty list.
      List<ArticleTypeSelectionResponseElement> teasers = defaultTeasers;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values for any key are skipped before the switch, so "teasers": null never
        // overrides the default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "teasers": {
            // The same lazy lookup as in write, so whichever method runs first fills the cache for
            // the other.
            TypeAdapter<List<ArticleTypeSelectionResponseElement>> list__articleTypeSelectionResponseElement_adapter = this.list__articleTypeSelectionResponseElement_adapter;
            if (list__articleTypeSelectionResponseElement_adapter == null) {
              list__articleTypeSelectionResponseElement_adapter = (TypeAdapter<List<ArticleTypeSelectionResponseElement>>) gson.getAdapter(TypeToken.getParameterized(List.class, ArticleTypeSelectionResponseElement.class));
              this.list__articleTypeSelectionResponseElement_adapter = list__articleTypeSelectionResponseElement_adapter;
            }
            teasers = list__articleTypeSelectionResponseElement_adapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key has its value consumed and skipped without an error.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_WidgetConfigurationResponse(teasers);
    }
  }
}
