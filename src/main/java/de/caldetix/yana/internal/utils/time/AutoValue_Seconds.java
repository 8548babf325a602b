/*
 * Immutable value holding one millisecond count; equals, hashCode and toString are all derived
 * from it alone.
 */
package de.caldetix.yana.internal.utils.time;

final class AutoValue_Seconds extends Seconds {

  private final long milliseconds;

  AutoValue_Seconds(
      long milliseconds) {
    this.milliseconds = milliseconds;
  }

  @Override
  public long milliseconds() {
    return milliseconds;
  }

  @Override
  public String toString() {
    return "Seconds{"
        + "milliseconds=" + milliseconds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Seconds, not just this class, and compares through milliseconds(); null fails
    // instanceof and yields false.
    if (o instanceof Seconds) {
      Seconds that = (Seconds) o;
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
