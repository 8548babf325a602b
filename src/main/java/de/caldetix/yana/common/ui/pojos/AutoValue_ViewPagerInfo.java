/*
 * Immutable pair of a list of Displayable.Type values and an int position, with equality by list
 * content and position. Only the list is null-checked. The position is stored unchecked, so it may
 * be negative or lie beyond the list's size.
 */
package de.caldetix.yana.common.ui.pojos;

import de.caldetix.yana.internal.ui.pojos.ViewPagerInfo;
import de.caldetix.yana.internal.pojos.Displayable;

import java.util.List;

 final class AutoValue_ViewPagerInfo extends ViewPagerInfo {

  private final List<Displayable.Type> displayableTypes;
  private final int position;

  AutoValue_ViewPagerInfo(
      final List<Displayable.Type> displayableTypes,
      final int position) {
    if (displayableTypes == null) {
      throw new NullPointerException("Null displayableTypes");
    }
    // The list is stored by reference, so later changes to it by the caller show through
    // displayableTypes(), equals and hashCode.
    this.displayableTypes = displayableTypes;
    this.position = position;
  }

  @Override public List<Displayable.Type> displayableTypes() {
    return displayableTypes;
  }

  @Override public int position() {
    return position;
  }

  @Override public String toString() {
    return "ViewPagerInfo{"
         + "displayableTypes=" + displayableTypes() + ", "
         + "position=" + position()
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewPagerInfo) {
      ViewPagerInfo that = (ViewPagerInfo) o;
      // List equality is element by element and in order, so the same types in another order
      // compare unequal.
      return (this.displayableTypes.equals(that.displayableTypes()))
           && (this.position == that.position());
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= displayableTypes.hashCode();
    h *= 1000003;
    // The position is XORed in as its raw int value.
    h ^= position;
    return h;
  }

}
