/*
 * Callback that receives an InstallationState through its single onResult method.
 */
package app.callback;

import firebase.installations.InstallationState;

public interface ResultListener {

    void onResult(InstallationState state);
}
