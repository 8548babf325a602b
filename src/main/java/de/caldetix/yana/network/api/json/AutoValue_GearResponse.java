/*
 * Converts GearResponse values to and from a JSON object whose "type" and "data" properties are
 * both strings, as a Gson TypeAdapter. Writing emits the two names in a fixed order. Reading
 * accepts them in any order, skips unknown keys and keeps the defaults from the chaining setters
 * for properties that are absent or null. One String adapter is fetched lazily from the supplied
 * Gson and serves both properties.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GearResponse extends $AutoValue_GearResponse {
  AutoValue_GearResponse(
      String type,
      String data) {
    super(type, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GearResponse> {
    private final Gson gson;
    /**
     * This single cached adapter serves both fields; it is fetched from gson only on first use.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private String defaultType = null;
    private String defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GearResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      // A null field is passed to nullValue, and the writer's serialize-nulls setting decides
      // whether the name is kept.
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("data");
      if (object.data() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the same cached field the "type" branch may already have filled, so the lookup
        // normally happens only once.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.data());
      }
      jsonWriter.endObject();
    }

    @Override
    public GearResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Seeded from the defaults, so {"data":"x"} alone yields type equal to defaultType.
      String type = this.defaultType;
      String data = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value keeps the default rather than overwriting it with null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        int _char = -1;
        // Hash match narrows the key and equals confirms it; anything else leaves _char at -1.
        switch (_name.hashCode()) {
          case 3575610:
            if (_name.equals("type")) { _char = 0; }
            break;
          case 3076010:
            if (_name.equals("data")) { _char = 1; }
            break;
        }
        switch (_char) {
          case 0:
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            type = stringAdapter.read(jsonReader);
            break;
          case 1:
            // A new local name is needed because every case shares one switch scope; it still
            // reads and fills the same stringAdapter field.
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
            }
            data = stringAdapter1.read(jsonReader);
            break;
          default:
            // Values of unknown keys are skipped whole; a repeated key keeps its last value.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_GearResponse(type, data);
    }

    /**
     * Chaining setters that take effect for reads started after the call.
     */
    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public GsonTypeAdapter setDefaultData(String defaultData) {
      this.defaultData = defaultData;
      return this;
    }
  }
}
