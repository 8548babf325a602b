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

    /**
     * The "Network" attribute of analytics events.
     */
    final class NetworkState {

        private NetworkState() {
        }

        @NonNull
        public static String getNetworkState(final boolean isConnected) {
            return isConnected ? "Online" : "Offline";
        }
    }
}
