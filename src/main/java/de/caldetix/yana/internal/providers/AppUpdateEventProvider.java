/*
 * Exposes the new-version-available event stream owned by a VersionCheckErrorHandler as an app
 * update notification.
 */
package de.caldetix.yana.internal.providers;

import de.caldetix.yana.internal.providers.interfaces.IAppUpdateEventProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.Unit;
import de.caldetix.yana.network.api.error.VersionCheckErrorHandler;

import rx.Observable;

public class AppUpdateEventProvider implements IAppUpdateEventProvider {
    private final Observable<Unit> mAppUpdateInfo;

    public AppUpdateEventProvider(final VersionCheckErrorHandler versionCheckErrorHandler) {
        Preconditions.checkNotNull(versionCheckErrorHandler, "Version Check Error Handler cannot be null.");
        // The stream is read once here, so every getAppUpdateInfo call returns the same observable
        // reference.
        mAppUpdateInfo = versionCheckErrorHandler.getNewVersionAvailableEvent();
    }

    @Override
    public Observable<Unit> getAppUpdateInfo() {
        return mAppUpdateInfo;
    }
}
