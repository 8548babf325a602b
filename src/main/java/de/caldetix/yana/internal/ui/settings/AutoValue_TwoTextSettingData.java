/*
 * Immutable value holder for a settings entry with a title, a second text called info, and two
 * optional callbacks taking Unit. Construction fails with NullPointerException for a null title,
 * callback Option or info, so every accessor returns the non-null value it was given. equals and
 * hashCode both cover all five fields.
 */
package de.caldetix.yana.internal.ui.settings;

import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.Unit;

import rx.functions.Action1;

final class AutoValue_TwoTextSettingData extends TwoTextSettingData {

  private final int id;

  private final String title;

  private final Option<Action1<Unit>> action;

  private final Option<Action1<Unit>> longAction;

  /**
   * info takes part in equality and hashing, so two entries with the same title but different info
   * are distinct.
   */
  private final String info;

  AutoValue_TwoTextSettingData(
      int id,
      String title,
      Option<Action1<Unit>> action,
      Option<Action1<Unit>> longAction,
      String info) {
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
    if (longAction == null) {
      throw new NullPointerException("Null longAction");
    }
    this.longAction = longAction;
    if (info == null) {
      throw new NullPointerException("Null info");
    }
    this.info = info;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public Option<Action1<Unit>> action() {
    return action;
  }

  @Override
  public Option<Action1<Unit>> longAction() {
    return longAction;
  }

  @Override
  public String info() {
    return info;
  }

  @Override
  public String toString() {
    return "TwoTextSettingData{"
         + "id=" + id + ", "
         + "title=" + title + ", "
         + "action=" + action + ", "
         + "longAction=" + longAction + ", "
         + "info=" + info
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TwoTextSettingData) {
      TwoTextSettingData that = (TwoTextSettingData) o;
      // The other object's values are read through accessors, so any TwoTextSettingData subclass
      // is compared by what its methods return.
      return (this.id == that.id())
           && (this.title.equals(that.title()))
           && (this.action.equals(that.action()))
           && (this.longAction.equals(that.longAction()))
           && (this.info.equals(that.info()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash folds the five fields in order; equal objects get equal hashes since equals
    // compares exactly these fields, but differing objects may still collide.
    int h = 1000003;
    h ^= id;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= action.hashCode();
    h *= 1000003;
    h ^= longAction.hashCode();
    h *= 1000003;
    h ^= info.hashCode();
    return h;
  }

}
