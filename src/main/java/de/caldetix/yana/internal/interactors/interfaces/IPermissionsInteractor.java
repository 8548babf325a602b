package de.caldetix.yana.internal.interactors.interfaces;

import rx.Single;

/**
 * Used to interact with permissions
 */
public interface IPermissionsInteractor {

    interface IPermissionsRequester {
        void requestPermissions(final String... permissions);
    }

    /**
     * Receives the outcome of a request. permissions and grantResults are parallel arrays, so the
     * result at each index belongs to the permission at that index.
     */
    interface IPermissionsResultInteractor {
        void onRequestPermissionsResult(final String[] permissions,
                                        final int[] grantResults);
    }

    /**
     * Is permission already granted
     */
    boolean isPermissionGranted(final String permission);

    /**
     * Used to return asynchronous request
     */
    Single<Boolean> requestPermissions(final String... permissions);
}
