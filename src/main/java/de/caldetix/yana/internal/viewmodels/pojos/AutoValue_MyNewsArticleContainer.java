/*
 * Immutable value holding a restored flag and three optional teaser slots. Only the nested Builder
 * can create it, because the constructor is private. The Builder rejects null teasers when they
 * are set and reports every unset property on build, so all four fields are filled whenever
 * construction succeeds. equals and hashCode both use all four fields.
 */
package de.caldetix.yana.internal.viewmodels.pojos;

import de.caldetix.yana.internal.utils.option.Option;

final class AutoValue_MyNewsArticleContainer extends MyNewsArticleContainer {

  private final boolean isRestored;

  private final Option<MyNewsArticleTeaser> teaser1;

  private final Option<MyNewsArticleTeaser> teaser2;

  private final Option<MyNewsArticleTeaser> teaser3;

  /**
   * No null checks here: the Builder's setters and its build method have already guaranteed that
   * every argument is set.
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
  public String toString() {
    return "MyNewsArticleContainer{"
        + "isRestored=" + isRestored + ", "
        + "teaser1=" + teaser1 + ", "
        + "teaser2=" + teaser2 + ", "
        + "teaser3=" + teaser3
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through accessors, so any MyNewsArticleContainer with an equal flag and equal
    // teaser Options counts as equal, not only this class.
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
    // Multiplies by 1000003 and XORs in each field in declaration order. The flag adds 1231 for
    // true or 1237 for false, as Boolean.hashCode does, so equal objects hash alike.
    int h = 1;
    h *= 1000003;
    h ^= isRestored ? 1231 : 1237;
    h *= 1000003;
    h ^= teaser1.hashCode();
    h *= 1000003;
    h ^= teaser2.hashCode();
    h *= 1000003;
    h ^= teaser3.hashCode();
    return h;
  }

  static final class Builder implements MyNewsArticleContainer.Builder {
    /**
     * Boxed so that null can mark the flag as never set, which build then reports as missing.
     */
    private Boolean isRestored;
    private Option<MyNewsArticleTeaser> teaser1;
    private Option<MyNewsArticleTeaser> teaser2;
    private Option<MyNewsArticleTeaser> teaser3;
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
      // Collects the name of every unset property; with only teaser2 and teaser3 unset, the
      // message reads "Missing required properties: teaser2 teaser3".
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
