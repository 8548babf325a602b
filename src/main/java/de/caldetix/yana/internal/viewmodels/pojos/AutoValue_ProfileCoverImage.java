/*
 * Immutable pair of an image type and a URI. Its package-private constructor checks both for null,
 * since no builder stands in front of it.
 */
package de.caldetix.yana.internal.viewmodels.pojos;

import java.net.URI;

final class AutoValue_ProfileCoverImage extends ProfileCoverImage {

  private final ProfileCoverImage.Type type;

  private final URI uri;

  AutoValue_ProfileCoverImage(
      ProfileCoverImage.Type type,
      URI uri) {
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
  public URI uri() {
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
    // Compares with any ProfileCoverImage through its accessors: the same enum constant and
    // URI.equals on the URIs.
    if (o instanceof ProfileCoverImage) {
      ProfileCoverImage that = (ProfileCoverImage) o;
      return (this.type.equals(that.type()))
           && (this.uri.equals(that.uri()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme over type and then uri, keeping hashCode
    // consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= uri.hashCode();
    return h;
  }

}
