/*
 * Dependency component that exposes the crash reporter; Initializer.init builds it from a given
 * CrashModule through the generated Dagger_CrashAppComponent builder.
 */
package com.norvavo.android.crash.di;

import com.norvavo.android.crash.CaughtExceptionInterface;

public interface CrashAppComponent {

    CaughtExceptionInterface getCaughtExceptionInterface();

    final class Initializer {

        /**
         * A null module makes the builder throw NullPointerException.
         */
        public static CrashAppComponent init(CrashModule crashModule) {
            return Dagger_CrashAppComponent.builder()
                    .crashModule(crashModule)
                    .build();
        }
    }

}
