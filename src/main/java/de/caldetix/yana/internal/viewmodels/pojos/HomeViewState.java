/*
 * Parcelable view state with no properties; create returns a new empty instance on each call.
 */
package de.caldetix.yana.internal.viewmodels.pojos;

import android.os.Parcelable;

@SuppressWarnings("WeakerAccess")
public abstract class HomeViewState implements Parcelable {

    public static HomeViewState create() {
        return new AutoValue_HomeViewState();
    }
}
