/*
 * Declares the injector that fills an ArticleLicensedFragment's injected members, with a Factory
 * whose create takes the fragment to inject.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.article.licensed.ui.ArticleLicensedFragment;

public interface ArticleLicensedActivityFragmentModule_ContributeArticleLicensedFragment$ArticleLicensedFragmentSubcomponent extends AndroidInjector<ArticleLicensedFragment> {
  public interface Factory extends AndroidInjector.Factory<ArticleLicensedFragment> {}
}
