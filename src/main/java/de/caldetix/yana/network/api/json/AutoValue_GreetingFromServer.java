/*
 * Converts GreetingFromServer values to and from a JSON object with "greeting" and "tagline"
 * string properties, as a Gson TypeAdapter. Writing emits both names in a fixed order. Reading
 * accepts either order, skips unknown keys and falls back to the chaining-setter defaults for
 * properties that are missing or null. A single String adapter, fetched lazily from the supplied
 * Gson and cached, serves both fields.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GreetingFromServer extends $AutoValue_GreetingFromServer {
  AutoValue_GreetingFromServer(
      String greeting,
      String tagline) {
    super(greeting, tagline);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GreetingFromServer> {
    private final Gson gson;
    /**
     * Shared by both fields and fetched from gson only once it is first needed.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private String defaultGreeting = null;
    private String defaultTagline = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GreetingFromServer object) throws IOException {
      // A null greeting object is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("greeting");
      // A null field goes to nullValue; whether "greeting" still appears depends on the writer's
      // serialize-nulls setting.
      if (object.greeting() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.greeting());
      }
      jsonWriter.name("tagline");
      if (object.tagline() == null) {
        jsonWriter.nullValue();
      } else {
        // Same cached field as above, under a separate local name.
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.tagline());
      }
      jsonWriter.endObject();
    }

    @Override
    public GreetingFromServer read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object reads as null after consuming the token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Seeded from defaults, so {"tagline":"t"} alone yields greeting equal to defaultGreeting.
      String greeting = this.defaultGreeting;
      String tagline = this.defaultTagline;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and ignored, which keeps the default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        int _char = -1;
        // The hash narrows the key and equals confirms it; an unmatched key leaves _char at -1.
        switch (_name.hashCode()) {
          case 205422649:
            if (_name.equals("greeting")) { _char = 0; }
            break;
          case -1548283250:
            if (_name.equals("tagline")) { _char = 1; }
            break;
        }
        switch (_char) {
          case 0:
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            greeting = stringAdapter.read(jsonReader);
            break;
          case 1:
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
            }
            tagline = stringAdapter1.read(jsonReader);
            break;
          // Values of unknown keys are skipped whole; a repeated key overwrites the earlier value.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_GreetingFromServer(greeting, tagline);
    }

    /**
     * Returns this for chaining; applies to later reads only.
     */
    public GsonTypeAdapter setDefaultGreeting(String defaultGreeting) {
      this.defaultGreeting = defaultGreeting;
      return this;
    }

    public GsonTypeAdapter setDefaultTagline(String defaultTagline) {
      this.defaultTagline = defaultTagline;
      return this;
    }
  }
}
