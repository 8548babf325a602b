/*
 * Dagger factory that builds ShouldShowStreamViewFeatureDiscovery from a Boolean flag about the
 * follow topics widget, a feature discovery interactor and schedulers. Each value is held as a
 * Provider and resolved when get runs, then passed through newInstance to the constructor in that
 * order.
 */
package de.caldetix.yana.common.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.common.interactors.interfaces.IFeatureDiscoveryInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class ShouldShowStreamViewFeatureDiscovery_Factory
    implements Factory<ShouldShowStreamViewFeatureDiscovery> {
  private final Provider<Boolean> shouldShowFollowTopicsWidgetProvider;

  private final Provider<IFeatureDiscoveryInteractor> featureDiscoveryInteractorProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ShouldShowStreamViewFeatureDiscovery_Factory(
      Provider<Boolean> shouldShowFollowTopicsWidgetProvider,
      Provider<IFeatureDiscoveryInteractor> featureDiscoveryInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.shouldShowFollowTopicsWidgetProvider = shouldShowFollowTopicsWidgetProvider;
    this.featureDiscoveryInteractorProvider = featureDiscoveryInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ShouldShowStreamViewFeatureDiscovery get() {
    // The flag's Provider yields a Boolean that is unboxed into the boolean parameter of
    // newInstance, so a null from that Provider throws NullPointerException here.
    return newInstance(shouldShowFollowTopicsWidgetProvider.get(), featureDiscoveryInteractorProvider.get(), schedulersProvider.get());
  }

  public static ShouldShowStreamViewFeatureDiscovery_Factory create(
      Provider<Boolean> shouldShowFollowTopicsWidgetProvider,
      Provider<IFeatureDiscoveryInteractor> featureDiscoveryInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ShouldShowStreamViewFeatureDiscovery_Factory(shouldShowFollowTopicsWidgetProvider, featureDiscoveryInteractorProvider, schedulersProvider);
  }

  public static ShouldShowStreamViewFeatureDiscovery newInstance(
      boolean shouldShowFollowTopicsWidget,
      IFeatureDiscoveryInteractor featureDiscoveryInteractor,
      ISchedulers schedulers) {
    // The flag is fixed as a primitive at construction, so later changes in what the Provider
    // returns only affect use cases built by later get calls.
    return new ShouldShowStreamViewFeatureDiscovery(shouldShowFollowTopicsWidget, featureDiscoveryInteractor, schedulers);
  }
}
