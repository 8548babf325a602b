/*
 * Immutable article value with id, url and stream type strings, built only through the nested
 * Builder because the constructor is private. The Builder setters reject null at once, and build
 * reports every property left unset. As a result each instance carries three non-null strings, and
 * equals and hashCode can call methods on them directly.
 */
package de.caldetix.yana.common.instantnews;

/**
 * AutoValue implementation of {@link InstantArticle}.
 */
final class AutoValue_InstantArticle extends InstantArticle {

  private final String id;
  private final String url;
  private final String streamType;

  /**
   * Performs no null checks itself and relies on build, its only caller in this class, having
   * verified all three values.
   */
  private AutoValue_InstantArticle(
      String id,
      String url,
      String streamType) {
    this.id = id;
    this.url = url;
    this.streamType = streamType;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String streamType() {
    return streamType;
  }

  @Override
  public String toString() {
    return "InstantArticle{"
        + "id=" + id + ", "
        + "url=" + url + ", "
        + "streamType=" + streamType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares all three strings by content with any InstantArticle, including other subclasses,
    // through their accessors.
    if (o instanceof InstantArticle) {
      InstantArticle that = (InstantArticle) o;
      return (this.id.equals(that.id()))
           && (this.url.equals(that.url()))
           && (this.streamType.equals(that.streamType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.url.hashCode();
    h *= 1000003;
    h ^= this.streamType.hashCode();
    return h;
  }

  static final class Builder extends InstantArticle.Builder {
    private String id;
    private String url;
    private String streamType;
    Builder() {
    }
    @Override
    public InstantArticle.Builder id(String id) {
      // Fails at the call site on null, so build only has to detect properties that were never
      // set.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public InstantArticle.Builder url(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
      this.url = url;
      return this;
    }
    @Override
    public InstantArticle.Builder streamType(String streamType) {
      if (streamType == null) {
        throw new NullPointerException("Null streamType");
      }
      this.streamType = streamType;
      return this;
    }
    @Override
    public InstantArticle build() {
      // Example: setting only id yields "Missing required properties: url streamType"; with all
      // three set nothing is appended and the instance is created.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.url == null) {
        missing += " url";
      }
      if (this.streamType == null) {
        missing += " streamType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InstantArticle(
          this.id,
          this.url,
          this.streamType);
    }
  }

}
