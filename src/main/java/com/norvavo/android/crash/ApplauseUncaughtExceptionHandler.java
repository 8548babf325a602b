/*
 * Installs itself as the process-wide default handler for uncaught exceptions, then logs each one,
 * hands it to the crash reporter obtained from CrashInjector, and passes it on to whichever
 * handler was the default when hook() ran.
 */
package com.norvavo.android.crash;

import android.util.Log;

import com.norvavo.android.crash.di.CrashInjector;

public class ApplauseUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    Thread.UncaughtExceptionHandler previousExceptionHandler = null;

    public void hook() {
        previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable){
        Log.e("SDK", "Intercepted uncaught exception: " + throwable.toString());
        throwable.printStackTrace();

        CrashInjector.get().getCaughtExceptionInterface()
                .reportCrash(throwable);

        // If hook() was never called, or there was no earlier default handler, nothing else sees
        // the exception after it is reported.
        Thread.UncaughtExceptionHandler previousExceptionHandler = this.previousExceptionHandler;
        if (previousExceptionHandler != null) {
            previousExceptionHandler.uncaughtException(thread,throwable);
        }
    }
}
