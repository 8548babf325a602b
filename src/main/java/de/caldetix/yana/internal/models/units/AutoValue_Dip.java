/*
 * Float-backed Dip value whose equals and hashCode both work on the float's bit pattern, so the
 * two stay consistent.
 */
package de.caldetix.yana.internal.models.units;

final class AutoValue_Dip extends Dip {

  private final float value;

  AutoValue_Dip(
      float value) {
    this.value = value;
  }

  @Override
  public float value() {
    return value;
  }

  @Override
  public String toString() {
    return "Dip{"
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Dip) {
      Dip that = (Dip) o;
      // Comparing raw bits makes NaN equal to NaN and 0.0f unequal to -0.0f, which differs from
      // ==.
      return (Float.floatToIntBits(this.value) == Float.floatToIntBits(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Uses the same bit pattern as equals, so values that are equal always hash the same.
    h ^= Float.floatToIntBits(value);
    return h;
  }

}
