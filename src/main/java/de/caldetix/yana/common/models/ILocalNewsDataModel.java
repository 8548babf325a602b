/*
 * Declares one contract that yields the available news locations as a single asynchronous list.
 */
package de.caldetix.yana.common.models;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.beans.Location;

import java.util.List;

import rx.Single;

public interface ILocalNewsDataModel {

    @NonNull
    Single<List<Location>> getAvailableLocations();
}
