/*
 * Dagger Factory that gets a BrowserActivityViewModel from BrowserActivityProvidersModule. Each
 * get resolves the article option and the BrowserActivityViewModel_AutoFactory from their
 * Providers and passes them to the module's provide method. The result is checked for null, so a
 * module that returns null fails here rather than at a later use.
 */
package de.caldetix.yana.webviewarticle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.beans.BrowsableArticle;
import de.caldetix.yana.internal.utils.option.Option;

import javax.inject.Provider;

public final class BrowserActivityProvidersModule_ProvideBrowserActivityViewModelFactory implements Factory<BrowserActivityViewModel> {
  private final BrowserActivityProvidersModule module;

  private final Provider<Option<BrowsableArticle>> articleProvider;

  private final Provider<BrowserActivityViewModel_AutoFactory> browserActivityViewModelFactoryProvider;

  public BrowserActivityProvidersModule_ProvideBrowserActivityViewModelFactory(
      BrowserActivityProvidersModule module, 
      Provider<Option<BrowsableArticle>> articleProvider, 
      Provider<BrowserActivityViewModel_AutoFactory> browserActivityViewModelFactoryProvider) {
    this.module = module;
    this.articleProvider = articleProvider;
    this.browserActivityViewModelFactoryProvider = browserActivityViewModelFactoryProvider;
  }

  @Override
  public BrowserActivityViewModel get() {
    // The Providers are read on each call rather than at construction, so successive calls may see
    // a different article or factory, depending on how those Providers are scoped.
    return provideBrowserActivityViewModel(module, articleProvider.get(), browserActivityViewModelFactoryProvider.get());
  }

  public static BrowserActivityProvidersModule_ProvideBrowserActivityViewModelFactory create(BrowserActivityProvidersModule module, 
      Provider<Option<BrowsableArticle>> articleProvider, 
      Provider<BrowserActivityViewModel_AutoFactory> browserActivityViewModelFactoryProvider) {
    return new BrowserActivityProvidersModule_ProvideBrowserActivityViewModelFactory(module, articleProvider, browserActivityViewModelFactoryProvider);
  }

  /**
   * Static entry point that skips the Providers, for callers that already hold the article and the
   * factory.
   */
  public static BrowserActivityViewModel provideBrowserActivityViewModel(BrowserActivityProvidersModule instance, Option<BrowsableArticle> article, BrowserActivityViewModel_AutoFactory factory) {
    return Preconditions.checkNotNull(
        instance.provideBrowserActivityViewModel(article, factory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
