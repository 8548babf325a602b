package de.caldetix.yana.fragments.home;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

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

/**
 * Fields are set one by one as given, with no null check. Renaming a target field or making it
 * private breaks these assignments.
 */
public final class HomeMyNewsMVIFragment_MembersInjector implements MembersInjector<HomeMyNewsMVIFragment> {
  /**
   * The component object itself is stored on the fragment, alongside the separately injected
   * members.
   */
  public static void injectComponent(HomeMyNewsMVIFragment instance,
      HomeMyNewsMVIFragmentComponent component) {
    instance.component = component;
  }

  /**
   * Despite its name, schedulers holds an ISchedulerProvider; the ISchedulers instance goes to
   * schedulersV2.
   */
  public static void injectSchedulers(HomeMyNewsMVIFragment instance, ISchedulerProvider schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectSchedulersV2(HomeMyNewsMVIFragment instance, ISchedulers schedulersV2) {
    instance.schedulersV2 = schedulersV2;
  }

  public static void injectAdapter(HomeMyNewsMVIFragment instance,
      DisplayablesRecyclerViewPageAdapter adapter) {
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

  /**
   * This listener is set only on the MVI variant; HomeMyNewsFragment has no such field.
   */
  public static void injectScrollingViewIdleListener(HomeMyNewsMVIFragment instance,
      IScrollingViewIdleListener scrollingViewIdleListener) {
    instance.scrollingViewIdleListener = scrollingViewIdleListener;
  }
}
