/*
 * Concrete immutable BlacklistedSourceItem that keeps the four values in final fields, rejects
 * null references at construction, and bases toString, equals and hashCode on all four.
 */
package de.caldetix.yana.internal.ui.pojos;

import de.caldetix.yana.common.ui.pojos.BlacklistedSourceItem;
import de.caldetix.yana.internal.beans.Source;

import rx.functions.Action1;

final class AutoValue_BlacklistedSourceItem extends BlacklistedSourceItem {

  private final Source source;
  private final boolean isSelected;
  private final Action1<Boolean> onClickAction;
  private final Action1<Boolean> onLongClickAction;

  AutoValue_BlacklistedSourceItem(
      Source source,
      boolean isSelected,
      Action1<Boolean> onClickAction,
      Action1<Boolean> onLongClickAction) {
    // Each reference is checked before it is stored, so a null source, click action or long-click
    // action throws a NullPointerException naming the field; the boolean needs no check.
    if (source == null) {
      throw new NullPointerException("Null source");
    }
    this.source = source;
    this.isSelected = isSelected;
    if (onClickAction == null) {
      throw new NullPointerException("Null onClickAction");
    }
    this.onClickAction = onClickAction;
    if (onLongClickAction == null) {
      throw new NullPointerException("Null onLongClickAction");
    }
    this.onLongClickAction = onLongClickAction;
  }

  @Override
  public Source source() {
    return source;
  }

  @Override
  public boolean isSelected() {
    return isSelected;
  }

  @Override
  public Action1<Boolean> onClickAction() {
    return onClickAction;
  }

  @Override
  public Action1<Boolean> onLongClickAction() {
    return onLongClickAction;
  }

  @Override
  public String toString() {
    return "BlacklistedSourceItem{"
        + "source=" + source + ", "
        + "isSelected=" + isSelected + ", "
        + "onClickAction=" + onClickAction + ", "
        + "onLongClickAction=" + onLongClickAction
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any BlacklistedSourceItem through its accessors. The callbacks count as equal only
    // by their own equals, so two items that wrap different action instances differ even when
    // source and selection match.
    if (o instanceof BlacklistedSourceItem) {
      BlacklistedSourceItem that = (BlacklistedSourceItem) o;
      return (this.source.equals(that.source()))
           && (this.isSelected == that.isSelected())
           && (this.onClickAction.equals(that.onClickAction()))
           && (this.onLongClickAction.equals(that.onLongClickAction()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= source.hashCode();
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses;
    // each field is mixed in by multiplying the running value by 1000003 and then xoring in that
    // field's hash.
    h ^= isSelected ? 1231 : 1237;
    h *= 1000003;
    h ^= onClickAction.hashCode();
    h *= 1000003;
    h ^= onLongClickAction.hashCode();
    return h;
  }

}
