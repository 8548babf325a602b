/*
 * Declares the AndroidInjector subcomponent type that injects FeedbackActivity. The outer class is
 * empty apart from this nesting.
 */
package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.feedback.FeedbackActivity;

/**
 * Module providing {@link FeedbackActivity}.
 */
public abstract class ActivitiesModule_ContributeFeedbackActivityInjector {
    public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {

        /**
         * Gives an injector bound to a single FeedbackActivity through the inherited create
         * method.
         */
        interface Factory extends AndroidInjector.Factory<FeedbackActivity> {
        }
    }

}
