/*
 * Declares the injector that fills an ArticleFragment's injected members, with a Factory whose
 * create takes the fragment to inject.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.article.ui.ArticleFragment;

public interface ArticleActivityFragmentModule_ContributeArticleFragment$ArticleFragmentSubcomponent extends AndroidInjector<ArticleFragment> {
  public interface Factory extends AndroidInjector.Factory<ArticleFragment> {}
}
