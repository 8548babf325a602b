/*
 * Immutable wrapper around one non-null raw JSON string, with equality and hashing taken from that
 * string alone.
 */
package de.caldetix.yana.internal.beans;

abstract class $AutoValue_JsonMetadata extends JsonMetadata {

  private final String rawJson;

  $AutoValue_JsonMetadata(
      String rawJson) {
    if (rawJson == null) {
      throw new NullPointerException("Null rawJson");
    }
    this.rawJson = rawJson;
  }

  @Override
  public String rawJson() {
    return rawJson;
  }

  @Override
  public String toString() {
    return "JsonMetadata{"
        + "rawJson=" + rawJson
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof JsonMetadata) {
      JsonMetadata that = (JsonMetadata) o;
      // Compares the text exactly, so two JSON strings with the same content but different spacing
      // or key order are unequal.
      return this.rawJson.equals(that.rawJson());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rawJson.hashCode();
    return h$;
  }
}
