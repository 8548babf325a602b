/*
 * Immutable value holding one millisecond count; equals, hashCode and toString are all derived
 * from it alone.
 */
package de.caldetix.yana.internal.utils.time;

final class AutoValue_Hours extends Hours {

  private final long milliseconds;

  AutoValue_Hours(
      long milliseconds) {
    this.milliseconds = milliseconds;
  }

  @Override
  public long milliseconds() {
    return milliseconds;
  }

  @Override
  public String toString() {
    // For a count of 5 this yields "Hours{milliseconds=5}".
    return "Hours{"
        + "milliseconds=" + milliseconds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Hours, not just this class; null fails instanceof and returns false.
    if (o instanceof Hours) {
      Hours that = (Hours) o;
      return (this.milliseconds == that.milliseconds());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= (this.milliseconds >>> 32) ^ this.milliseconds;
    return h;
  }

}
