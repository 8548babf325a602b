/*
 * Declares the AndroidInjector subcomponent that injects MyInterestActivity. The enclosing
 * abstract class has no members of its own.
 */
package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.activities.MyInterestActivity;

/**
 * Module providing {@link MyInterestActivity}.
 */
public abstract class ActivitiesModule_ContributeMyInterestActivityInjector {
    public interface MyInterestActivitySubcomponent extends AndroidInjector<MyInterestActivity> {

        /**
         * Makes an injector for one supplied MyInterestActivity through the inherited
         * AndroidInjector.Factory.create.
         */
        interface Factory extends AndroidInjector.Factory<MyInterestActivity> {
        }
    }

}
