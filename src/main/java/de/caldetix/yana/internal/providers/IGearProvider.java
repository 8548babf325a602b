package de.caldetix.yana.internal.providers;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;

/**
 * Provides information about gear.
 */
public interface IGearProvider {

    /**
     * True if a connected gear is available.
     * @return True in case of availability.
     */
    @NonNull
    Observable<Boolean> isAvailableOnce();

    /**
     * Emits when NTK is available on a connected gear.
     * @return Unit events.
     */
    @NonNull
    Observable<Unit> ntkAvailableOnce();
}
