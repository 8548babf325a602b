/*
 * Declares the AndroidInjector subcomponent that injects DispatchingActivity. The enclosing
 * abstract class contributes nothing beyond nesting it.
 */
package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.intentdispatcher.DispatchingActivity;

/**
 * Module for binding {@link DispatchingActivity}.
 */
public abstract class ActivitiesModule_ContributeDispatchingActivityInjector {
    /**
     * Activity subcomponent.
     */
    public interface DispatchingActivitySubcomponent extends AndroidInjector<DispatchingActivity> {
        /**
         * Its inherited create method returns an injector for one supplied DispatchingActivity
         * instance.
         */
        interface Factory extends AndroidInjector.Factory<DispatchingActivity> {
        }
    }

}
