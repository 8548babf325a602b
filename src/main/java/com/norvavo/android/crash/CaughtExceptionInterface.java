/*
 * Defines how a throwable is reported as a crash and exposes one shared implementation, IMPL,
 * built by createImpl when the interface is first initialized.
 */
package com.norvavo.android.crash;

import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.log.LibLog;
import com.norvavo.android.model.CrashModel;

public interface CaughtExceptionInterface {

    void reportCrash(Throwable throwable);

    CaughtExceptionInterface IMPL = createImpl();

    static CaughtExceptionInterface createImpl() {
        CaughtExceptionInterface noOp = new CaughtExceptionInterface() {

            @Override
            public void reportCrash(Throwable throwable) {
                // no op
            }
        };

        CaughtExceptionInterface impl = new CaughtExceptionInterface() {

            @Override
            public void reportCrash(Throwable throwable) {
                // A null throwable is ignored, so no crash record is created.
                if (throwable == null) {
                    return;
                }

                LibLog.log("SDK", "Reporting crash");

                CrashModel model = new CrashModel();
                model.setMessage(throwable);
                model.setDebugInfo(throwable);

                // The crash model is stored through the session before notifications are cleared,
                // and both services come from the shared DaggerInjector.
                DaggerInjector.get()
                        .getSession().put(model);

                DaggerInjector.get()
                        .getNotifier().clearNotifications();
            }
        };

        return impl;
    }
}
