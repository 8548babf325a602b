/*
 * Dagger factory for DonNotResetStreamProcessor. It stores a provider for the home navigation
 * interactor and one for the article receiver. Each get resolves both and builds a new processor
 * through newInstance.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.services.article.IWtkArticleReceiver;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class DonNotResetStreamProcessor_Factory implements Factory<DonNotResetStreamProcessor> {
  /**
   * Supplies the home navigation dependency, passed first to the processor constructor.
   */
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  /**
   * Supplies the article receiver, passed second; keep this order in line with the constructor
   * signature.
   */
  private final Provider<IWtkArticleReceiver> wtkArticleReceiverProvider;

  public DonNotResetStreamProcessor_Factory(Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IWtkArticleReceiver> wtkArticleReceiverProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
    this.wtkArticleReceiverProvider = wtkArticleReceiverProvider;
  }

  @Override
  public DonNotResetStreamProcessor get() {
    // Produces a new processor on every call; nothing is cached here.
    return newInstance(homeNavigationProvider.get(), wtkArticleReceiverProvider.get());
  }

  /**
   * Static factory creation, the same as the constructor.
   */
  public static DonNotResetStreamProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IWtkArticleReceiver> wtkArticleReceiverProvider) {
    return new DonNotResetStreamProcessor_Factory(homeNavigationProvider, wtkArticleReceiverProvider);
  }

  /**
   * Builds the processor from already resolved dependencies, skipping the providers.
   */
  public static DonNotResetStreamProcessor newInstance(IHomeNavigationInteractor homeNavigation,
      IWtkArticleReceiver wtkArticleReceiver) {
    return new DonNotResetStreamProcessor(homeNavigation, wtkArticleReceiver);
  }
}
