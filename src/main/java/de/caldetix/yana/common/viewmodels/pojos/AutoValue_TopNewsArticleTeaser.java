/*
 * Immutable value for a top-news teaser: an optional title, timestamp, image URL and category,
 * plus a required article id. Objects are built only through the nested Builder. Its setters throw
 * NullPointerException on null, and its build() throws IllegalStateException naming any property
 * that was never set, so every field of a built object is non-null. equals, hashCode and toString
 * cover all five properties.
 */
package de.caldetix.yana.common.viewmodels.pojos;

import de.caldetix.yana.internal.utils.option.Option;

final class AutoValue_TopNewsArticleTeaser extends TopNewsArticleTeaser {
  private final Option<String> title;
  private final Option<String> timestamp;
  private final Option<String> imageUrl;
  private final String articleId;
  private final Option<String> category;

  /**
   * Called only from build(), after its null checks; it stores the references as given.
   */
  private AutoValue_TopNewsArticleTeaser(
      Option<String> title,
      Option<String> timestamp,
      Option<String> imageUrl,
      String articleId,
      Option<String> category) {
    this.title = title;
    this.timestamp = timestamp;
    this.imageUrl = imageUrl;
    this.articleId = articleId;
    this.category = category;
  }

  @Override
  public Option<String> title() {
    return title;
  }

  @Override
  public Option<String> timestamp() {
    return timestamp;
  }

  @Override
  public Option<String> imageUrl() {
    return imageUrl;
  }

  @Override
  public String articleId() {
    return articleId;
  }

  @Override
  public Option<String> category() {
    return category;
  }

  @Override
  public java.lang.String toString() {
    return "TopNewsArticleTeaser{"
        + "title=" + title() + ", "
        + "timestamp=" + timestamp() + ", "
        + "imageUrl=" + imageUrl() + ", "
        + "articleId=" + articleId() + ", "
        + "category=" + category()
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TopNewsArticleTeaser is accepted as the other side and read through its accessors, and
    // all five properties must match. A MyNewsArticleTeaser never matches here because it is not a
    // TopNewsArticleTeaser, even when the fields they share are identical.
    if (o instanceof TopNewsArticleTeaser) {
      TopNewsArticleTeaser that = (TopNewsArticleTeaser) o;
      return (this.title.equals(that.title()))
           && (this.timestamp.equals(that.timestamp()))
           && (this.imageUrl.equals(that.imageUrl()))
           && (this.articleId.equals(that.articleId()))
           && (this.category.equals(that.category()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme over the five properties in declaration
    // order; equal objects hash alike because equals compares exactly these values.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= timestamp.hashCode();
    h$ *= 1000003;
    h$ ^= imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= articleId.hashCode();
    h$ *= 1000003;
    h$ ^= category.hashCode();
    return h$;
  }

  static final class Builder implements TopNewsArticleTeaser.Builder {
    private Option<String> title;
    private Option<String> timestamp;
    private Option<String> imageUrl;
    private String articleId;
    private Option<String> category;
    Builder() {
    }
    /**
     * Not declared in TopNewsArticleTeaser.Builder, so only callers holding this concrete builder,
     * such as TopNewsArticleTeaser.create, can set the title.
     */
    public TopNewsArticleTeaser.Builder title(Option<String> title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public TopNewsArticleTeaser.Builder timestamp(Option<String> timestamp) {
      if (timestamp == null) {
        throw new NullPointerException("Null timestamp");
      }
      this.timestamp = timestamp;
      return this;
    }
    @Override
    public TopNewsArticleTeaser.Builder imageUrl(Option<String> imageUrl) {
      if (imageUrl == null) {
        throw new NullPointerException("Null imageUrl");
      }
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public TopNewsArticleTeaser.Builder articleId(String articleId) {
      if (articleId == null) {
        throw new NullPointerException("Null articleId");
      }
      this.articleId = articleId;
      return this;
    }
    @Override
    public TopNewsArticleTeaser.Builder category(Option<String> category) {
      if (category == null) {
        throw new NullPointerException("Null category");
      }
      this.category = category;
      return this;
    }
    @Override
    public TopNewsArticleTeaser build() {
      // Collects all unset names before failing: with title and category never set, the message
      // reads "Missing required properties: title category".
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (this.timestamp == null) {
        missing += " timestamp";
      }
      if (this.imageUrl == null) {
        missing += " imageUrl";
      }
      if (this.articleId == null) {
        missing += " articleId";
      }
      if (this.category == null) {
        missing += " category";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The order follows the constructor; timestamp, imageUrl and category are all
      // Option<String>, so the type checker would not catch a swap between them.
      return new AutoValue_TopNewsArticleTeaser(
          this.title,
          this.timestamp,
          this.imageUrl,
          this.articleId,
          this.category);
    }
  }

}
