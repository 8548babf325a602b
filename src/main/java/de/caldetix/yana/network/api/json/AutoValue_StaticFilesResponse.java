/*
 * Converts StaticFilesResponse to and from a JSON object with a single legal key that holds a list
 * of elements. The list delegate is requested from Gson for List<StaticFilesResponse.Element>, so
 * whatever adapter that Gson instance has for the element type writes and reads each element.
 * Reading starts from a configurable default list and replaces it only when a non-null legal value
 * is present.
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
 * Representation of the static files: legal documents.
 */
final class AutoValue_StaticFilesResponse extends $AutoValue_StaticFilesResponse {

  AutoValue_StaticFilesResponse(
      final List<StaticFilesResponse.Element> legal) {
    super(
        legal);
  }


  public static final class GsonTypeAdapter extends TypeAdapter<StaticFilesResponse> {
    private final Gson gson;
    /**
     * Cached lazily on the first write or read of legal. It is volatile so another thread can see
     * it once stored.
     */
    private volatile TypeAdapter<List<StaticFilesResponse.Element>> listElementAdapter;
    /**
     * Fallback list for read when legal is absent or null. It is kept by reference and starts as
     * null.
     */
    private List<StaticFilesResponse.Element> defaultLegal = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    public GsonTypeAdapter setDefaultLegal(List<StaticFilesResponse.Element> defaultLegal) {
      this.defaultLegal = defaultLegal;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StaticFilesResponse object) throws IOException {
      // A null response writes JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("legal");
      // A null list is still named and written as a null value under "legal".
      if (object.legal() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<StaticFilesResponse.Element>> listElementAdapter = this.listElementAdapter;
        if (listElementAdapter == null) {
          // The element list type is built at run time, so the cast to the typed adapter is
          // unchecked.
          this.listElementAdapter = listElementAdapter =
              (TypeAdapter<List<StaticFilesResponse.Element>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, StaticFilesResponse.Element.class));
        }
        listElementAdapter.write(jsonWriter, object.legal());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StaticFilesResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // E.g. input {} or {"legal":null} returns the default list, which is null unless
      // setDefaultLegal was called.
      List<StaticFilesResponse.Element> defaultLegal = this.defaultLegal;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "legal": {
            TypeAdapter<List<StaticFilesResponse.Element>> listElementAdapter = this.listElementAdapter;
            if (listElementAdapter == null) {
              this.listElementAdapter = listElementAdapter =
                  (TypeAdapter<List<StaticFilesResponse.Element>>) gson.getAdapter(
                      TypeToken.getParameterized(List.class, StaticFilesResponse.Element.class));
            }
            defaultLegal = listElementAdapter.read(jsonReader);
            break;
          }
          // Any other key is skipped together with its whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_StaticFilesResponse(
          defaultLegal);
    }
  }

}
