/*
 * Value class for a slider's start, current and end positions as ints, with equality, hashing and
 * text form built from all three.
 */
package de.caldetix.yana.internal.models;

final class AutoValue_SliderRange extends SliderRange {

  private final int start;

  private final int current;

  private final int end;

  /**
   * Values are stored as given; this class itself enforces no ordering among start, current and
   * end.
   */
  AutoValue_SliderRange(
      int start,
      int current,
      int end) {
    this.start = start;
    this.current = current;
    this.end = end;
  }

  @Override
  public int start() {
    return start;
  }

  @Override
  public int current() {
    return current;
  }

  @Override
  public int end() {
    return end;
  }

  @Override
  public String toString() {
    return "SliderRange{"
        + "start=" + start
        + ", "
        + "current=" + current
        + ", "
        + "end=" + end
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SliderRange) {
      SliderRange that = (SliderRange) o;
      return (this.start == that.start())
           && (this.current == that.current())
           && (this.end == that.end());
    }
    return false;
  }

  /**
   * Multiplies by 1000003 and XORs in each int in turn, with overflow wrapping, so equal triples
   * hash alike.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= start;
    h *= 1000003;
    h ^= current;
    h *= 1000003;
    h ^= end;
    return h;
  }
}
