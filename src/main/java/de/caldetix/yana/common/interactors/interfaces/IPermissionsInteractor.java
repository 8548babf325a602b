package de.caldetix.yana.common.interactors.interfaces;

import rx.Single;

public interface IPermissionsInteractor {

    /**
     * Requests required permissions.
     *
     * @param sPermissions The permissions to be requested.
     * @return Information if permissions have been granted.
     */
    Single<Boolean> requestPermissions(String... sPermissions);

    boolean isPermissionGranted(final String sPermission);

    interface IPermissionsRequester {
        void requestPermissions(String... sPermissions);
    }

    interface IPermissionsResultInteractor {
        /**
         * grantResults holds one result for each entry in sPermissions, in the same order. This
         * follows the Android permission callback.
         */
        void onRequestPermissionsResult(String[] sPermissions, int[] grantResults);
    }
}
