/*
 * Immutable value holding a restored flag and up to three optional teasers, with value-based
 * equality, hashing and a readable string form. Instances come only from the nested Builder: its
 * setters record each property, and build() checks that every property was set before it calls the
 * private constructor, so every field of a built container is non-null.
 */
package de.caldetix.yana.common.viewmodels.pojos;

import de.caldetix.yana.internal.utils.option.Option;

final class AutoValue_MyNewsArticleContainer extends MyNewsArticleContainer {
  private final boolean isRestored;
  private final Option<MyNewsArticleTeaser> teaser1;
  private final Option<MyNewsArticleTeaser> teaser2;
  private final Option<MyNewsArticleTeaser> teaser3;

  /**
   * Only build() calls this, after its checks, so the teaser fields are never null here and equals
   * and hashCode can call methods on them directly.
   */
  private AutoValue_MyNewsArticleContainer(
      boolean isRestored,
      Option<MyNewsArticleTeaser> teaser1,
      Option<MyNewsArticleTeaser> teaser2,
      Option<MyNewsArticleTeaser> teaser3) {
    this.isRestored = isRestored;
    this.teaser1 = teaser1;
    this.teaser2 = teaser2;
    this.teaser3 = teaser3;
  }

  @Override
  public boolean isRestored() {
    return isRestored;
  }

  @Override
  public Option<MyNewsArticleTeaser> teaser1() {
    return teaser1;
  }

  @Override
  public Option<MyNewsArticleTeaser> teaser2() {
    return teaser2;
  }

  @Override
  public Option<MyNewsArticleTeaser> teaser3() {
    return teaser3;
  }

  @Override
  public java.lang.String toString() {
    return "MyNewsArticleContainer{"
        + "isRestored=" + isRestored() + ", "
        + "teaser1=" + teaser1() + ", "
        + "teaser2=" + teaser2() + ", "
        + "teaser3=" + teaser3()
        + "}";
  }

  /**
   * Accepts any MyNewsArticleContainer, not just this class, and reads the other side through its
   * accessors; the teasers are compared through Option's own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MyNewsArticleContainer) {
      MyNewsArticleContainer that = (MyNewsArticleContainer) o;
      return (this.isRestored == that.isRestored())
           && (this.teaser1.equals(that.teaser1()))
           && (this.teaser2.equals(that.teaser2()))
           && (this.teaser3.equals(that.teaser3()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in each property in declaration order by multiplying by 1000003 and then XORing in
    // that property's hash; the flag adds 1231 for true and 1237 for false, the same values
    // Boolean.hashCode uses, so equal containers give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= isRestored ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= teaser1.hashCode();
    h$ *= 1000003;
    h$ ^= teaser2.hashCode();
    h$ *= 1000003;
    h$ ^= teaser3.hashCode();
    return h$;
  }

  static final class Builder implements MyNewsArticleContainer.Builder {
    /**
     * Boxed so that null can mean "never set"; a primitive would default to false, and build()
     * could not report it as missing.
     */
    private Boolean isRestored;
    private Option<MyNewsArticleTeaser> teaser1;
    private Option<MyNewsArticleTeaser> teaser2;
    private Option<MyNewsArticleTeaser> teaser3;
    Builder() {
    }
    @Override
    public MyNewsArticleContainer.Builder isRestored(boolean isRestored) {
      this.isRestored = isRestored;
      return this;
    }
    @Override
    public MyNewsArticleContainer.Builder teaser1(Option<MyNewsArticleTeaser> teaser1) {
      if (teaser1 == null) {
        throw new NullPointerException("Null teaser1");
      }
      this.teaser1 = teaser1;
      return this;
    }
    @Override
    public MyNewsArticleContainer.Builder teaser2(Option<MyNewsArticleTeaser> teaser2) {
      if (teaser2 == null) {
        throw new NullPointerException("Null teaser2");
      }
      this.teaser2 = teaser2;
      return this;
    }
    @Override
    public MyNewsArticleContainer.Builder teaser3(Option<MyNewsArticleTeaser> teaser3) {
      if (teaser3 == null) {
        throw new NullPointerException("Null teaser3");
      }
      this.teaser3 = teaser3;
      return this;
    }
    @Override
    public MyNewsArticleContainer build() {
      // Gathers every unset property before failing, so a builder with only teaser1 and teaser3
      // set throws "Missing required properties: isRestored teaser2".
      String missing = "";
      if (this.isRestored == null) {
        missing += " isRestored";
      }
      if (this.teaser1 == null) {
        missing += " teaser1";
      }
      if (this.teaser2 == null) {
        missing += " teaser2";
      }
      if (this.teaser3 == null) {
        missing += " teaser3";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MyNewsArticleContainer(
          this.isRestored,
          this.teaser1,
          this.teaser2,
          this.teaser3);
    }
  }

}
