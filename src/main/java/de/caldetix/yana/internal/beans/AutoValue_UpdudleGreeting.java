/*
 * Holds an immutable pair of optional strings, greeting and tagline, and compares them by value.
 * Instances come only from the nested Builder: its autoBuild checks that both properties were set,
 * then calls the private constructor. UpdudleGreeting.builder presets both properties to
 * Option.none(). UpdudleGreeting.Builder.build runs its empty-string checks after autoBuild
 * returns.
 */
package de.caldetix.yana.internal.beans;

import de.caldetix.yana.internal.utils.option.Option;

@SuppressWarnings("ALL")
final class AutoValue_UpdudleGreeting extends UpdudleGreeting {

  private final Option<String> greeting;

  private final Option<String> tagline;

  private AutoValue_UpdudleGreeting(
      Option<String> greeting,
      Option<String> tagline) {
    this.greeting = greeting;
    this.tagline = tagline;
  }

  @Override
  public Option<String> greeting() {
    return greeting;
  }

  @Override
  public Option<String> tagline() {
    return tagline;
  }

  @Override
  public String toString() {
    return "UpdudleGreeting{"
        + "greeting=" + greeting + ", "
        + "tagline=" + tagline
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any UpdudleGreeting, not just this class, and reads the other side through its
    // accessors.
    if (o instanceof UpdudleGreeting) {
      UpdudleGreeting that = (UpdudleGreeting) o;
      return (this.greeting.equals(that.greeting()))
          && (this.tagline.equals(that.tagline()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by a multiply and then an XOR, so the order of fields matters. For
    // example, if both parts hashed to 0, h would be 1000003 * 1000003 wrapped to int, which is
    // -721379959.
    int h = 1;
    h *= 1000003;
    h ^= this.greeting.hashCode();
    h *= 1000003;
    h ^= this.tagline.hashCode();
    return h;
  }

  static final class Builder extends UpdudleGreeting.Builder {
    private Option<String> greeting;
    private Option<String> tagline;
    Builder() {
    }
    @Override
    public UpdudleGreeting.Builder greeting(Option<String> greeting) {
      if (greeting == null) {
        throw new NullPointerException("Null greeting");
      }
      this.greeting = greeting;
      return this;
    }
    @Override
    public UpdudleGreeting.Builder tagline(Option<String> tagline) {
      if (tagline == null) {
        throw new NullPointerException("Null tagline");
      }
      this.tagline = tagline;
      return this;
    }
    @Override
    UpdudleGreeting autoBuild() {
      // Collects every unset property before throwing. A builder with neither property set fails
      // with "Missing required properties: greeting tagline".
      String missing = "";
      if (this.greeting == null) {
        missing += " greeting";
      }
      if (this.tagline == null) {
        missing += " tagline";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UpdudleGreeting(
          this.greeting,
          this.tagline);
    }
  }

}
