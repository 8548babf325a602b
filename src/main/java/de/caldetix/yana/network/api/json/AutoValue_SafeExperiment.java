/*
 * Holds an immutable experiment with a required name and a numeric group, unlike
 * ExperimentDimension, where both parts are optional.
 */
package de.caldetix.yana.network.api.json;

final class AutoValue_SafeExperiment extends SafeExperiment {

  private final String name;
  private final int group;

  AutoValue_SafeExperiment(
      String name,
      int group) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    // The group is a primitive int, so it needs no null check, and any value, including 0 or
    // negative numbers, is stored.
    this.group = group;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public int group() {
    return group;
  }

  @Override
  public String toString() {
    return "SafeExperiment{"
         + "name=" + name + ", "
         + "group=" + group
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SafeExperiment) {
      SafeExperiment that = (SafeExperiment) o;
      // The name is compared with equals and the group with ==, since only the name is an object.
      return (this.name.equals(that.name()))
           && (this.group == that.group());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    // The int group is XORed in directly, with no folding step, unlike the long fields in the
    // other classes.
    h$ ^= group;
    return h$;
  }

}
