/*
 * Provides one default settings object named "displaysdk" that uses the shared DisplaySdk handler
 * as its checker, with the flag false.
 */
package app.web;

import ad.tracking.InternalActionTracker;
import ad.tracking.ValueChecker;

public final class DisplaySdkSettings extends InternalActionTracker {

    public static final DisplaySdkSettings defaultSettings = new DisplaySdkSettings("displaysdk", DisplaySdk.uiHandler, false);

    public DisplaySdkSettings(String str, ValueChecker valueChecker, boolean z) {
        super(str, valueChecker, z);
    }
}
