/*
 * Describes one settings entry abstractly: an optional tap action and an optional long-press
 * action on a value of type T, an integer id, a title and one of five display kinds.
 */
package de.caldetix.yana.internal.ui.settings;

import de.caldetix.yana.internal.utils.option.Option;

import rx.functions.Action1;

public abstract class SettingsData<T>  {
    public abstract Option<Action1<T>> action();
    public abstract Option<Action1<T>> longAction();
    public abstract int id();

    public abstract Type type();
    public abstract String title();

    public enum Type {
        TEXT,
        TOGGLE,
        SLIDER,
        HEADLINE,
        BADGE
    }
}
