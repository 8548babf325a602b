/*
 * Immutable value implementation of ItemConfiguration holding an id, enabled and visible flags,
 * and optional text. Instances come only from the nested Builder, which rejects null in every
 * setter and refuses to build until all four properties are set. The fields are therefore never
 * null, which lets equals and hashCode call methods on them without null checks. Two
 * configurations are equal when all four properties are equal.
 */
package de.caldetix.yana.internal.providers;

import de.caldetix.yana.internal.utils.option.Option;

final class AutoValue_ItemConfiguration extends ItemConfiguration {
  private final Integer id;
  private final Boolean isEnabled;
  private final Boolean isVisible;
  private final Option<CharSequence> text;

  private AutoValue_ItemConfiguration(
      final Integer id,
      final Boolean isEnabled,
      final Boolean isVisible,
      final Option<CharSequence> text) {
    this.id = id;
    this.isEnabled = isEnabled;
    this.isVisible = isVisible;
    this.text = text;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public Boolean isEnabled() {
    return isEnabled;
  }

  @Override
  public Boolean isVisible() {
    return isVisible;
  }

  @Override
  public Option<CharSequence> text() {
    return text;
  }

  @Override
  public String toString() {
    return "ItemConfiguration{"
        + "id=" + id + ", "
        + "isEnabled=" + isEnabled + ", "
        + "isVisible=" + isVisible + ", "
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ItemConfiguration through its accessors, not only this class, so values
    // from another implementation can be equal when every property matches.
    if (o instanceof ItemConfiguration) {
      ItemConfiguration that = (ItemConfiguration) o;
      return this.id.equals(that.id())
          && this.isEnabled.equals(that.isEnabled())
          && this.isVisible.equals(that.isVisible())
          && this.text.equals(that.text());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each property by multiplying by 1000003 and then XOR-ing in its hash, letting int
    // overflow wrap. After the first step with id 1, h is 1000003 ^ 1, which is 1000002.
    int h = 1;
    h *= 1000003;
    // The order of mixing matters: swapping the isEnabled and isVisible values usually changes the
    // result.
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.isEnabled.hashCode();
    h *= 1000003;
    h ^= this.isVisible.hashCode();
    h *= 1000003;
    h ^= this.text.hashCode();
    return h;
  }

  static final class Builder implements ItemConfiguration.Builder {
    private Integer id;
    private Boolean isEnabled;
    private Boolean isVisible;
    private Option<CharSequence> text;
    Builder() {
    }
    @Override
    public ItemConfiguration.Builder id(final Integer id) {
      // Null is rejected at the setter, so the error names the property at the call site rather
      // than surfacing later in build.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ItemConfiguration.Builder isEnabled(final Boolean isEnabled) {
      if (isEnabled == null) {
        throw new NullPointerException("Null isEnabled");
      }
      this.isEnabled = isEnabled;
      return this;
    }
    @Override
    public ItemConfiguration.Builder isVisible(final Boolean isVisible) {
      if (isVisible == null) {
        throw new NullPointerException("Null isVisible");
      }
      this.isVisible = isVisible;
      return this;
    }
    @Override
    public ItemConfiguration.Builder text(final Option<CharSequence> text) {
      if (text == null) {
        throw new NullPointerException("Null text");
      }
      this.text = text;
      return this;
    }
    @Override
    public ItemConfiguration build() {
      // Collects the name of every unset property, each prefixed with a space. With only id and
      // text set, the message reads "Missing required properties: isEnabled isVisible".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.isEnabled == null) {
        missing += " isEnabled";
      }
      if (this.isVisible == null) {
        missing += " isVisible";
      }
      if (this.text == null) {
        missing += " text";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when all four fields are set, so the new instance never holds a null.
      return new AutoValue_ItemConfiguration(
          this.id,
          this.isEnabled,
          this.isVisible,
          this.text);
    }
  }

}
