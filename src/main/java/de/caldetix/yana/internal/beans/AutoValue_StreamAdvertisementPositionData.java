/*
 * Final value pairing an integer position with an AdvertisementType. type must be non-null, while
 * position takes any int, including negatives, with no range check. Equality and hashing use both
 * fields.
 */
package de.caldetix.yana.internal.beans;

import de.caldetix.yana.ads.AdvertisementType;

final class AutoValue_StreamAdvertisementPositionData extends StreamAdvertisementPositionData {

  private final int position;
  private final AdvertisementType type;

  AutoValue_StreamAdvertisementPositionData(
      int position,
      AdvertisementType type) {
    this.position = position;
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
    if (o instanceof StreamAdvertisementPositionData) {
      StreamAdvertisementPositionData that = (StreamAdvertisementPositionData) o;
      // Matches any StreamAdvertisementPositionData with the same position and an equal type.
      return (this.position == that.position())
           && (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, with position 2, h becomes 1000003 ^ 2 = 1000001 before the type round.
    int h = 1;
    h *= 1000003;
    h ^= this.position;
    h *= 1000003;
    h ^= this.type.hashCode();
    return h;
  }

}
