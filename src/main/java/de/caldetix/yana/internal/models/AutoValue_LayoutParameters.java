/*
 * Immutable layout description made of a size and four pixel margins, created only through the
 * nested Builder. Each builder setter rejects null and returns the builder for chaining. autoBuild
 * then checks that all five properties were set and passes them to the private constructor.
 * Because nulls are stopped both at the setters and in autoBuild, the constructor stores its
 * arguments without checks, and equals and hashCode can use every field directly.
 */
package de.caldetix.yana.internal.models;

import de.caldetix.yana.internal.models.units.Pixel;

final class AutoValue_LayoutParameters extends LayoutParameters {

  private final Size size;
  private final Pixel topMargin;
  private final Pixel bottomMargin;
  private final Pixel leftMargin;
  private final Pixel rightMargin;

  /**
   * Private so that instances only come from Builder.autoBuild, which guarantees that no argument
   * is null.
   */
  private AutoValue_LayoutParameters(
      Size size,
      Pixel topMargin,
      Pixel bottomMargin,
      Pixel leftMargin,
      Pixel rightMargin) {
    this.size = size;
    this.topMargin = topMargin;
    this.bottomMargin = bottomMargin;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
  }

  @Override
  public Size size() {
    return size;
  }

  @Override
  public Pixel topMargin() {
    return topMargin;
  }

  @Override
  public Pixel bottomMargin() {
    return bottomMargin;
  }

  @Override
  public Pixel leftMargin() {
    return leftMargin;
  }

  @Override
  public Pixel rightMargin() {
    return rightMargin;
  }

  @Override
  public String toString() {
    return "LayoutParameters{"
        + "size=" + size + ", "
        + "topMargin=" + topMargin + ", "
        + "bottomMargin=" + bottomMargin + ", "
        + "leftMargin=" + leftMargin + ", "
        + "rightMargin=" + rightMargin
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LayoutParameters) {
      LayoutParameters that = (LayoutParameters) o;
      // All five fields must be equal, and they are compared through the other object's accessors
      // so that any LayoutParameters instance can match.
      return (this.size.equals(that.size()))
           && (this.topMargin.equals(that.topMargin()))
           && (this.bottomMargin.equals(that.bottomMargin()))
           && (this.leftMargin.equals(that.leftMargin()))
           && (this.rightMargin.equals(that.rightMargin()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= size.hashCode();
    h *= 1000003;
    h ^= topMargin.hashCode();
    h *= 1000003;
    h ^= bottomMargin.hashCode();
    h *= 1000003;
    h ^= leftMargin.hashCode();
    h *= 1000003;
    h ^= rightMargin.hashCode();
    return h;
  }

  /**
   * Mutable holder filled by chained setters. A fresh instance has every field null until it is
   * set, while LayoutParameters.builder() seeds all four margins with 0 and the size with 0 by 0
   * before handing the builder out.
   */
  static final class Builder extends LayoutParameters.Builder {
    private Size size;
    private Pixel topMargin;
    private Pixel bottomMargin;
    private Pixel leftMargin;
    private Pixel rightMargin;
    Builder() {
    }
    @Override
    public LayoutParameters.Builder size(Size size) {
      if (size == null) {
        throw new NullPointerException("Null size");
      }
      this.size = size;
      return this;
    }
    @Override
    public LayoutParameters.Builder topMargin(Pixel topMargin) {
      if (topMargin == null) {
        throw new NullPointerException("Null topMargin");
      }
      this.topMargin = topMargin;
      return this;
    }
    @Override
    public LayoutParameters.Builder bottomMargin(Pixel bottomMargin) {
      if (bottomMargin == null) {
        throw new NullPointerException("Null bottomMargin");
      }
      this.bottomMargin = bottomMargin;
      return this;
    }
    @Override
    public LayoutParameters.Builder leftMargin(Pixel leftMargin) {
      if (leftMargin == null) {
        throw new NullPointerException("Null leftMargin");
      }
      this.leftMargin = leftMargin;
      return this;
    }
    @Override
    public LayoutParameters.Builder rightMargin(Pixel rightMargin) {
      if (rightMargin == null) {
        throw new NullPointerException("Null rightMargin");
      }
      this.rightMargin = rightMargin;
      return this;
    }
    @Override
    LayoutParameters autoBuild() {
      // Collects the name of every unset property so that a single exception reports all of them.
      // For example, with only size and leftMargin unset, the message reads "Missing required
      // properties: size leftMargin".
      String missing = "";
      if (size == null) {
        missing += " size";
      }
      if (topMargin == null) {
        missing += " topMargin";
      }
      if (bottomMargin == null) {
        missing += " bottomMargin";
      }
      if (leftMargin == null) {
        missing += " leftMargin";
      }
      if (rightMargin == null) {
        missing += " rightMargin";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when every field is non-null. The builder keeps its values, so calling
      // autoBuild again returns another equal instance.
      return new AutoValue_LayoutParameters(
          this.size,
          this.topMargin,
          this.bottomMargin,
          this.leftMargin,
          this.rightMargin);
    }
  }

}
