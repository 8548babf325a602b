/*
 * Supplies WebViewBrowserInteractor using only activity navigation and an
 * IArticleViewEventInteractor, the two providers it stores. Each get() resolves both, navigation
 * first, and builds a new interactor through newInstance.
 */
package de.caldetix.yana.browser;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IActivityNavigationProvider;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class WebViewBrowserInteractor_Factory implements Factory<WebViewBrowserInteractor> {
  private final Provider<IActivityNavigationProvider> navigationProvider;

  private final Provider<IArticleViewEventInteractor> articleViewEventInteractorProvider;

  public WebViewBrowserInteractor_Factory(
      Provider<IActivityNavigationProvider> navigationProvider,
      Provider<IArticleViewEventInteractor> articleViewEventInteractorProvider) {
    this.navigationProvider = navigationProvider;
    this.articleViewEventInteractorProvider = articleViewEventInteractorProvider;
  }

  @Override
  public WebViewBrowserInteractor get() {
    // Both dependencies are fetched on every call, so the interactor receives whatever instances
    // the providers hand out at that moment. Nothing is cached in the factory.
    return newInstance(navigationProvider.get(), articleViewEventInteractorProvider.get());
  }

  public static WebViewBrowserInteractor_Factory create(
      Provider<IActivityNavigationProvider> navigationProvider,
      Provider<IArticleViewEventInteractor> articleViewEventInteractorProvider) {
    return new WebViewBrowserInteractor_Factory(navigationProvider, articleViewEventInteractorProvider);
  }

  // Builds the interactor directly from ready objects, bypassing the providers. The argument order
  // matches the constructor, with navigation first and the article-view interactor second.
  public static WebViewBrowserInteractor newInstance(
      IActivityNavigationProvider navigationProvider,
      IArticleViewEventInteractor articleViewEventInteractor) {
    return new WebViewBrowserInteractor(navigationProvider, articleViewEventInteractor);
  }
}
