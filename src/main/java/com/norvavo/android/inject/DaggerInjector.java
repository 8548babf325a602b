package com.norvavo.android.inject;

import com.norvavo.android.log.LibLog;

/**
 * Static injector object, stores application root component and exposes it for whole application
 */
public class DaggerInjector {
    
    /**
     * Null until start is called. get returns null before that, and isReady reports false.
     */
    static DaggerAppComponent component;

    /**
     * Initializes injection with modules that realize sdk-dependent or android-dependent
     * dependencies. This would create a root component
     *
     * @param mainModule       module that realizes dynamic version of sdk entities
     * @param androidModule    module that brings inner android utilities
     * @return main applause sdk application component
     */
    public static DaggerAppComponent start(DaggerModule mainModule, AndroidModule androidModule) {
        // A repeated start replaces the stored component. Objects injected earlier keep the
        // dependencies they already received.
        component = DaggerAppComponent.Initializer.init(mainModule, androidModule);
        return component;
    }

    /**
     * Returns a root component that is configured for injection
     *
     * @return a configured component object
     */
    public static DaggerAppComponent get() {
        return component;
    }

    /**
     * @return whether the injector was initialized with one of {@link #start} function.
     */
    public static boolean isReady() {
        boolean result = component != null;
        if (!result) {
            LibLog.log("Dagger injector is not ready");
        }
        return result;
    }

}
