/*
 * Immutable value holder for a switch settings entry whose callbacks take a Boolean, with an info
 * string and the isChecked state. The constructor null-checks title, both callbacks and info.
 * equals, hashCode and toString compare or print all six fields, isChecked included, so entries
 * that differ only in checked state are unequal.
 */
package de.caldetix.yana.internal.ui.settings;

import de.caldetix.yana.internal.utils.option.Option;

import rx.functions.Action1;

final class AutoValue_SwitchSettingsData extends SwitchSettingsData {

  private final int id;

  private final String title;

  private final Option<Action1<Boolean>> action;

  private final Option<Action1<Boolean>> longAction;

  private final String info;

  /**
   * isChecked is a primitive boolean, so unlike the other reference fields it takes no null check
   * in the constructor.
   */
  private final boolean isChecked;

  AutoValue_SwitchSettingsData(
      int id,
      String title,
      Option<Action1<Boolean>> action,
      Option<Action1<Boolean>> longAction,
      String info,
      boolean isChecked) {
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
    this.isChecked = isChecked;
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
  public Option<Action1<Boolean>> action() {
    return action;
  }

  @Override
  public Option<Action1<Boolean>> longAction() {
    return longAction;
  }

  @Override
  public String info() {
    return info;
  }

  @Override
  public boolean isChecked() {
    return isChecked;
  }

  @Override
  public String toString() {
    return "SwitchSettingsData{"
         + "id=" + id + ", "
         + "title=" + title + ", "
         + "action=" + action + ", "
         + "longAction=" + longAction + ", "
         + "info=" + info + ", "
         + "isChecked=" + isChecked
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SwitchSettingsData) {
      SwitchSettingsData that = (SwitchSettingsData) o;
      // isChecked is compared with == as a primitive, while the reference fields go through
      // equals.
      return (this.id == that.id())
           && (this.title.equals(that.title()))
           && (this.action.equals(that.action()))
           && (this.longAction.equals(that.longAction()))
           && (this.info.equals(that.info()))
           && (this.isChecked == that.isChecked());
    }
    return false;
  }

  @Override
  public int hashCode() {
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
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so a checked and an
    // unchecked entry with otherwise equal fields usually hash differently.
    h ^= isChecked ? 1231 : 1237;
    return h;
  }

}
