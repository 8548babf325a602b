/*
 * Ties the shake detector to the plugin lifecycle callbacks. load injects the configuration and
 * sensor manager and creates the detector. After that, showing features, a finished login and a
 * failed identify enable the detector, and hiding features disables it.
 */
package com.norvavo.android.shake;

import android.content.Context;
import android.hardware.SensorManager;

import com.norvavo.android.Plugin;
import com.norvavo.android.config.Configuration;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.log.LibLog;
import com.norvavo.android.protocol.login.LoginResponse;

public class ShakePlugin extends Plugin.SimplePluginImpl {
    Configuration configuration;
    SensorManager sensorManager;
    ShakeDetector shakeDetector;

    @Override
    public void load(Context applicationContext) {
        LibLog.log("Loading Shake plugin");
        DaggerInjector.get().inject(this);
        // load must run before the other callbacks, because all of them except onNetworkConnection
        // use shakeDetector.
        shakeDetector = new ShakeDetector(sensorManager, configuration);
    }

    @Override
    public void showSdkFeatures() {
        shakeDetector.enable();
    }

    @Override
    public void hideSdkFeatures() {
        shakeDetector.disable();
    }

    @Override
    public void onLoginFinished(LoginResponse loginResponse) {
        shakeDetector.enable();
    }

    @Override
    public Runnable onNetworkConnection() {
        // This plugin does no work on a network connection and returns the shared no-op runnable.
        return Plugin.NOOP;
    }

    @Override
    public void onIdentifyFailed() {
        shakeDetector.enable();
    }

}
