/*
 * Immutable value that holds a page url and a loading flag, with equality and hashing over both
 * fields.
 */
package de.caldetix.yana.webviewarticle;

final class AutoValue_PageLifecycle extends PageLifecycle {

  private final String url;
  private final boolean isLoading;

  AutoValue_PageLifecycle(
      String url,
      boolean isLoading) {
    // A null url is rejected here, which lets equals and hashCode use url without checking it for
    // null.
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    this.isLoading = isLoading;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public boolean isLoading() {
    return isLoading;
  }

  @Override
  public String toString() {
    return "PageLifecycle{"
        + "url=" + url + ", "
        + "isLoading=" + isLoading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PageLifecycle subtype is accepted and is compared through its accessors rather than its
    // fields.
    if (o instanceof PageLifecycle) {
      PageLifecycle that = (PageLifecycle) o;
      return (this.url.equals(that.url()))
           && (this.isLoading == that.isLoading());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The hash is multiplied by 1000003 before each field is XORed in; 1231 and 1237 are the
    // values Boolean.hashCode gives for true and false.
    h *= 1000003;
    h ^= url.hashCode();
    h *= 1000003;
    h ^= isLoading ? 1231 : 1237;
    return h;
  }
}
