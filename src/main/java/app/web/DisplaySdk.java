/*
 * Keeps process-wide SDK state in static fields: a shared instance, a holder object, a handler
 * built with 8, and three flags starting false.
 */
package app.web;

import android.util.Log;

import com.vungle.ads.internal.ui.a_2;

public final class DisplaySdk extends AdConfiguration {

    public static final DisplaySdk instance = new DisplaySdk();

    public static final SdkLock holder;

    public static final a_2 uiHandler;

    public static boolean debugEnabled = false;

    public static boolean ready = false;

    public static boolean initialized = false;

    static {
        // Static initialization runs once per class load, so the identification line is logged
        // only once per process.
        uiHandler = new a_2(8);

        Log.d("DisplaySDK", "[Callara] Callara-Display-SDK 8.4.0 (0b23c268)");
        holder = new SdkLock();
    }
}
