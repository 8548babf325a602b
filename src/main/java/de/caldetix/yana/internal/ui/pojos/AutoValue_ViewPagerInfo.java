/*
 * Concrete immutable ViewPagerInfo that pairs a list of card types with an int position and is
 * compared and hashed by both.
 */
package de.caldetix.yana.internal.ui.pojos;

import de.caldetix.yana.internal.pojos.Displayable;

import java.util.List;

final class AutoValue_ViewPagerInfo extends ViewPagerInfo {

  private final List<Displayable.Type> displayableTypes;
  private final int position;

  AutoValue_ViewPagerInfo(
      List<Displayable.Type> displayableTypes,
      int position) {
    if (displayableTypes == null) {
      throw new NullPointerException("Null displayableTypes");
    }
    // The list reference is stored as passed, without copying, so later changes to the caller's
    // list show through displayableTypes, equals and hashCode.
    this.displayableTypes = displayableTypes;
    this.position = position;
  }

  @Override
  public List<Displayable.Type> displayableTypes() {
    return displayableTypes;
  }

  @Override
  public int position() {
    return position;
  }

  @Override
  public String toString() {
    return "ViewPagerInfo{"
        + "displayableTypes=" + displayableTypes + ", "
        + "position=" + position
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewPagerInfo) {
      ViewPagerInfo that = (ViewPagerInfo) o;
      return (this.displayableTypes.equals(that.displayableTypes()))
           && (this.position == that.position());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= displayableTypes.hashCode();
    h *= 1000003;
    // The position is xored in directly as its int value; list equality and hash follow the List
    // contract, element by element in order.
    h ^= position;
    return h;
  }

}
