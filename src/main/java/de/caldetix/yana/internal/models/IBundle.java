/*
 * Defines read access to a string-keyed value bag: typed lookups return Option values, and get()
 * exposes every entry as a map.
 */
package de.caldetix.yana.internal.models;

import android.os.Parcelable;

import de.caldetix.yana.internal.utils.option.Option;

import java.io.Serializable;
import java.util.Map;

public interface IBundle {

    Option<Integer> getInt(String key);

    Option<Boolean> getBoolean(String key);

    Option<String> getString(String key);

    Option<Parcelable> getParcelable(String key);

    Option<Serializable> getSerializable(String key);

    Option<Object> getObject(final String key);

    Map<String, Object> get();
}
