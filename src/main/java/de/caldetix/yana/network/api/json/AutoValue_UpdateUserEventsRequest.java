/*
 * Converts an UpdateUserEventsRequest to and from a JSON object with the keys "imei" and "events".
 * Each value is delegated to a Gson adapter: Option<String> for imei and List<UserEvent> for
 * events. write emits both keys in that fixed order and uses JSON null for a null field. read
 * accepts the keys in any order, keeps the configured default for a missing or null key, and skips
 * others. Both adapters are fetched lazily from the shared Gson and cached in volatile fields that
 * write and read both fill.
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

final class AutoValue_UpdateUserEventsRequest extends $AutoValue_UpdateUserEventsRequest {

  AutoValue_UpdateUserEventsRequest(
      final Option<String> imei,
      final List<UserEvent> events) {
    super(imei, events);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UpdateUserEventsRequest> {
    private final Gson gson;
    /**
     * How an Option is encoded is left wholly to whatever adapter Gson returns for Option<String>.
     */
    private volatile TypeAdapter<Option<String>> optionStringAdapter;

    private volatile TypeAdapter<List<UserEvent>> eventsAdapter;
    /**
     * Used by read when "imei" is absent or null; setDefaultImei replaces it.
     */
    private Option<String> defaultImei = null;
    private List<UserEvent> defaultEvents = null;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final UpdateUserEventsRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("imei");
      // A null Option reference becomes JSON null here and never reaches the Option adapter.
      if (object.imei() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Option<String>> optionStringAdapter = this.optionStringAdapter;
        if (optionStringAdapter == null) {
          // The parameterized token asks Gson for the adapter matching Option<String>, not raw
          // Option; the cast is unchecked because the token's type is only known at runtime.
          this.optionStringAdapter = optionStringAdapter = (TypeAdapter<Option<String>>) gson.getAdapter(TypeToken.getParameterized(Option.class, String.class));
        }
        optionStringAdapter.write(jsonWriter, object.imei());
      }
      jsonWriter.name("events");
      if (object.events() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserEvent>> eventsAdapter = this.eventsAdapter;
        if (eventsAdapter == null) {
          this.eventsAdapter = eventsAdapter = (TypeAdapter<List<UserEvent>>) gson.getAdapter(TypeToken.getParameterized(List.class, UserEvent.class));
        }
        eventsAdapter.write(jsonWriter, object.events());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public UpdateUserEventsRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Option<String> imei = defaultImei;
      List<UserEvent> events = defaultEvents;
      // Trace of {"events":[…],"imei":null,"x":1}: events is parsed, imei keeps defaultImei, and x
      // is skipped. If a key appears twice, the later value wins.
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "imei": {
            TypeAdapter<Option<String>> optionStringAdapter = this.optionStringAdapter;
            if (optionStringAdapter == null) {
              this.optionStringAdapter = optionStringAdapter = (TypeAdapter<Option<String>>) gson.getAdapter(TypeToken.getParameterized(Option.class, String.class));
            }
            imei = optionStringAdapter.read(jsonReader);
            continue;
          }
          // Each UserEvent in the array is handled by whatever adapter Gson holds for UserEvent,
          // such as AutoValue_UserEvent.GsonTypeAdapter if it is registered.
          case "events": {
            TypeAdapter<List<UserEvent>> eventsAdapter = this.eventsAdapter;
            if (eventsAdapter == null) {
              this.eventsAdapter = eventsAdapter = (TypeAdapter<List<UserEvent>>) gson.getAdapter(TypeToken.getParameterized(List.class, UserEvent.class));
            }
            events = eventsAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UpdateUserEventsRequest(imei, events);
    }

    public GsonTypeAdapter setDefaultImei(Option<String> imei) {
      this.defaultImei = imei;
      return this;
    }

    public GsonTypeAdapter setDefaultEvents(List<UserEvent> events) {
      this.defaultEvents = events;
      return this;
    }

  }

}
