/*
 * Immutable value holding a non-null id string and a non-null map from strings to further Id
 * values, with equality and hashing over both fields. The constructor rejects nulls, so the
 * accessors, equals and hashCode can use the fields without checks.
 */
package de.caldetix.yana.internal.models;

import java.util.Map;

final class AutoValue_Id extends Id {

  private final String id;
  /**
   * Keeps the reference passed to the constructor, so later changes to that map by its owner show
   * through metadata() and change the results of equals and hashCode.
   */
  private final Map<String, Id> metadata;

  AutoValue_Id(
      String id,
      Map<String, Id> metadata) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (metadata == null) {
      throw new NullPointerException("Null metadata");
    }
    this.metadata = metadata;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public Map<String, Id> metadata() {
    return metadata;
  }

  @Override
  public String toString() {
    return "Id{"
        + "id=" + id + ", "
        + "metadata=" + metadata
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Id) {
      Id that = (Id) o;
      return (this.id.equals(that.id()))
           && (this.metadata.equals(that.metadata()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= metadata.hashCode();
    return h;
  }

}
