/*
 * Dagger Factory that builds a HomeMyNewsFeatureDiscoveryInteractor from three inputs: a wrapped
 * LinearLayoutManager, a view-pager selected-position listener and a feature-discovery provider.
 * get() resolves all three providers and delegates to newInstance, which calls the constructor,
 * while create is the static way to obtain the factory itself.
 */
package de.caldetix.yana.internal.interactors.featurediscovery;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IFeatureDiscoveryProvider;
import de.caldetix.yana.internal.ui.viewpager.IViewPagerSelectedPositionListener;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class HomeMyNewsFeatureDiscoveryInteractor_Factory implements Factory<HomeMyNewsFeatureDiscoveryInteractor> {
  /**
   * Supplies the RecyclerView layout manager inside an IWrapper, so the interactor receives the
   * wrapper rather than the manager.
   */
  private final Provider<IWrapper<LinearLayoutManager>> layoutManagerProvider;

  private final Provider<IViewPagerSelectedPositionListener> selectedPositionListenerProvider;

  private final Provider<IFeatureDiscoveryProvider> featureDiscoveryProvider;

  public HomeMyNewsFeatureDiscoveryInteractor_Factory(
      Provider<IWrapper<LinearLayoutManager>> layoutManagerProvider,
      Provider<IViewPagerSelectedPositionListener> selectedPositionListenerProvider,
      Provider<IFeatureDiscoveryProvider> featureDiscoveryProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
    this.selectedPositionListenerProvider = selectedPositionListenerProvider;
    this.featureDiscoveryProvider = featureDiscoveryProvider;
  }

  @Override
  public HomeMyNewsFeatureDiscoveryInteractor get() {
    // Provider order is layout manager, listener, then feature discovery, matching the constructor
    // parameters, and a new interactor is returned on every call without caching.
    return newInstance(layoutManagerProvider.get(), selectedPositionListenerProvider.get(), featureDiscoveryProvider.get());
  }

  public static HomeMyNewsFeatureDiscoveryInteractor_Factory create(
      Provider<IWrapper<LinearLayoutManager>> layoutManagerProvider,
      Provider<IViewPagerSelectedPositionListener> selectedPositionListenerProvider,
      Provider<IFeatureDiscoveryProvider> featureDiscoveryProvider) {
    return new HomeMyNewsFeatureDiscoveryInteractor_Factory(layoutManagerProvider, selectedPositionListenerProvider, featureDiscoveryProvider);
  }

  /**
   * Builds the interactor from already-resolved objects, bypassing the providers.
   */
  public static HomeMyNewsFeatureDiscoveryInteractor newInstance(
      IWrapper<LinearLayoutManager> layoutManager,
      IViewPagerSelectedPositionListener selectedPositionListener,
      IFeatureDiscoveryProvider featureDiscoveryProvider) {
    return new HomeMyNewsFeatureDiscoveryInteractor(layoutManager, selectedPositionListener, featureDiscoveryProvider);
  }
}
