/*
 * Converts Status, a message string and an error string, to and from a JSON object with the keys
 * "message" and "error". When writing, the adapter reads the values through getMessage and
 * getError. When reading, it fills the constructor from those keys and falls back to configured
 * defaults for absent or null ones. A single String delegate from Gson, cached after first use,
 * handles both values.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A response status with message and error.
 */
final class AutoValue_Status extends $AutoValue_Status {

  AutoValue_Status(
      final String message,
      final String error) {
    super(
        message,
        error);
  }


  public static final class GsonTypeAdapter extends TypeAdapter<Status> {
    private final Gson gson;
    /**
     * Volatile lazy cache. Two threads racing may both fetch it, and each uses its own local copy.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Both fallbacks start as null. They are read at the start of every read call.
     */
    private String defaultMessage = null;
    private String defaultError = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Setters return this, so both defaults can be set in one chained expression.
     */
    public GsonTypeAdapter setDefaultMessage(String defaultMessage) {
      this.defaultMessage = defaultMessage;
      return this;
    }

    public GsonTypeAdapter setDefaultError(String defaultError) {
      this.defaultError = defaultError;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Status object) throws IOException {
      // A null status writes JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("message");
      // A null message is still named and written as nullValue. Whether the pair appears depends
      // on the writer's serializeNulls setting.
      if (object.getMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getMessage());
      }
      jsonWriter.name("error");
      if (object.getError() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getError());
      }
      jsonWriter.endObject();
    }

    @Override
    public Status read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // E.g. with default error "none", input {"message":"ok"} gives message "ok" and error
      // "none".
      String defaultMessage = this.defaultMessage;
      String defaultError = this.defaultError;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and skipped, so the default is kept.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "message": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            defaultMessage = stringAdapter.read(jsonReader);
            break;
          }
          case "error": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            defaultError = stringAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested values included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If a key appears more than once, its last value is used.
      return new AutoValue_Status(
          defaultMessage,
          defaultError);
    }
  }

}
