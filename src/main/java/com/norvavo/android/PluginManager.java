/*
 * Composite Plugin that forwards each callback to every plugin in its set, in the set's iteration
 * order. onNetworkConnection works differently: it asks each plugin for its network work, submits
 * every result that is not the shared NOOP to the network executor, and returns NOOP itself.
 */
package com.norvavo.android;

import android.content.Context;

import com.norvavo.android.executors.NetworkExecutor;
import com.norvavo.android.inject.DaggerAppComponent;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.protocol.login.LoginResponse;

import java.util.Set;

public class PluginManager implements Plugin {

    Set<Plugin> plugins;

    public PluginManager(Set<Plugin> pluginSet) {
        plugins = pluginSet;
    }

    @Override
    public void setupInjector(DaggerAppComponent daggerAppComponent) {
        for (Plugin plugin : plugins) {
            plugin.setupInjector(daggerAppComponent);
        }
    }

    @Override
    public void load(Context context) {
        for (Plugin plugin : plugins) {
            plugin.load(context);
        }
    }

    @Override
    public void hideSdkFeatures() {
        for (Plugin plugin : plugins) {
            plugin.hideSdkFeatures();
        }
    }

    @Override
    public void showSdkFeatures() {
        for (Plugin plugin : plugins) {
            plugin.showSdkFeatures();
        }
    }

    @Override
    public void onScreenRecordingStopped() {
        for (Plugin plugin : plugins) {
            plugin.onScreenRecordingStopped();
        }
    }

    @Override
    public Runnable onNetworkConnection() {
        // Fetched from DaggerInjector on each call, so this method needs DaggerInjector.start to
        // have run.
        NetworkExecutor networkExecutor = DaggerInjector.get().getNetworkExecutor();
        for (Plugin plugin : plugins) {
            Runnable runnable = plugin.onNetworkConnection();
            // Identity comparison with the shared NOOP instance: a plugin that returns its own
            // empty Runnable still gets it submitted.
            if (runnable != NOOP) {
                networkExecutor.execute(runnable);
            }
        }
        // Returning NOOP tells a caller following the Plugin contract not to run anything more,
        // since the plugins' work has already been submitted here.
        return NOOP;
    }

    @Override
    public void onIdentifyFailed() {
        for (Plugin plugin : plugins) {
            plugin.onIdentifyFailed();
        }
    }

    @Override
    public void onLoginFinished(LoginResponse loginResponse) {
        for (Plugin plugin : plugins) {
            plugin.onLoginFinished(loginResponse);
        }
    }

}
