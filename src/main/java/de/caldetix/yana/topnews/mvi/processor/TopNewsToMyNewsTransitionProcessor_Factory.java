/*
 * Builds TopNewsToMyNewsTransitionProcessor objects for Dagger from three javax.inject providers:
 * home navigation, preferences and schedulers. The constructor and create only store the
 * providers. Each get call asks all three for a value and passes them, in constructor order, to
 * newInstance, which calls the processor's constructor directly and can also be used on its own
 * when the three dependencies are already at hand.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class TopNewsToMyNewsTransitionProcessor_Factory implements Factory<TopNewsToMyNewsTransitionProcessor> {
  private final Provider<IHomeNavigationInteractor> navProvider;
  private final Provider<IPreferenceProvider> prefsProvider;
  private final Provider<ISchedulers> schedulersProvider;

  public TopNewsToMyNewsTransitionProcessor_Factory(
      Provider<IHomeNavigationInteractor> navProvider,
      Provider<IPreferenceProvider> prefsProvider, Provider<ISchedulers> schedulersProvider) {
    this.navProvider = navProvider;
    this.prefsProvider = prefsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TopNewsToMyNewsTransitionProcessor get() {
    // Resolves the providers on every call, so each get yields a new processor; whether the three
    // dependencies are shared between processors depends only on how those providers are scoped.
    return newInstance(navProvider.get(), prefsProvider.get(), schedulersProvider.get());
  }

  public static TopNewsToMyNewsTransitionProcessor_Factory create(
      Provider<IHomeNavigationInteractor> navProvider,
      Provider<IPreferenceProvider> prefsProvider, Provider<ISchedulers> schedulersProvider) {
    return new TopNewsToMyNewsTransitionProcessor_Factory(navProvider, prefsProvider, schedulersProvider);
  }

  /**
   * Argument order must match the processor constructor: navigation, then preferences, then
   * schedulers.
   */
  public static TopNewsToMyNewsTransitionProcessor newInstance(IHomeNavigationInteractor nav,
      IPreferenceProvider prefs, ISchedulers schedulers) {
    return new TopNewsToMyNewsTransitionProcessor(nav, prefs, schedulers);
  }
}
