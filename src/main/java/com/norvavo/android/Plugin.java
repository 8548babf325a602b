package com.norvavo.android;

import android.content.Context;

import com.norvavo.android.inject.DaggerAppComponent;
import com.norvavo.android.protocol.login.LoginResponse;

public interface Plugin {

    /**
     * Shared sentinel that PluginManager compares by identity. A fresh empty Runnable would not
     * match and would be queued on the network executor.
     */
    public static Runnable NOOP = new Runnable() {
        @Override
        public void run() {
            // intentional noop
        }
    };

    /**
     * Called with the dagger component once it has been built
     */
    public void setupInjector(DaggerAppComponent appComponent);

    /**
     * Called with the given context when the SDK starts
     */
    public void load(Context context);

    /**
     * Called when the SDK's features are to be hidden.
     */
    public void hideSdkFeatures();

    /**
     * Called when the SDK's features are to be shown.
     */
    public void showSdkFeatures();

    /**
     * Called when screen recording has stopped.
     */
    public void onScreenRecordingStopped();

    /**
     * Called on network connection. The returned work is run on the network executor unless it is
     * {@link #NOOP}.
     */
    public Runnable onNetworkConnection();

    /**
     * Called when identification has failed.
     */
    public void onIdentifyFailed();

    /**
     * Called with the result of logging into the SDK.
     *
     * @param response the result of the login request
     */
    public void onLoginFinished(LoginResponse response);

    /**
     * A simple implementation which is all noops
     */
    public static class SimplePluginImpl implements Plugin {

        @Override
        public void hideSdkFeatures() {
            // intentional noop
        }

        @Override
        public void load(Context context) {
            // intentional noop
        }

        @Override
        public void onIdentifyFailed() {
            // intentional noop
        }

        @Override
        public void onScreenRecordingStopped() {
            // intentional noop
        }

        @Override
        public void setupInjector(DaggerAppComponent daggerAppComponent) {
            // intentional noop
        }

        @Override
        public Runnable onNetworkConnection() {
            // Returning the shared NOOP, not a new Runnable, tells PluginManager there is no
            // network work to schedule.
            return NOOP;
        }

        @Override
        public void onLoginFinished(LoginResponse loginResponse) {
            // intentional noop
        }

        @Override
        public void showSdkFeatures() {
            // intentional noop
        }
    }
}
