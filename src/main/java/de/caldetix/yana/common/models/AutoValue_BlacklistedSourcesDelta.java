/*
 * Immutable value holding two sets of Source and a map from Source to Boolean, with equality by
 * content. The constructor throws NullPointerException for any null argument and stores the three
 * references as given, without copying. The accessors hand back those same references, so a caller
 * that changes a set or the map also changes what equals, hashCode and toString later see.
 */
package de.caldetix.yana.common.models;

import de.caldetix.yana.internal.beans.Source;

import java.util.Map;
import java.util.Set;

 final class AutoValue_BlacklistedSourcesDelta extends BlacklistedSourcesDelta {

  private final Set<Source> lastBlacklistedSources;
  private final Set<Source> currentBlacklistedSources;
  private final Map<Source, Boolean> delta;

  AutoValue_BlacklistedSourcesDelta(
      final Set<Source> lastBlacklistedSources,
      final Set<Source> currentBlacklistedSources,
      final Map<Source, Boolean> delta) {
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

  @Override public Set<Source> lastBlacklistedSources() {
    return lastBlacklistedSources;
  }

  @Override public Set<Source> currentBlacklistedSources() {
    return currentBlacklistedSources;
  }

  @Override public Map<Source, Boolean> delta() {
    return delta;
  }

  @Override public String toString() {
    return "BlacklistedSourcesDelta{"
         + "lastBlacklistedSources=" + lastBlacklistedSources() + ", "
         + "currentBlacklistedSources=" + currentBlacklistedSources() + ", "
         + "delta=" + delta()
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BlacklistedSourcesDelta and compares it through its accessors, so equality
    // depends on field contents and not on the concrete class.
    if (o instanceof BlacklistedSourcesDelta) {
      BlacklistedSourcesDelta that = (BlacklistedSourcesDelta) o;
      return (this.lastBlacklistedSources.equals(that.lastBlacklistedSources()))
           && (this.currentBlacklistedSources.equals(that.currentBlacklistedSources()))
           && (this.delta.equals(that.delta()));
    }
    return false;
  }

  @Override public int hashCode() {
    // Each field is mixed in as h = (h * 1000003) ^ fieldHash, starting from 1, so field order
    // counts. If the two sets trade contents, the hash generally changes. Int overflow wraps
    // silently.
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
