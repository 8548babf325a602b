/*
 * Immutable pair of a content object and the Android Uri it belongs to. Equality, hashing and
 * string form are all built from both fields, so two items match only when their content and uri
 * both match.
 */
package de.caldetix.yana.internal.models.schematic;

import android.net.Uri;

final class AutoValue_GenericContentProvider_Item<T> extends GenericContentProvider.Item<T> {

  private final T content;
  private final Uri uri;

  AutoValue_GenericContentProvider_Item(
      T content,
      Uri uri) {
    // Both fields are rejected when null, so equals and hashCode can call methods on them without
    // null checks.
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    this.uri = uri;
  }

  @Override
  public T content() {
    return content;
  }

  @Override
  public Uri uri() {
    return uri;
  }

  @Override
  public String toString() {
    return "Item{"
        + "content=" + content + ", "
        + "uri=" + uri
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Item subclass and compares through its accessors, so it also matches items of
    // other implementations.
    if (o instanceof GenericContentProvider.Item) {
      GenericContentProvider.Item<?> that = (GenericContentProvider.Item<?>) o;
      return (this.content.equals(that.content()))
           && (this.uri.equals(that.uri()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field hash is mixed in by multiplying by 1000003 and then XOR-ing, so field order
    // affects the result and swapping content and uri values changes it.
    int h = 1;
    h *= 1000003;
    h ^= content.hashCode();
    h *= 1000003;
    h ^= uri.hashCode();
    return h;
  }

}
