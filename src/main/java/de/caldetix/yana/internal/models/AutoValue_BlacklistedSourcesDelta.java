/*
 * Value holder for a BlacklistedSourcesDelta: the previous and current sets of blacklisted sources
 * plus a map from Source to Boolean. Construction rejects null for any of the three, and equality
 * and hashing cover all three components.
 */
package de.caldetix.yana.internal.models;

import de.caldetix.yana.internal.beans.Source;

import java.util.Map;
import java.util.Set;

final class AutoValue_BlacklistedSourcesDelta extends BlacklistedSourcesDelta {

  private final Set<Source> lastBlacklistedSources;

  private final Set<Source> currentBlacklistedSources;

  private final Map<Source, Boolean> delta;

  /**
   * The sets and map are kept as the references passed in, so equality and hash code follow their
   * contents at the time of each call.
   */
  AutoValue_BlacklistedSourcesDelta(
      Set<Source> lastBlacklistedSources,
      Set<Source> currentBlacklistedSources,
      Map<Source, Boolean> delta) {
    // Each argument is checked just before its field is set, in declaration order, so a null last
    // set throws before the others are examined.
    if (lastBlacklistedSources == null) {
      throw new NullPointerException("Null lastBlacklistedSources");
    }
    this.lastBlacklistedSources = lastBlacklistedSources;
    if (currentBlacklistedSources == null) {
      throw new NullPointerException("Null currentBlacklistedSources");
    }
    this.currentBlacklistedSources = currentBlacklistedSources;
    if (delta == null) {
      throw new NullPointerException("Null delta");
    }
    this.delta = delta;
  }

  @Override
  public Set<Source> lastBlacklistedSources() {
    return lastBlacklistedSources;
  }

  @Override
  public Set<Source> currentBlacklistedSources() {
    return currentBlacklistedSources;
  }

  @Override
  public Map<Source, Boolean> delta() {
    return delta;
  }

  @Override
  public String toString() {
    return "BlacklistedSourcesDelta{"
        + "lastBlacklistedSources=" + lastBlacklistedSources
        + ", "
        + "currentBlacklistedSources=" + currentBlacklistedSources
        + ", "
        + "delta=" + delta
        + "}";
  }

  /**
   * Accepts any BlacklistedSourcesDelta and compares through its accessors, so another subclass
   * with equal sets and map counts as equal to this one.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BlacklistedSourcesDelta) {
      BlacklistedSourcesDelta that = (BlacklistedSourcesDelta) o;
      return (this.lastBlacklistedSources.equals(that.lastBlacklistedSources()))
           && (this.currentBlacklistedSources.equals(that.currentBlacklistedSources()))
           && (this.delta.equals(that.delta()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each component, multiplies by 1000003 and then XORs in that component's
   * hash, letting int overflow wrap. Equal values therefore give equal hashes.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= lastBlacklistedSources.hashCode();
    h *= 1000003;
    h ^= currentBlacklistedSources.hashCode();
    h *= 1000003;
    h ^= delta.hashCode();
    return h;
  }
}
