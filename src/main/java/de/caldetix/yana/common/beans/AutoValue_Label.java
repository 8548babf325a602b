/*
 * Immutable pair of label resource ids, one for breaking news and one for regular news. Instances
 * are created only through the nested Builder because the constructor is private. The Builder
 * tracks which ids were set, and autoBuild refuses to create an instance until both are.
 */
package de.caldetix.yana.common.beans;

final class AutoValue_Label extends Label {

  private final int breakingNewsLabelResId;
  private final int newsLabelResId;

  private AutoValue_Label(
      int breakingNewsLabelResId,
      int newsLabelResId) {
    this.breakingNewsLabelResId = breakingNewsLabelResId;
    this.newsLabelResId = newsLabelResId;
  }

  @Override
  public int breakingNewsLabelResId() {
    return breakingNewsLabelResId;
  }

  @Override
  public int newsLabelResId() {
    return newsLabelResId;
  }

  @Override
  public String toString() {
    return "Label{"
        + "breakingNewsLabelResId=" + breakingNewsLabelResId + ", "
        + "newsLabelResId=" + newsLabelResId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Label) {
      Label that = (Label) o;
      return (this.breakingNewsLabelResId == that.breakingNewsLabelResId())
           && (this.newsLabelResId == that.newsLabelResId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: ids 2 and 3 give h = 1000003, then 1000003 ^ 2 = 1000001, then that value times
    // 1000003 (wrapping on int overflow) XOR 3.
    int h = 1;
    h *= 1000003;
    h ^= this.breakingNewsLabelResId;
    h *= 1000003;
    h ^= this.newsLabelResId;
    return h;
  }

  static final class Builder extends Label.Builder {
    /**
     * Boxed Integer so that null can mean "not yet set", which a plain int could not tell apart
     * from a real id of 0.
     */
    private Integer breakingNewsLabelResId;
    private Integer newsLabelResId;
    Builder() {
    }
    public Label.Builder breakingNewsLabelResId(int breakingNewsLabelResId) {
      this.breakingNewsLabelResId = breakingNewsLabelResId;
      return this;
    }
    @Override
    public Label.Builder newsLabelResId(int newsLabelResId) {
      this.newsLabelResId = newsLabelResId;
      return this;
    }
    @Override
    Label autoBuild() {
      // Collects every unset property name, each with a leading space, so with only newsLabelResId
      // set the message reads "Missing required properties: breakingNewsLabelResId".
      String missing = "";
      if (this.breakingNewsLabelResId == null) {
        missing += " breakingNewsLabelResId";
      }
      if (this.newsLabelResId == null) {
        missing += " newsLabelResId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Label(
          this.breakingNewsLabelResId,
          this.newsLabelResId);
    }
  }

}
