/*
 * Converts SocialUserData to and from a JSON object holding firebaseToken, accessToken and
 * grantedPermissions through Gson streaming. write emits the three keys in that order. read takes
 * them in any order, falls back to configured defaults for missing or null keys and builds the
 * concrete class. A String delegate and a Set<String> delegate are fetched from Gson once each and
 * cached per adapter instance.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Set;

/**
 * A wrapped data model for social logins.
 */
final class AutoValue_SocialUserData extends $AutoValue_SocialUserData {

  /**
   * Package-private. The two tokens and the permission set go to the superclass as given.
   */
  AutoValue_SocialUserData(
      final String firebaseToken,
      final String accessToken,
      final Set<String> grantedPermissions) {
    super(
        firebaseToken,
        accessToken,
        grantedPermissions);
  }


  public static final class GsonTypeAdapter extends TypeAdapter<SocialUserData> {
    private final Gson gson;
    /**
     * Fetched the first time grantedPermissions is written or read, and kept. It is volatile so
     * that a delegate stored by one thread is visible to another.
     */
    private volatile TypeAdapter<Set<String>> setStringAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * All three start as null. The setters below change what read returns when a key is absent.
     */
    private String defaultFirebaseToken = null;
    private String defaultAccessToken = null;
    private Set<String> defaultGrantedPermissions = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Setters keep the reference given and return this, so they can be chained.
     */
    public GsonTypeAdapter setDefaultFirebaseToken(String defaultFirebaseToken) {
      this.defaultFirebaseToken = defaultFirebaseToken;
      return this;
    }

    public GsonTypeAdapter setDefaultAccessToken(String defaultAccessToken) {
      this.defaultAccessToken = defaultAccessToken;
      return this;
    }

    public GsonTypeAdapter setDefaultGrantedPermissions(Set<String> defaultGrantedPermissions) {
      this.defaultGrantedPermissions = defaultGrantedPermissions;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SocialUserData object) throws IOException {
      // A null value writes a JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("firebaseToken");
      // A null token is still named and written as nullValue. The writer's serializeNulls setting
      // decides whether the pair survives.
      if (object.firebaseToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.firebaseToken());
      }
      jsonWriter.name("accessToken");
      if (object.accessToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.accessToken());
      }
      jsonWriter.name("grantedPermissions");
      if (object.grantedPermissions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Set<String>> setStringAdapter = this.setStringAdapter;
        if (setStringAdapter == null) {
          // The Set<String> type is built at run time with TypeToken.getParameterized. The cast is
          // therefore unchecked, but it matches the type Gson was asked for.
          this.setStringAdapter = setStringAdapter =
              (TypeAdapter<Set<String>>) gson.getAdapter(TypeToken.getParameterized(Set.class, String.class));
        }
        setStringAdapter.write(jsonWriter, object.grantedPermissions());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SocialUserData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start at the configured defaults. E.g. with default accessToken "a", input
      // {"firebaseToken":"f"} gives firebaseToken "f" and accessToken "a".
      String defaultFirebaseToken = this.defaultFirebaseToken;
      String defaultAccessToken = this.defaultAccessToken;
      Set<String> defaultGrantedPermissions = this.defaultGrantedPermissions;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit JSON nulls are consumed and skipped, so the default stays in place.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "firebaseToken": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            defaultFirebaseToken = stringAdapter.read(jsonReader);
            break;
          }
          case "accessToken": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            defaultAccessToken = stringAdapter.read(jsonReader);
            break;
          }
          case "grantedPermissions": {
            TypeAdapter<Set<String>> setStringAdapter = this.setStringAdapter;
            if (setStringAdapter == null) {
              this.setStringAdapter = setStringAdapter =
                  (TypeAdapter<Set<String>>) gson.getAdapter(TypeToken.getParameterized(Set.class, String.class));
            }
            defaultGrantedPermissions = setStringAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped whole, nested values included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If a key is repeated in the input, its last value is the one used here.
      return new AutoValue_SocialUserData(
          defaultFirebaseToken,
          defaultAccessToken,
          defaultGrantedPermissions);
    }
  }

}
