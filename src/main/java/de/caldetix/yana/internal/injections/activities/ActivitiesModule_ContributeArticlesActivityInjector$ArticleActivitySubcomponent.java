package de.caldetix.yana.internal.injections.activities;

import dagger.android.AndroidInjector;

import de.caldetix.yana.article.ui.ArticleActivity;

/**
 * Injects members into a ArticleActivity. Factory creates one injector per activity instance.
 */
public interface ActivitiesModule_ContributeArticlesActivityInjector$ArticleActivitySubcomponent extends AndroidInjector<ArticleActivity> {
  interface Factory extends AndroidInjector.Factory<ArticleActivity> {}
}
