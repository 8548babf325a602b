/*
 * Immutable value holding one millisecond count; equality, hash and text form are all derived from
 * that count.
 */
package de.caldetix.yana.internal.utils.time;

final class AutoValue_Days extends Days {

  private final long milliseconds;

  AutoValue_Days(
      long milliseconds) {
    this.milliseconds = milliseconds;
  }

  @Override
  public long milliseconds() {
    return milliseconds;
  }

  @Override
  public String toString() {
    return "Days{"
        + "milliseconds=" + milliseconds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Days) {
      Days that = (Days) o;
      return (this.milliseconds == that.milliseconds());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // Folds the long's high and low halves into the int: for 1 this gives 1000003 ^ 1 = 1000002,
    // and 4294967296 gives the same, since only the low 32 bits survive.
    h ^= (this.milliseconds >>> 32) ^ this.milliseconds;
    return h;
  }

}
