/*
 * Converts GearMessage values to and from a JSON object holding a "type" string and a "data" array
 * of GearTeaser items, as a Gson TypeAdapter. The nested adapter writes both properties in a fixed
 * order and reads them back in any order. It hands the string and the list to adapters that it
 * fetches lazily from the Gson instance given to its constructor and caches in volatile fields. A
 * property that is missing from the input, or given as JSON null, gets the default set through the
 * chaining setters; each default is null until set.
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

/**
 * Value type that read builds; the constructor only forwards both fields to the superclass.
 */
final class AutoValue_GearMessage extends $AutoValue_GearMessage {
  AutoValue_GearMessage(
      String type,
      List<GearTeaser> data) {
    super(type, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GearMessage> {
    private final Gson gson;
    /**
     * Both delegate adapters start null, are fetched from gson on first use and then reused;
     * volatile makes a stored adapter visible to other threads that share this instance.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<GearTeaser>> listGearTeaserAdapter;
    /**
     * These defaults seed the locals in read, so they apply to every property the input leaves out
     * or sets to null.
     */
    private String defaultType = null;
    private List<GearTeaser> defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GearMessage object) throws IOException {
      // A null message becomes a JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      // A null field is passed to nullValue; whether the "type" name stays in the output depends
      // on the writer's serialize-nulls setting.
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied to a local so it is read once; only the first call looks
        // the adapter up and stores it.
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
        TypeAdapter<List<GearTeaser>> listGearTeaserAdapter = this.listGearTeaserAdapter;
        if (listGearTeaserAdapter == null) {
          // getParameterized returns a wildcard TypeToken, so the adapter for List<GearTeaser>
          // needs this unchecked cast.
          this.listGearTeaserAdapter = listGearTeaserAdapter
              = (TypeAdapter<List<GearTeaser>>) gson.getAdapter(TypeToken.getParameterized(List.class, GearTeaser.class));
        }
        listGearTeaserAdapter.write(jsonWriter, object.data());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GearMessage read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object reads as a null message, and the null token is
      // consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Start from the defaults so that absent properties keep them, e.g. {"type":"x"} yields data
      // equal to defaultData.
      String type = this.defaultType;
      List<GearTeaser> data = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so "data":null leaves data at its default instead
        // of setting it to null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        int _char = -1;
        // The key is first narrowed by hash code and then confirmed with equals, so a different
        // key with a colliding hash still ends in the default branch.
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
            TypeAdapter<List<GearTeaser>> listGearTeaserAdapter = this.listGearTeaserAdapter;
            if (listGearTeaserAdapter == null) {
              this.listGearTeaserAdapter = listGearTeaserAdapter
                  = (TypeAdapter<List<GearTeaser>>) gson.getAdapter(TypeToken.getParameterized(List.class, GearTeaser.class));
            }
            data = listGearTeaserAdapter.read(jsonReader);
            break;
          // Unknown keys have their whole value skipped, nested objects included; a repeated known
          // key overwrites the earlier value.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Fields may still be null here when no default was set; read adds no check of its own.
      return new AutoValue_GearMessage(type, data);
    }

    /**
     * Returns this for chaining; it changes only later reads and has no effect on write.
     */
    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public GsonTypeAdapter setDefaultData(List<GearTeaser> defaultData) {
      this.defaultData = defaultData;
      return this;
    }
  }
}
