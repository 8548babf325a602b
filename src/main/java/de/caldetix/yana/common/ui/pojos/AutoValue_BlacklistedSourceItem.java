/*
 * Immutable row value that pairs a Source with a selected flag and two RxJava Action1<Boolean>
 * callbacks, one for click and one for long click. The constructor throws NullPointerException for
 * a null source or a null callback and stores each reference as given. equals, hashCode and
 * toString cover the callbacks as well as the data, so two rows count as equal only when their
 * callbacks do too.
 */
package de.caldetix.yana.common.ui.pojos;

import de.caldetix.yana.internal.beans.Source;

import rx.functions.Action1;

 final class AutoValue_BlacklistedSourceItem extends BlacklistedSourceItem {

  private final Source source;
  private final boolean isSelected;
  private final Action1<Boolean> onClickAction;
  private final Action1<Boolean> onLongClickAction;

  AutoValue_BlacklistedSourceItem(
      final Source source,
      final boolean isSelected,
      final Action1<Boolean> onClickAction,
      final Action1<Boolean> onLongClickAction) {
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

  @Override public Source source() {
    return source;
  }

  @Override public boolean isSelected() {
    return isSelected;
  }

  @Override public Action1<Boolean> onClickAction() {
    return onClickAction;
  }

  @Override public Action1<Boolean> onLongClickAction() {
    return onLongClickAction;
  }

  @Override public String toString() {
    // The callbacks are printed by their own toString. Unless an implementation overrides it, this
    // shows a class name and identity hash rather than any behavior.
    return "BlacklistedSourceItem{"
         + "source=" + source() + ", "
         + "isSelected=" + isSelected() + ", "
         + "onClickAction=" + onClickAction() + ", "
         + "onLongClickAction=" + onLongClickAction()
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BlacklistedSourceItem) {
      BlacklistedSourceItem that = (BlacklistedSourceItem) o;
      // Unless an Action1 implementation overrides equals, callbacks are compared by identity. Two
      // items with the same source and flag, but built with separately created actions, are then
      // unequal.
      return (this.source.equals(that.source()))
           && (this.isSelected == that.isSelected())
           && (this.onClickAction.equals(that.onClickAction()))
           && (this.onLongClickAction.equals(that.onLongClickAction()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= source.hashCode();
    h *= 1000003;
    // The boolean uses the 1231/1237 constants, as Boolean.hashCode does.
    h ^= isSelected ? 1231 : 1237;
    h *= 1000003;
    h ^= onClickAction.hashCode();
    h *= 1000003;
    h ^= onLongClickAction.hashCode();
    return h;
  }

}
