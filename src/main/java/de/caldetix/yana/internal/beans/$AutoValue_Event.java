/*
 * Immutable value holding an event's type, timestamp, metadata and attributes, with equality and
 * hashing over all four fields. The nested Builder collects the four values and refuses to build
 * until each is set. Null checks in both the constructor and the Builder setters mean an instance
 * never holds a null reference field. The class itself is abstract; Builder.autoBuild passes the
 * collected values to the AutoValue_Event constructor.
 */
package de.caldetix.yana.internal.beans;

abstract class $AutoValue_Event extends Event {

  private final String type;

  private final long timestamp;

  private final JsonMetadata metadata;

  private final JsonMetadata attributes;

  $AutoValue_Event(
      String type,
      long timestamp,
      JsonMetadata metadata,
      JsonMetadata attributes) {
    // Each reference argument is checked before assignment, so a bad call fails fast and the
    // message names the property; timestamp is a primitive and needs no check.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.timestamp = timestamp;
    if (metadata == null) {
      throw new NullPointerException("Null metadata");
    }
    this.metadata = metadata;
    if (attributes == null) {
      throw new NullPointerException("Null attributes");
    }
    this.attributes = attributes;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public long timestamp() {
    return timestamp;
  }

  @Override
  public JsonMetadata metadata() {
    return metadata;
  }

  @Override
  public JsonMetadata attributes() {
    return attributes;
  }

  @Override
  public String toString() {
    return "Event{"
        + "type=" + type + ", "
        + "timestamp=" + timestamp + ", "
        + "metadata=" + metadata + ", "
        + "attributes=" + attributes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Event, not only this subclass, compares equal when all four accessors match; timestamp
    // uses == and the others use equals.
    if (o instanceof Event) {
      Event that = (Event) o;
      return this.type.equals(that.type())
          && this.timestamp == that.timestamp()
          && this.metadata.equals(that.metadata())
          && this.attributes.equals(that.attributes());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR mix with the odd constant 1000003, one round per property in the same
    // order as equals, so equal events always hash equally.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves; for example
    // 0x100000002 gives 1 ^ 2 = 3.
    h$ ^= (int) ((timestamp >>> 32) ^ timestamp);
    h$ *= 1000003;
    h$ ^= metadata.hashCode();
    h$ *= 1000003;
    h$ ^= attributes.hashCode();
    return h$;
  }

  /**
   * Mutable collector; each setter returns this for chaining, and calling a setter twice keeps the
   * last value.
   */
  static class Builder extends Event.Builder {
    private String type;
    /**
     * Boxed Long so that an unset timestamp shows up as null in autoBuild, while 0 stays a legal
     * value.
     */
    private Long timestamp;
    private JsonMetadata metadata;
    private JsonMetadata attributes;

    Builder() {
    }

    @Override
    public Event.Builder type(String type) {
      // Setters reject null at once, so the missing check in autoBuild only catches properties
      // whose setter was never called.
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }

    @Override
    public Event.Builder timestamp(long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public Event.Builder metadata(JsonMetadata metadata) {
      if (metadata == null) {
        throw new NullPointerException("Null metadata");
      }
      this.metadata = metadata;
      return this;
    }

    @Override
    public Event.Builder attributes(JsonMetadata attributes) {
      if (attributes == null) {
        throw new NullPointerException("Null attributes");
      }
      this.attributes = attributes;
      return this;
    }

    @Override
    Event autoBuild() {
      // Gathers every unset property before failing, so one exception reports all gaps; with only
      // type and timestamp set the message reads "Missing required properties: metadata
      // attributes".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.timestamp == null) {
        missing += " timestamp";
      }
      if (this.metadata == null) {
        missing += " metadata";
      }
      if (this.attributes == null) {
        missing += " attributes";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Event(
          this.type,
          this.timestamp,
          this.metadata,
          this.attributes);
    }
  }
}
