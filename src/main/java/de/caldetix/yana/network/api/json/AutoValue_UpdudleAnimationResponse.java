/*
 * Converts an UpdudleAnimationResponse to and from a JSON object with three string keys:
 * "language", "text" and "bgColor". write always emits all three in that order, writing null where
 * the getter returns null. read fills each field from its key, falls back to the matching default
 * when the key is missing or null, and ignores unknown keys. The three fields share one String
 * adapter, fetched from Gson on first use and cached for later calls by both methods.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UpdudleAnimationResponse extends $AutoValue_UpdudleAnimationResponse {

  AutoValue_UpdudleAnimationResponse(
      final String language,
      final String text,
      final String bgColor) {
    super(language, text, bgColor);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UpdudleAnimationResponse> {
    private final Gson gson;
    /**
     * One cached adapter serves all three fields; whichever field is handled first fills it, so
     * later fields reuse it.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Defaults are applied by read only, never by write; each starts null, so an absent key yields
     * a null field unless a setter was called first.
     */
    private String defaultLanguage = null;
    private String defaultText = null;
    private String defaultBgColor = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final UpdudleAnimationResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("language");
      // This null check keeps the key in the output. For example, a null bgColor is written as
      // "bgColor": null and not dropped.
      if (object.language() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is read once into a local, so the check and the write use the same adapter
        // even if another thread assigns it meanwhile.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.language());
      }
      jsonWriter.name("text");
      if (object.text() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.text());
      }
      jsonWriter.name("bgColor");
      if (object.bgColor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.bgColor());
      }
      jsonWriter.endObject();
    }

    @Override
    public UpdudleAnimationResponse read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String language = defaultLanguage;
      String text = defaultText;
      String bgColor = defaultBgColor;
      // Trace of {"text":"Hi","extra":{"a":1}}: language and bgColor keep their defaults, text
      // becomes "Hi", and the nested object under extra is skipped whole.
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Consuming the null before the switch means no adapter ever sees a JSON null, and the
        // field's default survives.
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
            language = stringAdapter.read(jsonReader);
            continue;
          }
          case "text": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            text = stringAdapter.read(jsonReader);
            continue;
          }
          case "bgColor": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            bgColor = stringAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments go in the constructor's order (language, text, bgColor); all three are
      // strings, so swapping two would still compile.
      return new AutoValue_UpdudleAnimationResponse(
          language,
          text,
          bgColor);
    }

    /**
     * Returns the adapter itself so the three setters can be chained before the adapter is used to
     * read.
     */
    public GsonTypeAdapter setDefaultLanguage(String language) {
      this.defaultLanguage = language;
      return this;
    }

    public GsonTypeAdapter setDefaultText(String text) {
      this.defaultText = text;
      return this;
    }

    public GsonTypeAdapter setDefaultBgColor(String bgColor) {
      this.defaultBgColor = bgColor;
      return this;
    }

  }

}
