/*
 * Declares a Dagger Android injector subcomponent and its factory for BrowserFragment.
 */
package de.caldetix.yana.webviewarticle;

import dagger.android.AndroidInjector;

public abstract class ArticleFragmentsModule_ContributeArticleFragmentInjector {
  public interface BrowserFragmentSubcomponent extends AndroidInjector<BrowserFragment> {
    interface Factory extends AndroidInjector.Factory<BrowserFragment> {}
  }
}
