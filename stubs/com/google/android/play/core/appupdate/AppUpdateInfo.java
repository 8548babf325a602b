// Stand-in for Play Core in-app updates (com.google.android.play.core.appupdate.AppUpdateInfo); the app store is absent: reports no update.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {
    public int updateAvailability() {
        return UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    public int installStatus() {
        return InstallStatus.UNKNOWN;
    }

    public boolean isUpdateTypeAllowed(int updateType) {
        return false;
    }

    public Integer clientVersionStalenessDays() {
        return null;
    }
}
