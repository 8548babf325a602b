/*
 * Converts StaticFilesResponse.Element to and from a JSON object with the string keys language and
 * url. Writing always names both keys, in that order. Reading accepts either order, ignores other
 * keys and uses configured defaults for keys that are missing or null, then builds the concrete
 * class. One String delegate from Gson serves both fields and is cached after first use.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_StaticFilesResponse_Element extends $AutoValue_StaticFilesResponse_Element {

  /**
   * Package-private. Both strings go to the superclass as given.
   */
  AutoValue_StaticFilesResponse_Element(
      final String language,
      final String url) {
    super(
        language,
        url);
  }


  public static final class GsonTypeAdapter extends TypeAdapter<StaticFilesResponse.Element> {
    private final Gson gson;
    /**
     * Shared by language and url. Whichever field is handled first fetches it from Gson, and it is
     * volatile so other threads see it once stored.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Fallbacks for read. They stay null until set.
     */
    private String defaultLanguage = null;
    private String defaultUrl = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Setters store the value and return this, so they can be chained.
     */
    public GsonTypeAdapter setDefaultLanguage(String defaultLanguage) {
      this.defaultLanguage = defaultLanguage;
      return this;
    }

    public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, StaticFilesResponse.Element object) throws IOException {
      // A null element writes JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("language");
      // A null field is written as nullValue under its name. The writer's serializeNulls setting
      // decides whether the pair is kept.
      if (object.language() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.language());
      }
      jsonWriter.name("url");
      if (object.url() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.url());
      }
      jsonWriter.endObject();
    }

    @Override
    public StaticFilesResponse.Element read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // E.g. with default language "en", input {"url":"u","language":null} gives language "en" and
      // url "u".
      String defaultLanguage = this.defaultLanguage;
      String defaultUrl = this.defaultUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "language": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            defaultLanguage = stringAdapter.read(jsonReader);
            break;
          }
          case "url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            defaultUrl = stringAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For a repeated key, the last non-null value read is the one passed here.
      return new AutoValue_StaticFilesResponse_Element(
          defaultLanguage,
          defaultUrl);
    }
  }

}
