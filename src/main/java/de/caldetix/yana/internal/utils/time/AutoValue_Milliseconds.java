/*
 * Immutable value holding one millisecond count; equals, hashCode and toString are all derived
 * from it alone.
 */
package de.caldetix.yana.internal.utils.time;

final class AutoValue_Milliseconds extends Milliseconds {

  private final long milliseconds;

  AutoValue_Milliseconds(
      long milliseconds) {
    this.milliseconds = milliseconds;
  }

  @Override
  public long milliseconds() {
    return milliseconds;
  }

  @Override
  public String toString() {
    return "Milliseconds{"
        + "milliseconds=" + milliseconds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Milliseconds) {
      Milliseconds that = (Milliseconds) o;
      return (this.milliseconds == that.milliseconds());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // Mixes the high 32 bits into the low ones before narrowing to int; for 1 the result is
    // 1000003 ^ 1 = 1000002.
    h ^= (this.milliseconds >>> 32) ^ this.milliseconds;
    return h;
  }

}
