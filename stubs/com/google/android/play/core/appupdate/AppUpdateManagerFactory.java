// Stand-in for Play Core in-app updates (com.google.android.play.core.appupdate.AppUpdateManagerFactory); the app store is absent here.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
