/*
 * Injects the eleven fields a HomeMyNewsFragment needs: its IMyNewsViewModel, two scheduler
 * sources, a page adapter, scroll and over-scroll listeners, remote configuration, two
 * feature-discovery helpers, a selected-position listener and a blocked-view interactor. Each
 * field has one stored Provider, and injectMembers pulls one value from each in declaration order
 * and assigns it to the fragment field of the same name. The injector caches nothing, so every
 * injectMembers call resolves all eleven providers again. The static inject methods let code set
 * any one field alone.
 */
package de.caldetix.yana.fragments.home;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import de.caldetix.yana.common.interactors.featurediscovery.IViewFeatureDiscoveryInteractor;
import de.caldetix.yana.common.providers.interfaces.IFeatureDiscoveryProvider;
import de.caldetix.yana.internal.ui.viewpager.IViewPagerSelectedPositionListener;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.ui.adapters.DisplayablesRecyclerViewPageAdapter;
import de.caldetix.yana.internal.ui.views.IBlockedViewInteractor;
import de.caldetix.yana.internal.viewmodels.IMyNewsViewModel;
import de.caldetix.yana.recyclerview.NativeVerticalViewPager;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

public final class HomeMyNewsFragment_MembersInjector implements MembersInjector<HomeMyNewsFragment> {
  private final Provider<IMyNewsViewModel> viewModelProvider;
  /**
   * This provider yields an ISchedulerProvider for the schedulerProvider field, while
   * schedulersV2Provider yields the separate ISchedulers type for schedulersV2.
   */
  private final Provider<ISchedulerProvider> schedulerProviderProvider;
  private final Provider<ISchedulers> schedulersV2Provider;
  /**
   * The DisplayablesRecyclerViewPageAdapter is injected whole; whether the fragment gets a new
   * adapter or a shared one depends on the binding behind this Provider.
   */
  private final Provider<DisplayablesRecyclerViewPageAdapter> adapterProvider;
  private final Provider<NativeVerticalViewPager.OverScrollCallback> overScrollCallbackProvider;
  /**
   * Supplies a RecyclerView.OnScrollListener, the only provider of that type in this injector,
   * which is stored in the recyclerViewListener field.
   */
  private final Provider<RecyclerView.OnScrollListener> recyclerViewListenerProvider;
  private final Provider<IRemoteConfigService> remoteConfigProvider;
  /**
   * Two feature-discovery dependencies are injected: a view-side interactor here and an
   * IFeatureDiscoveryProvider on the next line, each into its own field.
   */
  private final Provider<IViewFeatureDiscoveryInteractor> featureDiscoveryViewInteractorProvider;
  private final Provider<IFeatureDiscoveryProvider> featureDiscoveryProviderProvider;
  private final Provider<IViewPagerSelectedPositionListener> selectedPositionListenerProvider;
  private final Provider<IBlockedViewInteractor> blockedViewInteractorProvider;

  /**
   * Only stores the eleven Providers and calls no get(), so building the injector does not yet
   * construct the view model, the adapter or any other dependency.
   */
  public HomeMyNewsFragment_MembersInjector(
      Provider<IMyNewsViewModel> viewModelProvider,
      Provider<ISchedulerProvider> schedulerProviderProvider,
      Provider<ISchedulers> schedulersV2Provider,
      Provider<DisplayablesRecyclerViewPageAdapter> adapterProvider,
      Provider<NativeVerticalViewPager.OverScrollCallback> overScrollCallbackProvider,
      Provider<RecyclerView.OnScrollListener> recyclerViewListenerProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IViewFeatureDiscoveryInteractor> featureDiscoveryViewInteractorProvider,
      Provider<IFeatureDiscoveryProvider> featureDiscoveryProviderProvider,
      Provider<IViewPagerSelectedPositionListener> selectedPositionListenerProvider,
      Provider<IBlockedViewInteractor> blockedViewInteractorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.schedulersV2Provider = schedulersV2Provider;
    this.adapterProvider = adapterProvider;
    this.overScrollCallbackProvider = overScrollCallbackProvider;
    this.recyclerViewListenerProvider = recyclerViewListenerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.featureDiscoveryViewInteractorProvider = featureDiscoveryViewInteractorProvider;
    this.featureDiscoveryProviderProvider = featureDiscoveryProviderProvider;
    this.selectedPositionListenerProvider = selectedPositionListenerProvider;
    this.blockedViewInteractorProvider = blockedViewInteractorProvider;
  }

  @Override
  public void injectMembers(HomeMyNewsFragment instance) {
    // The view model is set first and the blocked-view interactor last. A provider that throws
    // stops the sequence, leaving earlier fields set and later ones untouched.
    injectViewModel(instance, viewModelProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
    injectSchedulersV2(instance, schedulersV2Provider.get());
    // Each get() here is one request per injectMembers call, so an unscoped binding gives this
    // fragment its own adapter instance.
    injectAdapter(instance, adapterProvider.get());
    injectOverScrollCallback(instance, overScrollCallbackProvider.get());
    injectRecyclerViewListener(instance, recyclerViewListenerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectFeatureDiscoveryViewInteractor(instance, featureDiscoveryViewInteractorProvider.get());
    injectFeatureDiscoveryProvider(instance, featureDiscoveryProviderProvider.get());
    injectSelectedPositionListener(instance, selectedPositionListenerProvider.get());
    // Reached only if all ten earlier providers returned without throwing.
    injectBlockedViewInteractor(instance, blockedViewInteractorProvider.get());
  }

  public static void injectViewModel(HomeMyNewsFragment instance, IMyNewsViewModel viewModel) {
    // A direct write with no null check or conversion; the fragment field must be reachable from
    // this package for this line to compile.
    instance.viewModel = viewModel;
  }

  public static void injectSchedulerProvider(HomeMyNewsFragment instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectSchedulersV2(HomeMyNewsFragment instance, ISchedulers schedulersV2) {
    instance.schedulersV2 = schedulersV2;
  }

  public static void injectAdapter(HomeMyNewsFragment instance,
      DisplayablesRecyclerViewPageAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectOverScrollCallback(HomeMyNewsFragment instance,
      NativeVerticalViewPager.OverScrollCallback overScrollCallback) {
    instance.overScrollCallback = overScrollCallback;
  }

  public static void injectRecyclerViewListener(HomeMyNewsFragment instance,
      RecyclerView.OnScrollListener recyclerViewListener) {
    instance.recyclerViewListener = recyclerViewListener;
  }

  public static void injectRemoteConfig(HomeMyNewsFragment instance,
      IRemoteConfigService remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectFeatureDiscoveryViewInteractor(HomeMyNewsFragment instance,
      IViewFeatureDiscoveryInteractor featureDiscoveryViewInteractor) {
    instance.featureDiscoveryViewInteractor = featureDiscoveryViewInteractor;
  }

  public static void injectFeatureDiscoveryProvider(HomeMyNewsFragment instance,
      IFeatureDiscoveryProvider featureDiscoveryProvider) {
    instance.featureDiscoveryProvider = featureDiscoveryProvider;
  }

  public static void injectSelectedPositionListener(HomeMyNewsFragment instance,
      IViewPagerSelectedPositionListener selectedPositionListener) {
    instance.selectedPositionListener = selectedPositionListener;
  }

  public static void injectBlockedViewInteractor(HomeMyNewsFragment instance,
      IBlockedViewInteractor blockedViewInteractor) {
    instance.blockedViewInteractor = blockedViewInteractor;
  }
}
