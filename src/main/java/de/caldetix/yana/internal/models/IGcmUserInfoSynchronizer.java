/*
 * Contract for a long-lived stream of Units; GcmUserInfoSynchronizer emits one per successful
 * sync.
 */
package de.caldetix.yana.internal.models;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;

public interface IGcmUserInfoSynchronizer {
    @NonNull
    Observable<Unit> synchronizeStream();
}
