/*
 * Immutable item settings: an Integer id, enabled and visible flags, and an optional text. They
 * can only be built through the nested Builder, because the constructor is private. Each Builder
 * setter rejects null at once and returns the builder for chaining. build() then checks that all
 * four properties were set, so a built instance never holds a null field. equals and hashCode
 * depend on this, because they dereference every field without a null check.
 */
package de.caldetix.yana.common.providers;

import de.caldetix.yana.internal.utils.option.Option;

 final class AutoValue_ItemConfiguration extends ItemConfiguration {

  private final Integer id;
  private final Boolean isEnabled;
  private final Boolean isVisible;
  private final Option<CharSequence> text;

  /**
   * The only caller is Builder.build(), which has already made sure that all four values are
   * non-null.
   */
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

  @Override public Integer id() {
    return id;
  }

  @Override public Boolean isEnabled() {
    return isEnabled;
  }

  @Override public Boolean isVisible() {
    return isVisible;
  }

  @Override public Option<CharSequence> text() {
    return text;
  }

  @Override public String toString() {
    return "ItemConfiguration{"
         + "id=" + id() + ", "
         + "isEnabled=" + isEnabled() + ", "
         + "isVisible=" + isVisible() + ", "
         + "text=" + text()
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ItemConfiguration) {
      ItemConfiguration that = (ItemConfiguration) o;
      return (this.id.equals(that.id()))
           && (this.isEnabled.equals(that.isEnabled()))
           && (this.isVisible.equals(that.isVisible()))
           && (this.text.equals(that.text()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= isEnabled.hashCode();
    h *= 1000003;
    h ^= isVisible.hashCode();
    h *= 1000003;
    h ^= text.hashCode();
    return h;
  }

  /**
   * Holds plain mutable fields with no synchronization. Each field stays null until its setter
   * runs, and build() uses that null to detect a missing property. A setter may be called again to
   * overwrite an earlier value.
   */
  static final class Builder implements ItemConfiguration.Builder {
    private Integer id;
    private Boolean isEnabled;
    private Boolean isVisible;
    private Option<CharSequence> text;
    Builder() {
    }
    @Override
    public ItemConfiguration.Builder id(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ItemConfiguration.Builder isEnabled(Boolean isEnabled) {
      if (isEnabled == null) {
        throw new NullPointerException("Null isEnabled");
      }
      this.isEnabled = isEnabled;
      return this;
    }
    @Override
    public ItemConfiguration.Builder isVisible(Boolean isVisible) {
      if (isVisible == null) {
        throw new NullPointerException("Null isVisible");
      }
      this.isVisible = isVisible;
      return this;
    }
    @Override
    public ItemConfiguration.Builder text(Option<CharSequence> text) {
      if (text == null) {
        throw new NullPointerException("Null text");
      }
      this.text = text;
      return this;
    }
    @Override
    public ItemConfiguration build() {
      // Collects the name of each unset property with a leading space. For example, with only id
      // set, the exception message reads "Missing required properties: isEnabled isVisible text",
      // so every missing name is reported at once.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (isEnabled == null) {
        missing += " isEnabled";
      }
      if (isVisible == null) {
        missing += " isVisible";
      }
      if (text == null) {
        missing += " text";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder keeps its values after building, so a second build() call returns another,
      // equal instance.
      return new AutoValue_ItemConfiguration(
          this.id,
          this.isEnabled,
          this.isVisible,
          this.text);
    }
  }

}
