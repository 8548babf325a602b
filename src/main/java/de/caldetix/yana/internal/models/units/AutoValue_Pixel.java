/*
 * Int-backed Pixel value with value-based equals, hashCode and toString.
 */
package de.caldetix.yana.internal.models.units;

final class AutoValue_Pixel extends Pixel {

  private final int value;

  AutoValue_Pixel(
      int value) {
    this.value = value;
  }

  @Override
  public int value() {
    return value;
  }

  @Override
  public String toString() {
    return "Pixel{"
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Pixel) {
      Pixel that = (Pixel) o;
      // Matches any Pixel subclass with the same int value.
      return (this.value == that.value());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // For value 5, h is 1000003 after the multiply, and XOR with 5 gives 1000006.
    h ^= value;
    return h;
  }

}
