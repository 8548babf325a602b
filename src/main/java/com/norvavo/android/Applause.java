/*
 * Starts the SDK at most once per process. startNewSession guards the start with a synchronized
 * static flag, and init checks the platform level, the configuration and the context before
 * handing initImpl to sdkExecutor. initImpl then builds the Dagger component and starts the plugin
 * injector. It passes that component to the plugins and loads them, then starts navigation and
 * schedules login. The order matters: plugins receive the component built just before, and every
 * DaggerInjector.get() call relies on DaggerInjector.start having already run.
 */
package com.norvavo.android;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

import com.norvavo.android.config.Configuration;
import com.norvavo.android.executors.SdkExecutor;
import com.norvavo.android.inject.AndroidModule;
import com.norvavo.android.inject.DaggerAppComponent;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.inject.DaggerModule;
import com.norvavo.android.inject.PluginInjector;
import com.norvavo.android.inject.PluginModule;
import com.norvavo.android.log.LibLog;

public class Applause {

    /**
     * Executor that init hands initImpl to; init returns without waiting for it.
     */
    static SdkExecutor sdkExecutor = SdkExecutor.DEFAULT;

    /**
     * Read and written only inside the synchronized startNewSession, so two racing callers cannot
     * both pass the check.
     */
    static boolean started = false;

    /**
     * Starts the applause sdk. Only the first call has an effect.
     *
     * @param context the application context
     * @return true if everything is valid and the sdk is started, otherwise false
     */
    public synchronized static boolean startNewSession(Context context, Configuration configuration) {
        if (started) {
            LibLog.log("Ignoring as already started");
            return false;
        }
        // The flag is set before init runs, so a call whose checks fail still counts, and every
        // later call returns false without retrying.
        started = true;
        return init(context, configuration);
    }

    static void initImpl(final Context context, final Configuration configuration) {
        LibLog.log("Starting with " + context + " on " + Thread.currentThread());

        if (LibLog.debugEnabled) {
            LibLog.log("Starting in debug mode");
        }

        AndroidModule daggerAndroid = new AndroidModule(context);

        DaggerAppComponent daggerAppComponent = DaggerInjector.start(new DaggerModule(context, configuration), daggerAndroid);

        PluginInjector.start(new PluginModule(context, configuration));
        PluginInjector.get().getManager().setupInjector(daggerAppComponent);
        PluginInjector.get().getManager().load(context);

        DaggerInjector.get().getNavigationCenter().start();

        DaggerInjector.get().getClient().scheduleLogin();
    }

    /**
     * Checks run in order (platform level, configuration validity, context) and the first failure
     * logs and returns false before anything is scheduled.
     */
    static boolean init(final Context context, final Configuration configuration) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            LibLog.log("SDK can't start. Android version is not supported");
            return false;
        }
        if (!configuration.isValid()) {
            LibLog.log("SDK can't start. Configuration is not valid");
            return false;
        }
        if (context == null) {
            LibLog.log("SDK can't start. Configuration is null");
            return false;
        }

        sdkExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Looper.prepare throws if the thread already has a Looper, so it is only called
                // on an executor thread that lacks one; this lets initImpl's setup run code that
                // needs a Looper on that thread.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                Applause.initImpl(context, configuration);
            }
        });
        // True means the setup was queued, not that initImpl has finished or succeeded.
        return true;
    }
}
