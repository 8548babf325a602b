/*
 * Immutable value holder for a headline settings entry. The constructor rejects a null title,
 * action or longAction, and the accessors return the stored fields. equals and hashCode cover all
 * four fields, so two entries built from equal parts compare and hash alike.
 */
package de.caldetix.yana.internal.ui.settings;

import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.Unit;

import rx.functions.Action1;

final class AutoValue_HeadlineSettingsData extends HeadlineSettingsData {

  private final int id;

  private final String title;

  private final Option<Action1<Unit>> action;

  private final Option<Action1<Unit>> longAction;

  AutoValue_HeadlineSettingsData(
      int id,
      String title,
      Option<Action1<Unit>> action,
      Option<Action1<Unit>> longAction) {
    this.id = id;
    // The null checks run in parameter order, so when several arguments are null the exception
    // names title first; id is a primitive and needs no check.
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
    return "HeadlineSettingsData{"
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
    // Any HeadlineSettingsData is accepted, and its values are read through accessors rather than
    // fields, so a different subclass holding equal values also counts as equal.
    if (o instanceof HeadlineSettingsData) {
      HeadlineSettingsData that = (HeadlineSettingsData) o;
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
    // Each field is mixed in by XOR and then multiplied by 1000003, with int overflow wrapping;
    // for id 1, 1000003 ^ 1 gives 1000002 before the first multiply.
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
