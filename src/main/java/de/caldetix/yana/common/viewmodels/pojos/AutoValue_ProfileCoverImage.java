/*
 * Immutable value implementation of ProfileCoverImage holding a non-null type and URI; equality,
 * hashing and the string form are all derived from those two fields.
 */
package de.caldetix.yana.common.viewmodels.pojos;

final class AutoValue_ProfileCoverImage extends ProfileCoverImage {

  private final ProfileCoverImage.Type type;
  private final java.net.URI uri;

  AutoValue_ProfileCoverImage(
      ProfileCoverImage.Type type,
      java.net.URI uri) {
    // The null checks run in field order, so a call with both arguments null reports "Null type"
    // first.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    this.uri = uri;
  }

  @Override
  public ProfileCoverImage.Type type() {
    return type;
  }

  @Override
  public java.net.URI uri() {
    return uri;
  }

  @Override
  public String toString() {
    return "ProfileCoverImage{"
        + "type=" + type + ", "
        + "uri=" + uri
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors against any ProfileCoverImage, not only this class, so
    // another subclass with equal type and uri counts as equal.
    if (o instanceof ProfileCoverImage) {
      ProfileCoverImage that = (ProfileCoverImage) o;
      return (this.type.equals(that.type()))
           && (this.uri.equals(that.uri()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in turn; int overflow just wraps, which
    // is fine for a hash.
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= uri.hashCode();
    return h;
  }

}
