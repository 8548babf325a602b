/*
 * Decides from an HTTP response whether the server requires an app update.
 */
package de.caldetix.yana.network.api.update;

import okhttp3.Response;

public interface AppUpdateCondition {
    boolean isUpdateRequired(Response response);
}
