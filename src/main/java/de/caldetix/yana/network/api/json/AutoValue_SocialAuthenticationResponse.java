/*
 * Converts SocialAuthenticationResponse values to and from a JSON object with the keys id,
 * deviceIds, roles, email, facebook, samsung and lang, using Gson streaming. The nested adapter is
 * built with a Gson instance. Chained setters can give it per-field fallback values, and it then
 * serves write and read calls. Writing emits every key in a fixed order. Reading accepts keys in
 * any order, skips unknown ones and passes the collected values to the package-private
 * constructor. Two delegates, one for strings and one for string lists, are fetched from Gson on
 * first use and cached in the adapter instance.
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
 * A wrapped data model for social logins.
 */
final class AutoValue_SocialAuthenticationResponse extends $AutoValue_SocialAuthenticationResponse {

  /**
   * Package-private, so instances come from the adapter's read method or other code in this
   * package. All seven values go to the superclass unchanged, in parameter order.
   */
  AutoValue_SocialAuthenticationResponse(
      final String id,
      final List<String> deviceIds,
      final List<String> roles,
      final String email,
      final String facebook,
      final String samsung,
      final String lang) {
    super(
        id,
        deviceIds,
        roles,
        email,
        facebook,
        samsung,
        lang);
  }


  /**
   * Each instance keeps its own defaults and cached delegates. Set the defaults before sharing an
   * instance, since they are plain fields that read copies at the start of every call.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SocialAuthenticationResponse> {
    private final Gson gson;
    /**
     * Filled lazily by whichever of write or read first needs a string. It is volatile so that a
     * delegate stored by one thread is visible to others. Two racing threads may each fetch one,
     * and each works with its own local copy.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Shared by deviceIds and roles, since both are List<String>. Whichever of them is handled
     * first fetches it, and the other reuses it.
     */
    private volatile TypeAdapter<List<String>> listStringAdapter;
    /**
     * Fallbacks that read uses for any key that is absent or null in the input. They all start as
     * null, so an unconfigured adapter leaves missing fields null.
     */
    private String defaultId = null;
    private List<String> defaultDeviceIds = null;
    private List<String> defaultRoles = null;
    private String defaultEmail = null;
    private String defaultFacebook = null;
    private String defaultSamsung = null;
    private String defaultLang = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Each setter stores the given reference and returns this, so calls chain, e.g. new
     * GsonTypeAdapter(gson).setDefaultLang("en").setDefaultRoles(list).
     */
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultDeviceIds(List<String> defaultDeviceIds) {
      this.defaultDeviceIds = defaultDeviceIds;
      return this;
    }

    public GsonTypeAdapter setDefaultRoles(List<String> defaultRoles) {
      this.defaultRoles = defaultRoles;
      return this;
    }

    public GsonTypeAdapter setDefaultEmail(String defaultEmail) {
      this.defaultEmail = defaultEmail;
      return this;
    }

    public GsonTypeAdapter setDefaultFacebook(String defaultFacebook) {
      this.defaultFacebook = defaultFacebook;
      return this;
    }

    public GsonTypeAdapter setDefaultSamsung(String defaultSamsung) {
      this.defaultSamsung = defaultSamsung;
      return this;
    }

    public GsonTypeAdapter setDefaultLang(String defaultLang) {
      this.defaultLang = defaultLang;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SocialAuthenticationResponse object) throws IOException {
      // A null response becomes a bare JSON null rather than an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is named even when its value is null. For a null field the writer receives
      // nullValue, and the writer's serializeNulls setting decides whether the pair is kept.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local and fetches the String adapter from Gson only
        // when nothing is cached. It then stores the adapter back for later calls.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("deviceIds");
      if (object.deviceIds() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          // TypeToken.getParameterized builds the List<String> type at run time. The unchecked
          // cast matches because Gson is asked for exactly that type.
          this.listStringAdapter = listStringAdapter =
              (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        listStringAdapter.write(jsonWriter, object.deviceIds());
      }
      jsonWriter.name("roles");
      if (object.roles() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          this.listStringAdapter = listStringAdapter =
              (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        listStringAdapter.write(jsonWriter, object.roles());
      }
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.email());
      }
      jsonWriter.name("facebook");
      if (object.facebook() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.facebook());
      }
      jsonWriter.name("samsung");
      if (object.samsung() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.samsung());
      }
      jsonWriter.name("lang");
      if (object.lang() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.lang());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SocialAuthenticationResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and yields null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults are copied into locals, so each read starts from the configured fallbacks and
      // overwrites only the keys it finds. E.g. with default lang "de", input {"id":"7"} gives id
      // "7" and lang "de".
      String defaultId = this.defaultId;
      List<String> defaultDeviceIds = this.defaultDeviceIds;
      List<String> defaultRoles = this.defaultRoles;
      String defaultEmail = this.defaultEmail;
      String defaultFacebook = this.defaultFacebook;
      String defaultSamsung = this.defaultSamsung;
      String defaultLang = this.defaultLang;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and ignored, so the field keeps its default.
        // E.g. {"email":null} with default email "x" gives email "x", not null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive. If a key appears twice, the later value wins,
        // because each case simply reassigns the local.
        switch (_name) {
          case "id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            defaultId = stringAdapter.read(jsonReader);
            break;
          }
          case "deviceIds": {
            TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
            if (listStringAdapter == null) {
              this.listStringAdapter = listStringAdapter =
                  (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            defaultDeviceIds = listStringAdapter.read(jsonReader);
            break;
          }
          case "roles": {
            TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
            if (listStringAdapter == null) {
              this.listStringAdapter = listStringAdapter =
                  (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            defaultRoles = listStringAdapter.read(jsonReader);
            break;
          }
          case "email": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            defaultEmail = stringAdapter.read(jsonReader);
            break;
          }
          case "facebook": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            defaultFacebook = stringAdapter.read(jsonReader);
            break;
          }
          case "samsung": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            defaultSamsung = stringAdapter.read(jsonReader);
            break;
          }
          case "lang": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            defaultLang = stringAdapter.read(jsonReader);
            break;
          }
          // For an unknown key, the whole value is skipped, nested arrays or objects included, so
          // parsing goes on with the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Fields missing from the input receive the stored default reference, so every response
      // built without that key gets the same default list instance.
      return new AutoValue_SocialAuthenticationResponse(
          defaultId,
          defaultDeviceIds,
          defaultRoles,
          defaultEmail,
          defaultFacebook,
          defaultSamsung,
          defaultLang);
    }
  }

}
