/*
 * Immutable width and height pair in pixels. It rejects null on construction, so equals and
 * hashCode can use both fields directly.
 */
package de.caldetix.yana.internal.models;

import de.caldetix.yana.internal.models.units.Pixel;

final class AutoValue_Size extends Size {

  private final Pixel width;
  private final Pixel height;

  AutoValue_Size(
      Pixel width,
      Pixel height) {
    if (width == null) {
      throw new NullPointerException("Null width");
    }
    this.width = width;
    if (height == null) {
      throw new NullPointerException("Null height");
    }
    this.height = height;
  }

  @Override
  public Pixel width() {
    return width;
  }

  @Override
  public Pixel height() {
    return height;
  }

  @Override
  public String toString() {
    return "Size{"
        + "width=" + width + ", "
        + "height=" + height
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Size) {
      Size that = (Size) o;
      return (this.width.equals(that.width()))
           && (this.height.equals(that.height()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each step multiplies by 1000003 and XORs in a field hash. With width hash a
    // and height hash b, the result is ((1000003 ^ a) * 1000003) ^ b in wrapping int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= width.hashCode();
    h *= 1000003;
    h ^= height.hashCode();
    return h;
  }

}
