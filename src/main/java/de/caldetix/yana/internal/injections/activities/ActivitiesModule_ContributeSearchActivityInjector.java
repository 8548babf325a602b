/*
 * Declares the AndroidInjector subcomponent type for SearchActivity. The outer abstract class only
 * nests it.
 */
package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.activities.SearchActivity;

/**
 * Module for binding {@link SearchActivity}.
 */
public abstract class ActivitiesModule_ContributeSearchActivityInjector {
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
        /**
         * The inherited create method returns an injector tied to one given SearchActivity
         * instance.
         */
        interface Factory extends AndroidInjector.Factory<SearchActivity> {
        }
    }

}
