/*
 * Declares the AndroidInjector subcomponent type for DeepLinkDispatchingNoUiActivity. The outer
 * abstract class carries no members and only encloses the nested interfaces.
 */
package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.internal.deeplink.DeepLinkDispatchingNoUiActivity;

/**
 * Module for binding {@link DeepLinkDispatchingNoUiActivity}.
 */
public abstract class ActivitiesModule_ContributeDeepLinkDispatchingNoUiActivityInjector {
    /**
     * Activity subcomponent.
     */
    public interface DeepLinkDispatchingNoUiActivitySubcomponent
            extends AndroidInjector<DeepLinkDispatchingNoUiActivity> {
        /**
         * Produces an injector bound to one DeepLinkDispatchingNoUiActivity instance through the
         * inherited AndroidInjector.Factory.create method.
         */
        interface Factory extends AndroidInjector.Factory<DeepLinkDispatchingNoUiActivity> {
        }
    }

}
