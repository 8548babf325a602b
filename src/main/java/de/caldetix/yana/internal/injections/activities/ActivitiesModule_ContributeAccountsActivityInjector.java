/*
 * Declares the AndroidInjector subcomponent that injects AccountsActivity. The outer abstract
 * class has no members and only groups it.
 */
package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.activities.AccountsActivity;

/**
 * Module for binding {@link AccountsActivity}.
 */
public abstract class ActivitiesModule_ContributeAccountsActivityInjector {
    public interface AccountsActivitySubcomponent extends AndroidInjector<AccountsActivity> {

        /**
         * Creates that injector for one given AccountsActivity instance through
         * AndroidInjector.Factory.create.
         */
        interface Factory extends AndroidInjector.Factory<AccountsActivity> {
        }
    }

}
