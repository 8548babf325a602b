/*
 * Declares a Parcelable value type that bundles one plain string with six optional values: string,
 * long, integer, Bundle, Parcelable and Serializable.
 */
package de.caldetix.yana.internal.beans;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import de.caldetix.yana.internal.utils.option.Option;

import java.io.Serializable;

@AutoValue
public abstract class OptionParcel implements Parcelable {

    public abstract Option<String> string();

    /**
     * The only property not wrapped in Option.
     */
    public abstract String simpleString();

    public abstract Option<Long> longValue();

    public abstract Option<Integer> integer();

    public abstract Option<Bundle> bundle();

    public abstract Option<Parcelable> parcelable();

    public abstract Option<Serializable> serializable();
}
