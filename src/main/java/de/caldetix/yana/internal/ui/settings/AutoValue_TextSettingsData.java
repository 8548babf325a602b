/*
 * Immutable value holder for a plain text settings entry: an id, a title and two optional
 * callbacks taking Unit. The constructor rejects a null title or a null callback Option, and
 * equals and hashCode cover all four fields.
 */
package de.caldetix.yana.internal.ui.settings;

import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.Unit;

import rx.functions.Action1;

final class AutoValue_TextSettingsData extends TextSettingsData {

  private final int id;

  private final String title;

  /**
   * Absence of a callback has to be expressed through the Option value itself, since passing a
   * null Option throws in the constructor.
   */
  private final Option<Action1<Unit>> action;

  private final Option<Action1<Unit>> longAction;

  AutoValue_TextSettingsData(
      int id,
      String title,
      Option<Action1<Unit>> action,
      Option<Action1<Unit>> longAction) {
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
  public String toString() {
    return "TextSettingsData{"
         + "id=" + id + ", "
         + "title=" + title + ", "
         + "action=" + action + ", "
         + "longAction=" + longAction
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any object that is not a TextSettingsData returns false here, whatever fields it holds.
    if (o instanceof TextSettingsData) {
      TextSettingsData that = (TextSettingsData) o;
      return (this.id == that.id())
           && (this.title.equals(that.title()))
           && (this.action.equals(that.action()))
           && (this.longAction.equals(that.longAction()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // For id 5, 1000003 ^ 5 = 1000006, and the following product with 1000003 wraps around in int
    // arithmetic before title is mixed in.
    h ^= id;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= action.hashCode();
    h *= 1000003;
    h ^= longAction.hashCode();
    return h;
  }

}
