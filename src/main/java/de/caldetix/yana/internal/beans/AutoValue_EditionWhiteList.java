/*
 * Holds the set of whitelisted editions as an immutable value, with value-based equality and
 * hashing. Only the nested Builder can create instances, because the constructor is private.
 * Callers set the set through the builder and then call build, which checks that it was provided.
 */
package de.caldetix.yana.internal.beans;

import java.util.Set;

final class AutoValue_EditionWhiteList extends EditionWhiteList {

  private final Set<String> editionWhiteList;

  /**
   * Keeps the caller's set reference as it is passed, without copying it.
   */
  private AutoValue_EditionWhiteList(Set<String> editionWhiteList) {
    this.editionWhiteList = editionWhiteList;
  }

  @Override
  public Set<String> editionWhiteList() {
    return editionWhiteList;
  }

  @Override
  public String toString() {
    return "EditionWhiteList{"
        + "editionWhiteList=" + editionWhiteList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EditionWhiteList) {
      EditionWhiteList that = (EditionWhiteList) o;
      return this.editionWhiteList.equals(that.editionWhiteList());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.editionWhiteList.hashCode();
    return h;
  }

  /**
   * Instances start empty and yield an EditionWhiteList only after editionWhiteList has been set.
   */
  static final class Builder implements EditionWhiteList.Builder {
    private Set<String> editionWhiteList;
    Builder() {
    }
    @Override
    public EditionWhiteList.Builder editionWhiteList(Set<String> editionWhiteList) {
      // Rejects null at the setter, so build's missing check only ever catches a property that was
      // never set.
      if (editionWhiteList == null) {
        throw new NullPointerException("Null editionWhiteList");
      }
      this.editionWhiteList = editionWhiteList;
      return this;
    }
    @Override
    public EditionWhiteList build() {
      // Collects the names of unset required properties and throws IllegalStateException listing
      // them. Here the only possible message is "Missing required properties: editionWhiteList".
      String missing = "";
      if (editionWhiteList == null) {
        missing += " editionWhiteList";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EditionWhiteList(
          this.editionWhiteList);
    }
  }

}
