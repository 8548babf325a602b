/*
 * Converts a UserEvent to and from a flat JSON object with seven keys: deviceuserUid, eventType,
 * appTimestamp, teaserId, metadata, appVersion and attributes. Three cached Gson adapters cover
 * them: a String adapter for the four text fields, a Date adapter for the timestamp, and one
 * JsonMetadata adapter for both metadata and attributes. write always emits all seven keys in a
 * fixed order, using null where a getter returns null. read accepts keys in any order, keeps the
 * per-field default for a missing or null key, skips unknown keys, and passes the values to
 * AutoValue_UserEvent in constructor order.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.caldetix.yana.internal.beans.JsonMetadata;

import java.io.IOException;
import java.util.Date;

final class AutoValue_UserEvent extends $AutoValue_UserEvent {

  /**
   * The third parameter is called date here, but the adapter reads and writes it under the key
   * "appTimestamp" through the appTimestamp() getter.
   */
  AutoValue_UserEvent(
      final String deviceuserUid,
      final String eventType,
      final Date date,
      final String teaserId,
      final JsonMetadata metadata,
      final String appVersion,
      final JsonMetadata attributes) {
    super(deviceuserUid, eventType, date, teaserId, metadata, appVersion, attributes);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserEvent> {
    private final Gson gson;
    /**
     * Shared by four fields and filled by whichever of write or read first needs a string; until
     * then it is null.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * How the Date is turned into JSON depends on the Date adapter registered with, or configured
     * on, the Gson instance passed in.
     */
    private volatile TypeAdapter<Date> dateAdapter;
    /**
     * The same adapter instance handles both metadata and attributes, since both are JsonMetadata.
     */
    private volatile TypeAdapter<JsonMetadata> jsonMetadataAdapter;
    private String defaultDeviceuserUid = null;
    private String defaultEventType = null;
    /**
     * Named after the JSON key "appTimestamp"; read uses it for the constructor's date argument.
     */
    private Date defaultAppTimestamp = null;
    private String defaultTeaserId = null;
    private JsonMetadata defaultMetadata = null;
    private String defaultAppVersion = null;
    private JsonMetadata defaultAttributes = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final UserEvent object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // The keys are written in a fixed order that read does not depend on, so the order can
      // change without breaking parsing.
      jsonWriter.beginObject();
      jsonWriter.name("deviceuserUid");
      if (object.deviceuserUid() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the volatile field into a local gives one read for the check and the use, so a
        // concurrent assignment cannot slip in between.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.deviceuserUid());
      }
      jsonWriter.name("eventType");
      if (object.eventType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.eventType());
      }
      jsonWriter.name("appTimestamp");
      // A null timestamp is written as "appTimestamp": null and never reaches the Date adapter.
      if (object.appTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.appTimestamp());
      }
      jsonWriter.name("teaserId");
      if (object.teaserId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.teaserId());
      }
      jsonWriter.name("metadata");
      if (object.metadata() == null) {
        jsonWriter.nullValue();
      } else {
        // Each field's branch checks and fills the cache on its own, because either of the two
        // JsonMetadata fields may be the first one non-null.
        TypeAdapter<JsonMetadata> jsonMetadataAdapter = this.jsonMetadataAdapter;
        if (jsonMetadataAdapter == null) {
          this.jsonMetadataAdapter = jsonMetadataAdapter = gson.getAdapter(JsonMetadata.class);
        }
        jsonMetadataAdapter.write(jsonWriter, object.metadata());
      }
      jsonWriter.name("appVersion");
      if (object.appVersion() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.appVersion());
      }
      jsonWriter.name("attributes");
      if (object.attributes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<JsonMetadata> jsonMetadataAdapter = this.jsonMetadataAdapter;
        if (jsonMetadataAdapter == null) {
          this.jsonMetadataAdapter = jsonMetadataAdapter = gson.getAdapter(JsonMetadata.class);
        }
        jsonMetadataAdapter.write(jsonWriter, object.attributes());
      }
      jsonWriter.endObject();
    }

    @Override
    public UserEvent read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts at its default, so a field is overwritten only by a key that carries a
      // non-null value. For example, {"eventType":"open"} yields eventType "open" and every other
      // field at its default.
      String deviceuserUid = defaultDeviceuserUid;
      String eventType = defaultEventType;
      Date appTimestamp = defaultAppTimestamp;
      String teaserId = defaultTeaserId;
      JsonMetadata metadata = defaultMetadata;
      String appVersion = defaultAppVersion;
      JsonMetadata attributes = defaultAttributes;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Nulls are dropped before dispatch, so {"teaserId": null} keeps defaultTeaserId, whatever
        // value it holds.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "deviceuserUid": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            deviceuserUid = stringAdapter.read(jsonReader);
            continue;
          }
          case "eventType": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            eventType = stringAdapter.read(jsonReader);
            continue;
          }
          // The key is matched exactly and case-sensitively; a key spelled "apptimestamp" falls to
          // the default branch and is skipped.
          case "appTimestamp": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            appTimestamp = dateAdapter.read(jsonReader);
            continue;
          }
          case "teaserId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            teaserId = stringAdapter.read(jsonReader);
            continue;
          }
          case "metadata": {
            TypeAdapter<JsonMetadata> jsonMetadataAdapter = this.jsonMetadataAdapter;
            if (jsonMetadataAdapter == null) {
              this.jsonMetadataAdapter = jsonMetadataAdapter = gson.getAdapter(JsonMetadata.class);
            }
            metadata = jsonMetadataAdapter.read(jsonReader);
            continue;
          }
          case "appVersion": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            appVersion = stringAdapter.read(jsonReader);
            continue;
          }
          case "attributes": {
            TypeAdapter<JsonMetadata> jsonMetadataAdapter = this.jsonMetadataAdapter;
            if (jsonMetadataAdapter == null) {
              this.jsonMetadataAdapter = jsonMetadataAdapter = gson.getAdapter(JsonMetadata.class);
            }
            attributes = jsonMetadataAdapter.read(jsonReader);
            continue;
          }
          default: {
            // skipValue consumes the whole value under the unknown key, however deeply nested,
            // leaving the reader at the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The order must match the constructor: uid, type, timestamp, teaser, metadata, version,
      // attributes. Swapping two strings or the two JsonMetadata values would compile but mislabel
      // fields.
      return new AutoValue_UserEvent(
          deviceuserUid,
          eventType,
          appTimestamp,
          teaserId,
          metadata,
          appVersion,
          attributes);
    }

    /**
     * Each setter changes only what later read calls fall back to, and returns this so calls can
     * be chained.
     */
    public GsonTypeAdapter setDefaultDeviceuserUid(String deviceuserUid) {
      this.defaultDeviceuserUid = deviceuserUid;
      return this;
    }

    public GsonTypeAdapter setDefaultEventType(String eventType) {
      this.defaultEventType = eventType;
      return this;
    }

    /**
     * The Date reference given here goes unchanged into every event read without a usable
     * "appTimestamp".
     */
    public GsonTypeAdapter setDefaultAppTimestamp(Date appTimestamp) {
      this.defaultAppTimestamp = appTimestamp;
      return this;
    }

    public GsonTypeAdapter setDefaultTeaserId(String teaserId) {
      this.defaultTeaserId = teaserId;
      return this;
    }

    public GsonTypeAdapter setDefaultMetadata(JsonMetadata metadata) {
      this.defaultMetadata = metadata;
      return this;
    }

    public GsonTypeAdapter setDefaultAppVersion(String appVersion) {
      this.defaultAppVersion = appVersion;
      return this;
    }

    public GsonTypeAdapter setDefaultAttributes(JsonMetadata attributes) {
      this.defaultAttributes = attributes;
      return this;
    }

  }

}
