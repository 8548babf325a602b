package de.caldetix.yana.internal.providers;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Whether the device is online.
 */
public interface INetworkStatusProvider {

    @NonNull
    Single<Boolean> isConnectedOnce();

    /**
     * The state now, then each change.
     */
    @NonNull
    Observable<Boolean> isConnectedOnceAndStream();
}
