/*
 * Declares the AndroidInjector subcomponent type for LegalActivity. The abstract outer class holds
 * nothing else.
 */
package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.legalui.LegalActivity;

/**
 * Module providing {@link LegalActivity}.
 */
public abstract class ActivitiesModule_ContributeLegalActivityInjector {
    public interface LegalActivitySubcomponent extends AndroidInjector<LegalActivity> {

        /**
         * Its inherited create method yields an injector for one given LegalActivity instance.
         */
        interface Factory extends AndroidInjector.Factory<LegalActivity> {
        }
    }

}
