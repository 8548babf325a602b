/*
 * Implements Dagger's MembersInjector for StreamFragment. It keeps one provider for each of the
 * fragment's eight injected fields: view model, two scheduler abstractions, page adapter, remote
 * config, toast provider, selected-position listener and blocked-view interactor. Each
 * injectMembers call takes one value from every provider and assigns it directly to the fragment
 * field of the same name. The static inject methods let a caller set any single field with a value
 * it already has.
 */
package de.caldetix.yana.fragments.stream;

import dagger.MembersInjector;

import javax.inject.Provider;

import de.caldetix.yana.internal.ui.viewpager.IViewPagerSelectedPositionListener;
import de.caldetix.yana.internal.providers.IToastProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.stream.IStreamFragmentViewModel;
import de.caldetix.yana.internal.ui.adapters.DisplayablesRecyclerViewPageAdapter;
import de.caldetix.yana.internal.ui.views.IBlockedViewInteractor;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

public final class StreamFragment_MembersInjector implements MembersInjector<StreamFragment> {
  /**
   * The view model provider is kept as a Provider, so the value is resolved at injection time and
   * not when this injector is created.
   */
  private final Provider<IStreamFragmentViewModel> viewModelProvider;
  private final Provider<ISchedulerProvider> schedulerProviderProvider;
  /**
   * Separate from schedulerProviderProvider. It supplies an ISchedulers value, while the other
   * supplies an ISchedulerProvider, and the two go into different fields.
   */
  private final Provider<ISchedulers> schedulersV2Provider;
  private final Provider<DisplayablesRecyclerViewPageAdapter> adapterProvider;
  private final Provider<IRemoteConfigService> remoteConfigProvider;
  private final Provider<IToastProvider> toastProviderProvider;
  private final Provider<IViewPagerSelectedPositionListener> selectedPositionListenerProvider;
  private final Provider<IBlockedViewInteractor> blockedViewInteractorProvider;

  /**
   * The constructor parameters follow the same order as the fields and the calls in injectMembers,
   * so callers must pass the providers in this order.
   */
  public StreamFragment_MembersInjector(
      Provider<IStreamFragmentViewModel> viewModelProvider,
      Provider<ISchedulerProvider> schedulerProviderProvider,
      Provider<ISchedulers> schedulersV2Provider,
      Provider<DisplayablesRecyclerViewPageAdapter> adapterProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IToastProvider> toastProviderProvider,
      Provider<IViewPagerSelectedPositionListener> selectedPositionListenerProvider,
      Provider<IBlockedViewInteractor> blockedViewInteractorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.schedulersV2Provider = schedulersV2Provider;
    this.adapterProvider = adapterProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.toastProviderProvider = toastProviderProvider;
    this.selectedPositionListenerProvider = selectedPositionListenerProvider;
    this.blockedViewInteractorProvider = blockedViewInteractorProvider;
  }

  @Override
  public void injectMembers(StreamFragment instance) {
    // Fields are filled in a fixed order, and each provider's get is called once per injectMembers
    // call. If a provider throws, the fields before it are already set and the ones after it are
    // not.
    injectViewModel(instance, viewModelProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
    injectSchedulersV2(instance, schedulersV2Provider.get());
    injectAdapter(instance, adapterProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectToastProvider(instance, toastProviderProvider.get());
    injectSelectedPositionListener(instance, selectedPositionListenerProvider.get());
    injectBlockedViewInteractor(instance, blockedViewInteractorProvider.get());
  }

  /**
   * Each static setter writes a field of StreamFragment directly, so those fields must stay
   * non-private and this class must stay in the fragment's package.
   */
  public static void injectViewModel(StreamFragment instance,
      IStreamFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSchedulerProvider(StreamFragment instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * Sets only schedulersV2 and leaves schedulerProvider unchanged.
   */
  public static void injectSchedulersV2(StreamFragment instance, ISchedulers schedulersV2) {
    instance.schedulersV2 = schedulersV2;
  }

  public static void injectAdapter(StreamFragment instance,
      DisplayablesRecyclerViewPageAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectRemoteConfig(StreamFragment instance, IRemoteConfigService remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectToastProvider(StreamFragment instance, IToastProvider toastProvider) {
    instance.toastProvider = toastProvider;
  }

  public static void injectSelectedPositionListener(StreamFragment instance,
      IViewPagerSelectedPositionListener selectedPositionListener) {
    instance.selectedPositionListener = selectedPositionListener;
  }

  public static void injectBlockedViewInteractor(StreamFragment instance,
      IBlockedViewInteractor blockedViewInteractor) {
    instance.blockedViewInteractor = blockedViewInteractor;
  }
}
