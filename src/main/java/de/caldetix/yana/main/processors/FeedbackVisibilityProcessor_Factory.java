/*
 * Builds FeedbackVisibilityProcessor objects for Dagger from three dependencies: a beta-info
 * provider, a preference provider and a home navigation interactor. Each dependency is held as a
 * Provider. get() resolves all three and forwards them to newInstance, which calls the
 * constructor. create is the static way to build the factory.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IBetaInfoProvider;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class FeedbackVisibilityProcessor_Factory implements Factory<FeedbackVisibilityProcessor> {
  private final Provider<IBetaInfoProvider> betaProvider;

  private final Provider<IPreferenceProvider> prefsProvider;

  /**
   * Despite the name navigationProvider, this supplies an IHomeNavigationInteractor, which
   * newInstance receives as navigationInteractor.
   */
  private final Provider<IHomeNavigationInteractor> navigationProvider;

  public FeedbackVisibilityProcessor_Factory(Provider<IBetaInfoProvider> betaProvider,
      Provider<IPreferenceProvider> prefsProvider,
      Provider<IHomeNavigationInteractor> navigationProvider) {
    this.betaProvider = betaProvider;
    this.prefsProvider = prefsProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public FeedbackVisibilityProcessor get() {
    // Dependencies are resolved in the constructor's parameter order, and a fresh processor is
    // created on every call.
    return newInstance(betaProvider.get(), prefsProvider.get(), navigationProvider.get());
  }

  public static FeedbackVisibilityProcessor_Factory create(Provider<IBetaInfoProvider> betaProvider,
      Provider<IPreferenceProvider> prefsProvider,
      Provider<IHomeNavigationInteractor> navigationProvider) {
    return new FeedbackVisibilityProcessor_Factory(betaProvider, prefsProvider, navigationProvider);
  }

  public static FeedbackVisibilityProcessor newInstance(IBetaInfoProvider betaProvider,
      IPreferenceProvider prefsProvider, IHomeNavigationInteractor navigationInteractor) {
    return new FeedbackVisibilityProcessor(betaProvider, prefsProvider, navigationInteractor);
  }
}
