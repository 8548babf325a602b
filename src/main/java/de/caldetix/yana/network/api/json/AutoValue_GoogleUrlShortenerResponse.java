/*
 * Converts GoogleUrlShortenerResponse values to and from a JSON object with "kind", "id" and
 * "longUrl" string properties, as a Gson TypeAdapter. Writing emits the three names in that fixed
 * order. Reading accepts any order, ignores unknown keys and keeps the setter-provided defaults
 * for properties that are absent or null. One String adapter, fetched from the supplied Gson on
 * first use and cached in a volatile field, handles all three values in both directions.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GoogleUrlShortenerResponse extends $AutoValue_GoogleUrlShortenerResponse {
  AutoValue_GoogleUrlShortenerResponse(
      String kind,
      String id,
      String longUrl) {
    super(kind, id, longUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GoogleUrlShortenerResponse> {
    private final Gson gson;
    /**
     * Shared by all three fields; null until the first write or read needs it.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * The defaults seed the locals in read; each stays null unless its chaining setter is called.
     */
    private String defaultKind = null;
    private String defaultId = null;
    private String defaultLongUrl = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GoogleUrlShortenerResponse object) throws IOException {
      // A null response becomes a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("kind");
      // A null field is passed to nullValue; the writer's serialize-nulls setting decides whether
      // the name survives.
      if (object.kind() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.kind());
      }
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the same cached field again; only the first lookup hits gson.
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.id());
      }
      jsonWriter.name("longUrl");
      if (object.longUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
        }
        stringAdapter2.write(jsonWriter, object.longUrl());
      }
      jsonWriter.endObject();
    }

    @Override
    public GoogleUrlShortenerResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start at the defaults so that properties the input omits keep them.
      String kind = this.defaultKind;
      String id = this.defaultId;
      String longUrl = this.defaultLongUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and the default is kept.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        int _char = -1;
        // The hash picks a candidate and equals confirms it, mapping kind, id and longUrl to 0, 1
        // and 2; any other key stays at -1.
        switch (_name.hashCode()) {
          case 3292052:
            if (_name.equals("kind")) { _char = 0; }
            break;
          case 3355:
            if (_name.equals("id")) { _char = 1; }
            break;
          case 348726611:
            if (_name.equals("longUrl")) { _char = 2; }
            break;
        }
        switch (_char) {
          case 0:
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            kind = stringAdapter.read(jsonReader);
            break;
          case 1:
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
            }
            id = stringAdapter1.read(jsonReader);
            break;
          case 2:
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
            }
            longUrl = stringAdapter2.read(jsonReader);
            break;
          // Values of unknown keys are skipped whole; if a key repeats, the last value wins.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Example: {"id":"a","longUrl":"b"} gives kind = defaultKind, id "a", longUrl "b".
      return new AutoValue_GoogleUrlShortenerResponse(kind, id, longUrl);
    }

    /**
     * Chaining setters; they affect only reads that start later and never change write output.
     */
    public GsonTypeAdapter setDefaultKind(String defaultKind) {
      this.defaultKind = defaultKind;
      return this;
    }

    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultLongUrl(String defaultLongUrl) {
      this.defaultLongUrl = defaultLongUrl;
      return this;
    }
  }
}
