/*
 * Declares the AndroidInjector subcomponent type for DeepLinkDispatchingActivity. The abstract
 * outer class holds no state or methods of its own and serves only as its container.
 */
package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.internal.deeplink.topnews.DeepLinkDispatchingActivity;

/**
 * Module for binding {@link DeepLinkDispatchingActivity}.
 */
public abstract class ActivitiesModule_ContributeDeepLinkDispatchingActivityInjector {
    /**
     * Activity subcomponent.
     */
    public interface DeepLinkDispatchingActivitySubcomponent
            extends AndroidInjector<DeepLinkDispatchingActivity> {
        /**
         * Builds the subcomponent's injector for a single DeepLinkDispatchingActivity instance via
         * the inherited create method.
         */
        interface Factory extends AndroidInjector.Factory<DeepLinkDispatchingActivity> {
        }
    }

}
