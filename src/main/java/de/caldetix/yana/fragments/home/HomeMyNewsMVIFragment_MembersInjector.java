/*
 * Populates a HomeMyNewsMVIFragment with eleven dependencies: a HomeMyNewsMVIFragmentComponent,
 * two scheduler types, a page adapter, an over-scroll callback, a scroll listener, remote
 * configuration, two feature-discovery helpers, a selected-position listener and a scrolling-view
 * idle listener. The injector only keeps Providers. injectMembers fetches one value from each, in
 * declaration order starting with the component, and assigns it to the fragment field of the same
 * name. The set largely matches the HomeMyNewsFragment injector, but it injects a component
 * instead of a view model and an idle listener instead of a blocked-view interactor.
 */
package de.caldetix.yana.fragments.home;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import de.caldetix.yana.common.interactors.featurediscovery.IViewFeatureDiscoveryInteractor;
import de.caldetix.yana.common.providers.interfaces.IFeatureDiscoveryProvider;
import de.caldetix.yana.internal.ui.viewpager.IViewPagerSelectedPositionListener;
import de.caldetix.yana.internal.injections.fragments.HomeMyNewsMVIFragmentComponent;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.ui.IScrollingViewIdleListener;
import de.caldetix.yana.internal.ui.adapters.DisplayablesRecyclerViewPageAdapter;
import de.caldetix.yana.recyclerview.NativeVerticalViewPager;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

public final class HomeMyNewsMVIFragment_MembersInjector implements MembersInjector<HomeMyNewsMVIFragment> {
  /**
   * Holds a Provider of the fragment's component, so the fragment receives the component object
   * itself as a field.
   */
  private final Provider<HomeMyNewsMVIFragmentComponent> componentProvider;
  /**
   * Named schedulersProvider, yet it supplies an ISchedulerProvider, which lands in the fragment's
   * schedulers field; the ISchedulers type goes to schedulersV2.
   */
  private final Provider<ISchedulerProvider> schedulersProvider;
  private final Provider<ISchedulers> schedulersV2Provider;
  private final Provider<DisplayablesRecyclerViewPageAdapter> adapterProvider;
  private final Provider<NativeVerticalViewPager.OverScrollCallback> overScrollCallbackProvider;
  private final Provider<RecyclerView.OnScrollListener> recyclerViewListenerProvider;
  private final Provider<IRemoteConfigService> remoteConfigProvider;
  private final Provider<IViewFeatureDiscoveryInteractor> featureDiscoveryViewInteractorProvider;
  private final Provider<IFeatureDiscoveryProvider> featureDiscoveryProviderProvider;
  private final Provider<IViewPagerSelectedPositionListener> selectedPositionListenerProvider;
  /**
   * Apart from the component, the idle listener is the one dependency here that the
   * HomeMyNewsFragment injector does not have.
   */
  private final Provider<IScrollingViewIdleListener> scrollingViewIdleListenerProvider;

  public HomeMyNewsMVIFragment_MembersInjector(
      Provider<HomeMyNewsMVIFragmentComponent> componentProvider,
      Provider<ISchedulerProvider> schedulersProvider,
      Provider<ISchedulers> schedulersV2Provider,
      Provider<DisplayablesRecyclerViewPageAdapter> adapterProvider,
      Provider<NativeVerticalViewPager.OverScrollCallback> overScrollCallbackProvider,
      Provider<RecyclerView.OnScrollListener> recyclerViewListenerProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IViewFeatureDiscoveryInteractor> featureDiscoveryViewInteractorProvider,
      Provider<IFeatureDiscoveryProvider> featureDiscoveryProviderProvider,
      Provider<IViewPagerSelectedPositionListener> selectedPositionListenerProvider,
      Provider<IScrollingViewIdleListener> scrollingViewIdleListenerProvider) {
    this.componentProvider = componentProvider;
    this.schedulersProvider = schedulersProvider;
    this.schedulersV2Provider = schedulersV2Provider;
    this.adapterProvider = adapterProvider;
    this.overScrollCallbackProvider = overScrollCallbackProvider;
    this.recyclerViewListenerProvider = recyclerViewListenerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.featureDiscoveryViewInteractorProvider = featureDiscoveryViewInteractorProvider;
    this.featureDiscoveryProviderProvider = featureDiscoveryProviderProvider;
    this.selectedPositionListenerProvider = selectedPositionListenerProvider;
    this.scrollingViewIdleListenerProvider = scrollingViewIdleListenerProvider;
  }

  @Override
  public void injectMembers(HomeMyNewsMVIFragment instance) {
    // The component is the first field written, so it is already set when each later provider is
    // asked for its value. If its provider throws, this call assigns none of the eleven fields.
    injectComponent(instance, componentProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectSchedulersV2(instance, schedulersV2Provider.get());
    injectAdapter(instance, adapterProvider.get());
    injectOverScrollCallback(instance, overScrollCallbackProvider.get());
    injectRecyclerViewListener(instance, recyclerViewListenerProvider.get());
    // No value is checked before assignment, so a null from any provider is stored as null in the
    // fragment.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectFeatureDiscoveryViewInteractor(instance, featureDiscoveryViewInteractorProvider.get());
    injectFeatureDiscoveryProvider(instance, featureDiscoveryProviderProvider.get());
    injectSelectedPositionListener(instance, selectedPositionListenerProvider.get());
    // This is the last step. Calling injectMembers again re-resolves all eleven providers and
    // overwrites the earlier values.
    injectScrollingViewIdleListener(instance, scrollingViewIdleListenerProvider.get());
  }

  public static void injectComponent(HomeMyNewsMVIFragment instance,
      HomeMyNewsMVIFragmentComponent component) {
    instance.component = component;
  }

  public static void injectSchedulers(HomeMyNewsMVIFragment instance, ISchedulerProvider schedulers) {
    // The parameter is typed ISchedulerProvider even though the method is called injectSchedulers;
    // changing the fragment field's type means changing this signature and the provider field
    // together.
    instance.schedulers = schedulers;
  }

  public static void injectSchedulersV2(HomeMyNewsMVIFragment instance, ISchedulers schedulersV2) {
    instance.schedulersV2 = schedulersV2;
  }

  public static void injectAdapter(HomeMyNewsMVIFragment instance,
      DisplayablesRecyclerViewPageAdapter adapter) {
    // The adapter is handed over as is; this method neither creates nor configures it.
    instance.adapter = adapter;
  }

  public static void injectOverScrollCallback(HomeMyNewsMVIFragment instance,
      NativeVerticalViewPager.OverScrollCallback overScrollCallback) {
    instance.overScrollCallback = overScrollCallback;
  }

  public static void injectRecyclerViewListener(HomeMyNewsMVIFragment instance,
      RecyclerView.OnScrollListener recyclerViewListener) {
    instance.recyclerViewListener = recyclerViewListener;
  }

  public static void injectRemoteConfig(HomeMyNewsMVIFragment instance,
      IRemoteConfigService remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectFeatureDiscoveryViewInteractor(HomeMyNewsMVIFragment instance,
      IViewFeatureDiscoveryInteractor featureDiscoveryViewInteractor) {
    instance.featureDiscoveryViewInteractor = featureDiscoveryViewInteractor;
  }

  public static void injectFeatureDiscoveryProvider(HomeMyNewsMVIFragment instance,
      IFeatureDiscoveryProvider featureDiscoveryProvider) {
    instance.featureDiscoveryProvider = featureDiscoveryProvider;
  }

  public static void injectSelectedPositionListener(HomeMyNewsMVIFragment instance,
      IViewPagerSelectedPositionListener selectedPositionListener) {
    instance.selectedPositionListener = selectedPositionListener;
  }

  public static void injectScrollingViewIdleListener(HomeMyNewsMVIFragment instance,
      IScrollingViewIdleListener scrollingViewIdleListener) {
    // Like every inject method here, this is a plain assignment the fragment can also receive
    // outside injectMembers, for example when a test sets only this listener.
    instance.scrollingViewIdleListener = scrollingViewIdleListener;
  }
}
