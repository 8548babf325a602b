/*
 * Builds ViewFactory objects for a Dagger graph from two providers of ad view factories. get asks
 * each provider for an instance on every call, so whether the two factories are shared or fresh
 * depends on those providers' scopes. Each call to get returns a new ViewFactory.
 */
package de.caldetix.yana.article.ui;

import dagger.internal.Factory;

import de.caldetix.yana.article.ui.view.AdDisplayViewFactory;
import de.caldetix.yana.article.ui.view.AdViewFactory;

import javax.inject.Provider;

public final class ViewFactory_Factory implements Factory<ViewFactory> {
  private final Provider<AdViewFactory> adViewFactoryProvider;

  private final Provider<AdDisplayViewFactory> adDisplayViewFactoryProvider;

  public ViewFactory_Factory(Provider<AdViewFactory> adViewFactoryProvider,
      Provider<AdDisplayViewFactory> adDisplayViewFactoryProvider) {
    this.adViewFactoryProvider = adViewFactoryProvider;
    this.adDisplayViewFactoryProvider = adDisplayViewFactoryProvider;
  }

  @Override
  public ViewFactory get() {
    return newInstance(adViewFactoryProvider.get(), adDisplayViewFactoryProvider.get());
  }

  public static ViewFactory_Factory create(Provider<AdViewFactory> adViewFactoryProvider,
      Provider<AdDisplayViewFactory> adDisplayViewFactoryProvider) {
    return new ViewFactory_Factory(adViewFactoryProvider, adDisplayViewFactoryProvider);
  }

  /**
   * Lets a caller that already holds both factories build a ViewFactory without going through
   * providers.
   */
  public static ViewFactory newInstance(AdViewFactory adViewFactory,
      AdDisplayViewFactory adDisplayViewFactory) {
    return new ViewFactory(adViewFactory, adDisplayViewFactory);
  }
}
