/*
 * Crash plugin whose load starts the crash dependency graph before creating and hooking the
 * exception handler, because the handler looks up its reporter through CrashInjector when an
 * exception arrives.
 */
package com.norvavo.android.crash;

import android.content.Context;

import com.norvavo.android.Plugin;
import com.norvavo.android.crash.di.CrashInjector;
import com.norvavo.android.crash.di.CrashModule;
import com.norvavo.android.log.LibLog;

public class CrashPlugin extends Plugin.SimplePluginImpl {

    ApplauseUncaughtExceptionHandler exceptionHandler;

    @Override
    public void load(Context context) {
        LibLog.log("Loading Crash plugin");

        CrashInjector.start(new CrashModule());

        exceptionHandler = new ApplauseUncaughtExceptionHandler();
        exceptionHandler.hook();
    }
}
