/*
 * Immutable pair of an optional Trigger and an in-progress flag; the constructor rejects a null
 * Option, while the primitive boolean needs no check.
 */
package de.caldetix.yana.internal.services.article;

import de.caldetix.yana.internal.utils.option.Option;

final class AutoValue_Progress extends Progress {

  private final Option<Trigger> trigger;

  private final boolean isInProgress;

  AutoValue_Progress(
      Option<Trigger> trigger,
      boolean isInProgress) {
    if (trigger == null) {
      throw new NullPointerException("Null trigger");
    }
    this.trigger = trigger;
    this.isInProgress = isInProgress;
  }

  @Override
  public Option<Trigger> trigger() {
    return trigger;
  }

  @Override
  public boolean isInProgress() {
    return isInProgress;
  }

  @Override
  public String toString() {
    return "Progress{"
        + "trigger=" + trigger + ", "
        + "isInProgress=" + isInProgress
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Progress instance is compared through its accessors, so the trigger Options must be
    // equal and the flags identical.
    if (o instanceof Progress) {
      Progress that = (Progress) o;
      return (this.trigger.equals(that.trigger()))
           && (this.isInProgress == that.isInProgress());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.trigger.hashCode();
    h *= 1000003;
    // The flag hashes as 1231 for true and 1237 for false before the final XOR.
    h ^= this.isInProgress ? 1231 : 1237;
    return h;
  }

}
