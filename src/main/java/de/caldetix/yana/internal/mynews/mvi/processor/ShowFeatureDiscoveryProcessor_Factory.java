/*
 * Supplies ShowFeatureDiscoveryProcessor instances from five injected dependencies: home
 * navigation, remote config, two feature-discovery interactors and a schedulers source. The
 * providers are stored at construction and only resolved inside get(), so building the factory
 * touches none of the dependencies. create() is a static wrapper over the constructor, and
 * newInstance() constructs the processor directly from already-resolved values.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.interactors.featurediscovery.IViewFeatureDiscoveryInteractor;
import de.caldetix.yana.common.interactors.interfaces.IFeatureDiscoveryInteractor;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class ShowFeatureDiscoveryProcessor_Factory
    implements Factory<ShowFeatureDiscoveryProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  private final Provider<IRemoteConfigService> remoteConfigProvider;

  /**
   * Kept apart from the view-level interactor below; the two reach the processor as separate
   * arguments, this one third and the view-level one fourth.
   */
  private final Provider<IFeatureDiscoveryInteractor> featureDiscoveryInteractorProvider;

  private final Provider<IViewFeatureDiscoveryInteractor> featureDiscoveryViewInteractorProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * Only stores references; no provider is called here, so every dependency is resolved lazily
   * when get() runs.
   */
  public ShowFeatureDiscoveryProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IFeatureDiscoveryInteractor> featureDiscoveryInteractorProvider,
      Provider<IViewFeatureDiscoveryInteractor> featureDiscoveryViewInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.featureDiscoveryInteractorProvider = featureDiscoveryInteractorProvider;
    this.featureDiscoveryViewInteractorProvider = featureDiscoveryViewInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ShowFeatureDiscoveryProcessor get() {
    // Each call resolves all five providers in argument order, home navigation first and
    // schedulers last, and builds a new processor; if any provider throws, no processor is
    // created.
    return new ShowFeatureDiscoveryProcessor(
        homeNavigationProvider.get(),
        remoteConfigProvider.get(),
        featureDiscoveryInteractorProvider.get(),
        featureDiscoveryViewInteractorProvider.get(),
        schedulersProvider.get());
  }

  public static ShowFeatureDiscoveryProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IFeatureDiscoveryInteractor> featureDiscoveryInteractorProvider,
      Provider<IViewFeatureDiscoveryInteractor> featureDiscoveryViewInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ShowFeatureDiscoveryProcessor_Factory(
        homeNavigationProvider,
        remoteConfigProvider,
        featureDiscoveryInteractorProvider,
        featureDiscoveryViewInteractorProvider,
        schedulersProvider);
  }

  /**
   * Takes the five dependencies in the same order that get() passes them, for callers that hold
   * them already; no provider is consulted.
   */
  public static ShowFeatureDiscoveryProcessor newInstance(
      IHomeNavigationInteractor homeNavigation,
      IRemoteConfigService remoteConfig,
      IFeatureDiscoveryInteractor featureDiscoveryInteractor,
      IViewFeatureDiscoveryInteractor featureDiscoveryViewInteractor,
      ISchedulers schedulers) {
    return new ShowFeatureDiscoveryProcessor(
        homeNavigation,
        remoteConfig,
        featureDiscoveryInteractor,
        featureDiscoveryViewInteractor,
        schedulers);
  }
}
