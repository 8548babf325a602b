package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.article.licensed.ui.ArticleLicensedActivity;

/**
 * Injects members into a ArticleLicensedActivity. Factory creates one injector per activity instance.
 */
public interface ActivitiesModule_ContributeArticlesLicensedActivityInjector$ArticleLicensedActivitySubcomponent extends AndroidInjector<ArticleLicensedActivity> {
  interface Factory extends AndroidInjector.Factory<ArticleLicensedActivity> {}
}
