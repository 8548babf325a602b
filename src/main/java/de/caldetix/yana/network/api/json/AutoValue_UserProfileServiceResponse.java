/*
 * Converts UserProfileServiceResponse values, whose seven fields are each wrapped in Option, to
 * and from one JSON object. write emits profileId, deviceIds, roles, email, facebookId, samsungId
 * and contentLanguage in that order. read accepts the keys in any order, starts each field from a
 * per-adapter default, and replaces it from each non-null matching key. How an Option value
 * appears in JSON is left to the adapters the shared Gson instance returns for Option<String> and
 * Option<List<String>>, which are looked up on first use and cached.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.caldetix.yana.internal.utils.option.Option;

import java.io.IOException;
import java.util.List;

final class AutoValue_UserProfileServiceResponse extends $AutoValue_UserProfileServiceResponse {
    /**
     * The argument order must match the superclass constructor, and read passes values in this
     * same order. Swapping two same-typed parameters, such as email and facebookId, would silently
     * exchange their values.
     */
    AutoValue_UserProfileServiceResponse(
        Option<String> profileId,
        Option<List<String>> deviceIds,
        Option<List<String>> roles,
        Option<String> email,
        Option<String> facebookId,
        Option<String> samsungId,
        Option<String> contentLanguage) {
        super(profileId, deviceIds, roles, email, facebookId, samsungId, contentLanguage);
    }

    /**
     * TypeAdapter for {@link UserProfileServiceResponse}
     */
    public static final class GsonTypeAdapter extends TypeAdapter<UserProfileServiceResponse> {
        private final Gson gson;
        /**
         * One cached adapter serves both deviceIds and roles, since both have the type
         * Option<List<String>>. Volatile makes a cached value visible across threads, and a race
         * only repeats the lookup.
         */
        private volatile TypeAdapter<Option<List<String>>> optionListStringAdapter;
        /**
         * Shared by the five Option<String> fields.
         */
        private volatile TypeAdapter<Option<String>> optionStringAdapter;
        /**
         * A field ends up with its default when its key is absent or null in the input. All
         * defaults start as null, so an empty JSON object reads as seven null references, not as
         * Option values.
         */
        private Option<String> defaultProfileId = null;
        private Option<List<String>> defaultDeviceIds = null;
        private Option<List<String>> defaultRoles = null;
        private Option<String> defaultEmail = null;
        private Option<String> defaultFacebookId = null;
        private Option<String> defaultSamsungId = null;
        private Option<String> defaultContentLanguage = null;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        public void write(JsonWriter jsonWriter, UserProfileServiceResponse object) throws IOException {
            // A null response is written as a bare JSON null, with no object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("profileId");
            // The null check is on the Option reference itself. A non-null Option is handed to the
            // Option adapter, which decides how an empty one is written.
            if (object.profileId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Option<String>> adapter = this.optionStringAdapter;
                if (adapter == null) {
                    adapter = (TypeAdapter<Option<String>>) this.gson
                            .getAdapter(TypeToken.getParameterized(Option.class, String.class));
                    this.optionStringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.profileId());
            }
            jsonWriter.name("deviceIds");
            if (object.deviceIds() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Option<List<String>>> adapter = this.optionListStringAdapter;
                if (adapter == null) {
                    // The nested token builds the type Option<List<String>> by passing the
                    // List<String> type as Option's argument. The cast is unchecked because
                    // getAdapter returns a wildcard-typed adapter.
                    adapter = (TypeAdapter<Option<List<String>>>) this.gson.getAdapter(TypeToken.getParameterized(Option.class,
                            TypeToken.getParameterized(List.class, String.class).getType()));
                    this.optionListStringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.deviceIds());
            }
            jsonWriter.name("roles");
            if (object.roles() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Option<List<String>>> adapter = this.optionListStringAdapter;
                if (adapter == null) {
                    adapter = (TypeAdapter<Option<List<String>>>) this.gson.getAdapter(TypeToken.getParameterized(Option.class,
                            TypeToken.getParameterized(List.class, String.class).getType()));
                    this.optionListStringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.roles());
            }
            jsonWriter.name("email");
            if (object.email() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Option<String>> adapter = this.optionStringAdapter;
                if (adapter == null) {
                    adapter = (TypeAdapter<Option<String>>) this.gson
                            .getAdapter(TypeToken.getParameterized(Option.class, String.class));
                    this.optionStringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.email());
            }
            jsonWriter.name("facebookId");
            if (object.facebookId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Option<String>> adapter = this.optionStringAdapter;
                if (adapter == null) {
                    adapter = (TypeAdapter<Option<String>>) this.gson
                            .getAdapter(TypeToken.getParameterized(Option.class, String.class));
                    this.optionStringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.facebookId());
            }
            jsonWriter.name("samsungId");
            if (object.samsungId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Option<String>> adapter = this.optionStringAdapter;
                if (adapter == null) {
                    adapter = (TypeAdapter<Option<String>>) this.gson
                            .getAdapter(TypeToken.getParameterized(Option.class, String.class));
                    this.optionStringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.samsungId());
            }
            jsonWriter.name("contentLanguage");
            if (object.contentLanguage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Option<String>> adapter = this.optionStringAdapter;
                if (adapter == null) {
                    adapter = (TypeAdapter<Option<String>>) this.gson
                            .getAdapter(TypeToken.getParameterized(Option.class, String.class));
                    this.optionStringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.contentLanguage());
            }
            // Closes the object after the seventh key; read does not depend on this key order.
            jsonWriter.endObject();
        }

        public UserProfileServiceResponse read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null reads as a null response, not as an instance with null fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local starts at its default, so keys missing from the input fall back to it.
            // For example, after setDefaultRoles(r), reading {"profileId":"p"} passes r as roles,
            // while "p" goes through the Option<String> adapter to become profileId.
            Option<String> profileId = this.defaultProfileId;
            Option<List<String>> deviceIds = this.defaultDeviceIds;
            Option<List<String>> roles = this.defaultRoles;
            Option<String> email = this.defaultEmail;
            Option<String> facebookId = this.defaultFacebookId;
            Option<String> samsungId = this.defaultSamsungId;
            Option<String> contentLanguage = this.defaultContentLanguage;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and the field keeps its default. As a result, the
                // Option adapters never receive a JSON null from this loop, and {"email":null}
                // does not clear a default email.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is by exact, case-sensitive key, and a repeated key overwrites the
                // earlier value.
                switch (_name) {
                    case "profileId": {
                        TypeAdapter<Option<String>> adapter = this.optionStringAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<Option<String>>) this.gson.getAdapter(
                                    TypeToken.getParameterized(Option.class, String.class));
                            this.optionStringAdapter = adapter;
                        }
                        profileId = adapter.read(jsonReader);
                        break;
                    }
                    // deviceIds and roles read through the same cached list adapter, so whichever
                    // case runs first performs the lookup for both.
                    case "deviceIds": {
                        TypeAdapter<Option<List<String>>> adapter = this.optionListStringAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<Option<List<String>>>) this.gson.getAdapter(TypeToken.getParameterized(Option.class,
                                    TypeToken.getParameterized(List.class, String.class).getType()));
                            this.optionListStringAdapter = adapter;
                        }
                        deviceIds = adapter.read(jsonReader);
                        break;
                    }
                    case "roles": {
                        TypeAdapter<Option<List<String>>> adapter = this.optionListStringAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<Option<List<String>>>) this.gson.getAdapter(TypeToken.getParameterized(Option.class,
                                    TypeToken.getParameterized(List.class, String.class).getType()));
                            this.optionListStringAdapter = adapter;
                        }
                        roles = adapter.read(jsonReader);
                        break;
                    }
                    case "email": {
                        TypeAdapter<Option<String>> adapter = this.optionStringAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<Option<String>>) this.gson.getAdapter(
                                    TypeToken.getParameterized(Option.class, String.class));
                            this.optionStringAdapter = adapter;
                        }
                        email = adapter.read(jsonReader);
                        break;
                    }
                    case "facebookId": {
                        TypeAdapter<Option<String>> adapter = this.optionStringAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<Option<String>>) this.gson.getAdapter(
                                    TypeToken.getParameterized(Option.class, String.class));
                            this.optionStringAdapter = adapter;
                        }
                        facebookId = adapter.read(jsonReader);
                        break;
                    }
                    case "samsungId": {
                        TypeAdapter<Option<String>> adapter = this.optionStringAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<Option<String>>) this.gson.getAdapter(
                                    TypeToken.getParameterized(Option.class, String.class));
                            this.optionStringAdapter = adapter;
                        }
                        samsungId = adapter.read(jsonReader);
                        break;
                    }
                    case "contentLanguage": {
                        TypeAdapter<Option<String>> adapter = this.optionStringAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<Option<String>>) this.gson.getAdapter(
                                    TypeToken.getParameterized(Option.class, String.class));
                            this.optionStringAdapter = adapter;
                        }
                        contentLanguage = adapter.read(jsonReader);
                        break;
                    }
                    // Keys outside the seven are skipped together with their values, so extra
                    // fields in the input do not stop the parse.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            // endObject consumes the closing brace, so a caller reading an enclosing array or
            // object continues at the right token.
            jsonReader.endObject();
            return new AutoValue_UserProfileServiceResponse(profileId, deviceIds, roles, email,
                    facebookId, samsungId, contentLanguage);
        }

        /**
         * The setters return this for chaining and change only this adapter instance. A new
         * default affects only reads that start after the call.
         */
        public GsonTypeAdapter setDefaultProfileId(Option<String> defaultProfileId) {
            this.defaultProfileId = defaultProfileId;
            return this;
        }

        public GsonTypeAdapter setDefaultDeviceIds(Option<List<String>> defaultDeviceIds) {
            this.defaultDeviceIds = defaultDeviceIds;
            return this;
        }

        public GsonTypeAdapter setDefaultRoles(Option<List<String>> defaultRoles) {
            this.defaultRoles = defaultRoles;
            return this;
        }

        public GsonTypeAdapter setDefaultEmail(Option<String> defaultEmail) {
            this.defaultEmail = defaultEmail;
            return this;
        }

        public GsonTypeAdapter setDefaultFacebookId(Option<String> defaultFacebookId) {
            this.defaultFacebookId = defaultFacebookId;
            return this;
        }

        public GsonTypeAdapter setDefaultSamsungId(Option<String> defaultSamsungId) {
            this.defaultSamsungId = defaultSamsungId;
            return this;
        }

        public GsonTypeAdapter setDefaultContentLanguage(Option<String> defaultContentLanguage) {
            this.defaultContentLanguage = defaultContentLanguage;
            return this;
        }

    }

}
