/*
 * Immutable value holder that pairs a StoreBase.Change with a URI and an optional item, and
 * implements the abstract accessors of StoreBase.StoreItem. The constructor rejects null for each
 * of the three parts, so equals, hashCode and toString can dereference the fields without checks.
 */
package de.caldetix.yana.internal.models.stores;

import de.caldetix.yana.internal.utils.option.Option;

import java.net.URI;

final class AutoValue_StoreBase_StoreItem<T> extends StoreBase.StoreItem<T> {

  private final StoreBase.Change change;

  private final URI uri;

  private final Option<T> item;

  AutoValue_StoreBase_StoreItem(
      StoreBase.Change change,
      URI uri,
      Option<T> item) {
    if (change == null) {
      throw new NullPointerException("Null change");
    }
    this.change = change;
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    this.uri = uri;
    if (item == null) {
      throw new NullPointerException("Null item");
    }
    this.item = item;
  }

  @Override
  StoreBase.Change change() {
    return change;
  }

  @Override
  URI uri() {
    return uri;
  }

  @Override
  Option<T> item() {
    return item;
  }

  @Override
  public String toString() {
    return "StoreItem{"
        + "change=" + change + ", "
        + "uri=" + uri + ", "
        + "item=" + item
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the abstract StoreBase.StoreItem, and the other object is read through
    // its accessors, so an instance of any subclass with equal change, uri and item compares
    // equal.
    if (o instanceof StoreBase.StoreItem) {
      StoreBase.StoreItem<?> that = (StoreBase.StoreItem<?>) o;
      return (this.change.equals(that.change()))
           && (this.uri.equals(that.uri()))
           && (this.item.equals(that.item()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is folded in by multiplying by 1000003 and then XORing. Int overflow wraps
    // silently, and because the order is fixed, swapping two values changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.change.hashCode();
    h *= 1000003;
    h ^= this.uri.hashCode();
    h *= 1000003;
    h ^= this.item.hashCode();
    return h;
  }

}
