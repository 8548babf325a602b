/*
 * Immutable value for one article teaser: an optional title, timestamp, image URL, category and
 * source, plus a required plain article id. Each setter of the nested Builder rejects null at
 * once, and build() refuses to construct anything until all six properties are given, so every
 * field of a built instance is non-null. equals, hashCode and toString then work on all six
 * values.
 */
package de.caldetix.yana.common.viewmodels.pojos;

import de.caldetix.yana.internal.utils.option.Option;

final class AutoValue_MyNewsArticleTeaser extends MyNewsArticleTeaser {
  private final Option<String> title;
  private final Option<String> timestamp;
  private final Option<String> imageUrl;
  /**
   * The only property held as a bare String rather than an Option; the builder still requires it
   * to be non-null.
   */
  private final String articleId;
  private final Option<String> category;
  private final Option<String> source;

  private AutoValue_MyNewsArticleTeaser(
      Option<String> title,
      Option<String> timestamp,
      Option<String> imageUrl,
      String articleId,
      Option<String> category,
      Option<String> source) {
    this.title = title;
    this.timestamp = timestamp;
    this.imageUrl = imageUrl;
    this.articleId = articleId;
    this.category = category;
    this.source = source;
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
  public Option<String> source() {
    return source;
  }

  @Override
  public java.lang.String toString() {
    return "MyNewsArticleTeaser{"
        + "title=" + title() + ", "
        + "timestamp=" + timestamp() + ", "
        + "imageUrl=" + imageUrl() + ", "
        + "articleId=" + articleId() + ", "
        + "category=" + category() + ", "
        + "source=" + source()
        + "}";
  }

  /**
   * Accepts any MyNewsArticleTeaser implementation and compares all six properties pairwise
   * through the other object's accessors; a single differing property, such as a different source,
   * makes the two unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MyNewsArticleTeaser) {
      MyNewsArticleTeaser that = (MyNewsArticleTeaser) o;
      return (this.title.equals(that.title()))
           && (this.timestamp.equals(that.timestamp()))
           && (this.imageUrl.equals(that.imageUrl()))
           && (this.articleId.equals(that.articleId()))
           && (this.category.equals(that.category()))
           && (this.source.equals(that.source()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and then XORs
    // in that property's hash, so the result depends on every property that equals compares.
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
    h$ *= 1000003;
    h$ ^= source.hashCode();
    return h$;
  }

  static final class Builder implements MyNewsArticleTeaser.Builder {
    private Option<String> title;
    private Option<String> timestamp;
    private Option<String> imageUrl;
    private String articleId;
    private Option<String> category;
    private Option<String> source;
    Builder() {
    }
    /**
     * Unlike the other setters, this one has no counterpart in MyNewsArticleTeaser.Builder, so it
     * can only be reached through this concrete type, as MyNewsArticleTeaser.create does.
     */
    public MyNewsArticleTeaser.Builder title(Option<String> title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public MyNewsArticleTeaser.Builder timestamp(Option<String> timestamp) {
      if (timestamp == null) {
        throw new NullPointerException("Null timestamp");
      }
      this.timestamp = timestamp;
      return this;
    }
    @Override
    public MyNewsArticleTeaser.Builder imageUrl(Option<String> imageUrl) {
      if (imageUrl == null) {
        throw new NullPointerException("Null imageUrl");
      }
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public MyNewsArticleTeaser.Builder articleId(String articleId) {
      if (articleId == null) {
        throw new NullPointerException("Null articleId");
      }
      this.articleId = articleId;
      return this;
    }
    @Override
    public MyNewsArticleTeaser.Builder category(Option<String> category) {
      if (category == null) {
        throw new NullPointerException("Null category");
      }
      this.category = category;
      return this;
    }
    @Override
    public MyNewsArticleTeaser.Builder source(Option<String> source) {
      if (source == null) {
        throw new NullPointerException("Null source");
      }
      this.source = source;
      return this;
    }
    @Override
    public MyNewsArticleTeaser build() {
      // Lists every property that is still null, in declaration order, before throwing; a builder
      // given only articleId would report " title timestamp imageUrl category source".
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
      if (this.source == null) {
        missing += " source";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments must follow the constructor's parameter order, because several parameters
      // share the type Option<String> and a swap between them would still compile.
      return new AutoValue_MyNewsArticleTeaser(
          this.title,
          this.timestamp,
          this.imageUrl,
          this.articleId,
          this.category,
          this.source);
    }
  }

}
