/*
 * Immutable pair of Size values, old and new, with equality by content. Both must be non-null, or
 * the constructor throws NullPointerException naming the missing one.
 */
package de.caldetix.yana.common.models.events;

import de.caldetix.yana.internal.models.Size;

 final class AutoValue_SizeChanged extends SizeChanged {

  private final Size oldSize;
  private final Size newSize;

  AutoValue_SizeChanged(
      final Size oldSize,
      final Size newSize) {
    if (oldSize == null) {
      throw new NullPointerException("Null oldSize");
    }
    this.oldSize = oldSize;
    if (newSize == null) {
      throw new NullPointerException("Null newSize");
    }
    this.newSize = newSize;
  }

  @Override public Size oldSize() {
    return oldSize;
  }

  @Override public Size newSize() {
    return newSize;
  }

  @Override public String toString() {
    return "SizeChanged{"
         + "oldSize=" + oldSize() + ", "
         + "newSize=" + newSize()
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Nothing rejects an instance whose oldSize equals newSize, so a change that changes nothing
    // is still a valid, comparable value.
    if (o instanceof SizeChanged) {
      SizeChanged that = (SizeChanged) o;
      return (this.oldSize.equals(that.oldSize()))
           && (this.newSize.equals(that.newSize()));
    }
    return false;
  }

  @Override public int hashCode() {
    // Same scheme as the other values: multiply by 1000003, then XOR in each field's hash, oldSize
    // first.
    int h = 1;
    h *= 1000003;
    h ^= oldSize.hashCode();
    h *= 1000003;
    h ^= newSize.hashCode();
    return h;
  }

}
