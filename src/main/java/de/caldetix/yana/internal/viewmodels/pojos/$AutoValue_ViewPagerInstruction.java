/*
 * Holds a ViewPagerInstruction's list of displayables and its optional forced position. The
 * constructor rejects null for either value with a NullPointerException. Instances are compared,
 * hashed and printed by those two values, and an absent position is Option.none rather than null.
 */
package de.caldetix.yana.internal.viewmodels.pojos;

import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.List;

abstract class $AutoValue_ViewPagerInstruction extends ViewPagerInstruction {

  private final List<Displayable> displayables;

  private final Option<Integer> forcedPosition;

  $AutoValue_ViewPagerInstruction(
      List<Displayable> displayables,
      Option<Integer> forcedPosition) {
    if (displayables == null) {
      throw new NullPointerException("Null displayables");
    }
    this.displayables = displayables;
    if (forcedPosition == null) {
      throw new NullPointerException("Null forcedPosition");
    }
    this.forcedPosition = forcedPosition;
  }

  @Override
  public List<Displayable> displayables() {
    return displayables;
  }

  @Override
  public Option<Integer> forcedPosition() {
    return forcedPosition;
  }

  @Override
  public String toString() {
    return "ViewPagerInstruction{"
        + "displayables=" + displayables + ", "
        + "forcedPosition=" + forcedPosition
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewPagerInstruction) {
      ViewPagerInstruction that = (ViewPagerInstruction) o;
      // Reads the other side through its accessors, so any ViewPagerInstruction subclass with
      // equal values counts as equal. Option equality compares the held values, and two nones are
      // equal.
      return this.displayables.equals(that.displayables())
          && this.forcedPosition.equals(that.forcedPosition());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is folded in by multiplying by 1000003 and then xoring in its hash. Int overflow
    // wraps silently.
    h$ *= 1000003;
    h$ ^= displayables.hashCode();
    h$ *= 1000003;
    h$ ^= forcedPosition.hashCode();
    return h$;
  }

}
