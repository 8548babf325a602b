/*
 * Value class for display metrics: width and height as Pixel values plus a float density.
 * Instances are made only through the nested Builder, which rejects null pixels when they are set
 * and checks in build that all three properties are present. Equality and hashing use all three
 * fields, with density compared by its bit pattern.
 */
package de.caldetix.yana.internal.models;

import de.caldetix.yana.internal.models.units.Pixel;

final class AutoValue_DisplayMetrics extends DisplayMetrics {

  private final Pixel widthPixels;

  private final Pixel heightPixels;

  private final float density;

  /**
   * Private, so the Builder's build method is the only way in, and its presence check guards every
   * instance.
   */
  private AutoValue_DisplayMetrics(
      Pixel widthPixels,
      Pixel heightPixels,
      float density) {
    this.widthPixels = widthPixels;
    this.heightPixels = heightPixels;
    this.density = density;
  }

  @Override
  public Pixel widthPixels() {
    return widthPixels;
  }

  @Override
  public Pixel heightPixels() {
    return heightPixels;
  }

  @Override
  public float density() {
    return density;
  }

  @Override
  public String toString() {
    return "DisplayMetrics{"
        + "widthPixels=" + widthPixels
        + ", "
        + "heightPixels=" + heightPixels
        + ", "
        + "density=" + density
        + "}";
  }

  /**
   * Comparing density with floatToIntBits makes NaN equal to NaN and keeps 0.0f and -0.0f unequal,
   * which stays consistent with hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DisplayMetrics) {
      DisplayMetrics that = (DisplayMetrics) o;
      return (this.widthPixels.equals(that.widthPixels()))
           && (this.heightPixels.equals(that.heightPixels()))
           && (Float.floatToIntBits(this.density) == Float.floatToIntBits(that.density()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= widthPixels.hashCode();
    h *= 1000003;
    h ^= heightPixels.hashCode();
    h *= 1000003;
    h ^= Float.floatToIntBits(density);
    return h;
  }

  static final class Builder implements DisplayMetrics.Builder {
    private Pixel widthPixels;

    private Pixel heightPixels;

    /**
     * Boxed Float so that null can mark density as not yet set, which a primitive float could not
     * express.
     */
    private Float density;

    Builder() {
    }

    @Override
    public DisplayMetrics.Builder widthPixels(Pixel widthPixels) {
      if (widthPixels == null) {
        throw new NullPointerException("Null widthPixels");
      }
      this.widthPixels = widthPixels;
      return this;
    }

    @Override
    public DisplayMetrics.Builder heightPixels(Pixel heightPixels) {
      if (heightPixels == null) {
        throw new NullPointerException("Null heightPixels");
      }
      this.heightPixels = heightPixels;
      return this;
    }

    @Override
    public DisplayMetrics.Builder density(float density) {
      this.density = density;
      return this;
    }

    /**
     * Builds the error text from every absent property. With only widthPixels set, the message
     * reads Missing required properties: heightPixels density.
     */
    @Override
    public DisplayMetrics build() {
      String missing = "";
      if (widthPixels == null) {
        missing += " widthPixels";
      }
      if (heightPixels == null) {
        missing += " heightPixels";
      }
      if (density == null) {
        missing += " density";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DisplayMetrics(
          this.widthPixels,
          this.heightPixels,
          this.density);
    }
  }

}
