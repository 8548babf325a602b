/*
 * Immutable triple of ints named start, current and end, with value equality. The constructor
 * stores them as given and never checks their order or range, so current may lie below start or
 * above end.
 */
package de.caldetix.yana.common.models;

 final class AutoValue_SliderRange extends SliderRange {

  private final int start;
  private final int current;
  private final int end;

  AutoValue_SliderRange(
      final int start,
      final int current,
      final int end) {
    this.start = start;
    this.current = current;
    this.end = end;
  }

  @Override public int start() {
    return start;
  }

  @Override public int current() {
    return current;
  }

  @Override public int end() {
    return end;
  }

  @Override public String toString() {
    return "SliderRange{"
         + "start=" + start() + ", "
         + "current=" + current() + ", "
         + "end=" + end()
        + "}";
  }

  @Override public boolean equals(Object o) {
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

  @Override public int hashCode() {
    // Each int is XORed in directly after the multiply, so a field of 0 still changes h through
    // the multiplication steps. Products past the int range wrap.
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
