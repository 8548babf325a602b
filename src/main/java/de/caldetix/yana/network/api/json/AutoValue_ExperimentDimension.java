/*
 * Holds an immutable experiment name and group, both optional strings. Absence is expressed as an
 * empty Option, and the constructor rejects null.
 */
package de.caldetix.yana.network.api.json;

import de.caldetix.yana.internal.utils.option.Option;

final class AutoValue_ExperimentDimension extends ExperimentDimension {

  private final Option<String> name;
  private final Option<String> group;

  AutoValue_ExperimentDimension(
      Option<String> name,
      Option<String> group) {
    // Both fields are checked for null, so equals and hashCode can call methods on them without
    // guarding.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (group == null) {
      throw new NullPointerException("Null group");
    }
    this.group = group;
  }

  @Override
  public Option<String> name() {
    return name;
  }

  @Override
  public Option<String> group() {
    return group;
  }

  @Override
  public String toString() {
    return "ExperimentDimension{"
         + "name=" + name + ", "
         + "group=" + group
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Two dimensions are equal only when both the name and the group Options are equal.
    if (o instanceof ExperimentDimension) {
      ExperimentDimension that = (ExperimentDimension) o;
      return (this.name.equals(that.name()))
           && (this.group.equals(that.group()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 and mixes the name first, then the group, in the same order as equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= group.hashCode();
    return h$;
  }

}
