/*
 * Immutable value holder for a slider settings entry, carrying a SliderRange, callbacks that
 * receive a SliderRange, and an info function from Integer to String. The constructor refuses null
 * for every reference field. equals, hashCode and toString all walk the same six fields in
 * declaration order.
 */
package de.caldetix.yana.internal.ui.settings;

import de.caldetix.yana.common.models.SliderRange;
import de.caldetix.yana.internal.utils.option.Option;

import rx.functions.Action1;
import rx.functions.Func1;

final class AutoValue_SliderSettingsData extends SliderSettingsData {

  private final int id;

  private final String title;

  private final Option<Action1<SliderRange>> action;

  private final Option<Action1<SliderRange>> longAction;

  private final SliderRange range;

  /**
   * info is stored as a function, not a string, so toString prints the function object itself and
   * equality rests on that object's own equals.
   */
  private final Func1<Integer, String> info;

  AutoValue_SliderSettingsData(
      int id,
      String title,
      Option<Action1<SliderRange>> action,
      Option<Action1<SliderRange>> longAction,
      SliderRange range,
      Func1<Integer, String> info) {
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
    // A null range or info throws only after title and both callbacks were already assigned, but
    // the exception escapes the constructor, so no half-built object is returned.
    if (range == null) {
      throw new NullPointerException("Null range");
    }
    this.range = range;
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
  public Option<Action1<SliderRange>> action() {
    return action;
  }

  @Override
  public Option<Action1<SliderRange>> longAction() {
    return longAction;
  }

  @Override
  public SliderRange range() {
    return range;
  }

  @Override
  public Func1<Integer, String> info() {
    return info;
  }

  @Override
  public String toString() {
    return "SliderSettingsData{"
         + "id=" + id + ", "
         + "title=" + title + ", "
         + "action=" + action + ", "
         + "longAction=" + longAction + ", "
         + "range=" + range + ", "
         + "info=" + info
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SliderSettingsData) {
      SliderSettingsData that = (SliderSettingsData) o;
      // The && chain stops at the first differing field, so the cheap primitive id comparison runs
      // before any equals call on the object fields.
      return (this.id == that.id())
           && (this.title.equals(that.title()))
           && (this.action.equals(that.action()))
           && (this.longAction.equals(that.longAction()))
           && (this.range.equals(that.range()))
           && (this.info.equals(that.info()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // There are six rounds of XOR and multiply, and field order matters: swapping range and info
    // would change the result. Equal objects still get equal hashes because equals covers exactly
    // these fields.
    int h = 1000003;
    h ^= id;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= action.hashCode();
    h *= 1000003;
    h ^= longAction.hashCode();
    h *= 1000003;
    h ^= range.hashCode();
    h *= 1000003;
    h ^= info.hashCode();
    return h;
  }

}
