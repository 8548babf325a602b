/*
 * Converts a value holding one language string to and from a JSON object of the form {"language":
 * ...}. It uses the supplied Gson's String adapter, which is fetched on first use and cached.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GcmNtkNotification extends $AutoValue_GcmNtkNotification {
  AutoValue_GcmNtkNotification(
      String language) {
    super(language);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GcmNtkNotification> {

    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * read returns this when the language key is missing or JSON null. It stays null unless
     * setDefaultLanguage is called.
     */
    private String defaultLanguage = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    public GsonTypeAdapter setDefaultLanguage(String defaultLanguage) {
      this.defaultLanguage = defaultLanguage;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, GcmNtkNotification object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // A null language is written as JSON null. The writer keeps the key or drops it depending on
      // its serializeNulls setting.
      jsonWriter.name("language");
      if (object.language() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.language());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GcmNtkNotification read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null value instead of an object, and the token is consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String defaultLanguage = this.defaultLanguage;
      // For example, {"language":"de","x":1} gives language "de" and skips x, while {} or
      // {"language":null} gives the default. If the key is repeated, the last value wins.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "language": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            defaultLanguage = string_adapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GcmNtkNotification (
          defaultLanguage);
    }
  }

}
