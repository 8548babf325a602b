/*
 * Immutable value holding an advertisement position and its non-null type, with equality and
 * hashing derived from both fields.
 */
package de.caldetix.yana.beans;

import de.caldetix.yana.ads.AdvertisementType;

final class AutoValue_StreamAdvertisementPositionData extends StreamAdvertisementPositionData {

  private final int position;
  private final AdvertisementType type;

  AutoValue_StreamAdvertisementPositionData(
      int position,
      AdvertisementType type) {
    this.position = position;
    // type is checked so that equals and hashCode can dereference it without null checks; position
    // is a primitive int and needs no check.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public int position() {
    return position;
  }

  @Override
  public AdvertisementType type() {
    return type;
  }

  @Override
  public String toString() {
    return "StreamAdvertisementPositionData{"
        + "position=" + position + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any StreamAdvertisementPositionData and reads the other side through its accessors,
    // so a different subclass with equal values compares equal.
    if (o instanceof StreamAdvertisementPositionData) {
      StreamAdvertisementPositionData that = (StreamAdvertisementPositionData) o;
      return (this.position == that.position())
           && (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.position;
    h *= 1000003;
    h ^= this.type.hashCode();
    return h;
  }

}
