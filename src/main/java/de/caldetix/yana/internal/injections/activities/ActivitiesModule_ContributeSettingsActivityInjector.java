/*
 * Declares the AndroidInjector subcomponent that injects SettingsActivity. The abstract outer
 * class carries no other members.
 */
package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.activities.SettingsActivity;

/**
 * Module providing {@link SettingsActivity}.
 */
public abstract class ActivitiesModule_ContributeSettingsActivityInjector {
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

        /**
         * Builds an injector for one supplied SettingsActivity through the inherited create
         * method.
         */
        interface Factory extends AndroidInjector.Factory<SettingsActivity> {
        }
    }

}
