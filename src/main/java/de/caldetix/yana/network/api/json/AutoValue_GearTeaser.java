/*
 * Converts GearTeaser values to and from a JSON object with four string properties (id, imageUrl,
 * title, source) and a previewBulletPoints string array, as a Gson TypeAdapter. The nested adapter
 * writes the five properties in that fixed order and reads them in any order. It builds the result
 * from the values it finds and falls back to per-field defaults from chaining setters. A String
 * adapter and a List<String> adapter are fetched lazily from the supplied Gson and cached for
 * reuse across calls.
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

final class AutoValue_GearTeaser extends $AutoValue_GearTeaser {
  AutoValue_GearTeaser(
      String id,
      String imageUrl,
      String title,
      String source,
      List<String> previewBulletPoints) {
    super(id, imageUrl, title, source, previewBulletPoints);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GearTeaser> {
    private final Gson gson;
    /**
     * All four string fields share this adapter, and the list field uses the next one; both stay
     * null until first needed.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<String>> listStringAdapter;
    /**
     * Each default seeds the matching local in read and stays null unless a setter replaces it.
     */
    private String defaultId = null;
    private String defaultImageUrl = null;
    private String defaultTitle = null;
    private String defaultSource = null;
    private List<String> defaultPreviewBulletPoints = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GearTeaser object) throws IOException {
      // A null teaser is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Each null field goes to nullValue, so whether its name appears depends on the writer's
      // serialize-nulls setting.
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("imageUrl");
      if (object.imageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        // Each field re-reads the same volatile field; after the first lookup the null check is
        // false and the cached adapter is used.
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.imageUrl());
      }
      jsonWriter.name("title");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
        }
        stringAdapter2.write(jsonWriter, object.title());
      }
      jsonWriter.name("source");
      if (object.source() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
        if (stringAdapter3 == null) {
          this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
        }
        stringAdapter3.write(jsonWriter, object.source());
      }
      jsonWriter.name("previewBulletPoints");
      if (object.previewBulletPoints() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          // getParameterized returns a wildcard TypeToken, so the List<String> adapter requires an
          // unchecked cast.
          this.listStringAdapter = listStringAdapter
              = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        listStringAdapter.write(jsonWriter, object.previewBulletPoints());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GearTeaser read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object reads as a null teaser after consuming the token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All five locals begin as defaults, so any property missing from the input keeps its
      // default.
      String id = this.defaultId;
      String imageUrl = this.defaultImageUrl;
      String title = this.defaultTitle;
      String source = this.defaultSource;
      List<String> previewBulletPoints = this.defaultPreviewBulletPoints;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, e.g. "title":null leaves title at defaultTitle.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched by string switch; the braces give each case its own scope so the local
        // adapter names do not clash.
        switch (_name) {
          case "id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            id = stringAdapter.read(jsonReader);
            break;
          }
          case "imageUrl": {
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
            }
            imageUrl = stringAdapter1.read(jsonReader);
            break;
          }
          case "title": {
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
            }
            title = stringAdapter2.read(jsonReader);
            break;
          }
          case "source": {
            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
            if (stringAdapter3 == null) {
              this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
            }
            source = stringAdapter3.read(jsonReader);
            break;
          }
          case "previewBulletPoints": {
            TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
            if (listStringAdapter == null) {
              this.listStringAdapter = listStringAdapter
                  = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            previewBulletPoints = listStringAdapter.read(jsonReader);
            break;
          }
          // Unknown keys have their full value skipped, nested structures included, so parsing
          // continues at the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"id":"7","extra":{},"source":null} yields id "7", extra skipped, and source,
      // imageUrl, title and previewBulletPoints at their defaults.
      return new AutoValue_GearTeaser(id, imageUrl, title, source, previewBulletPoints);
    }

    /**
     * Each setter returns this so defaults can be set in a chain before reading.
     */
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultImageUrl(String defaultImageUrl) {
      this.defaultImageUrl = defaultImageUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultSource(String defaultSource) {
      this.defaultSource = defaultSource;
      return this;
    }

    /**
     * The list given here is passed to the constructor of every teaser read without a non-null
     * previewBulletPoints.
     */
    public GsonTypeAdapter setDefaultPreviewBulletPoints(List<String> defaultPreviewBulletPoints) {
      this.defaultPreviewBulletPoints = defaultPreviewBulletPoints;
      return this;
    }
  }
}
