package de.caldetix.yana.fragments.stream;

import dagger.MembersInjector;

import de.caldetix.yana.internal.ui.viewpager.IViewPagerSelectedPositionListener;
import de.caldetix.yana.internal.providers.IToastProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.stream.IStreamFragmentViewModel;
import de.caldetix.yana.internal.ui.adapters.DisplayablesRecyclerViewPageAdapter;
import de.caldetix.yana.internal.ui.views.IBlockedViewInteractor;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

/**
 * Each method writes one StreamFragment field directly, so those fields must stay non-private and
 * visible from this package. Adding, renaming or removing an injected field there needs a matching
 * method here, or that field stays unset. The two scheduler types are injected independently of
 * each other.
 */
public final class StreamFragment_MembersInjector implements MembersInjector<StreamFragment> {
  public static void injectViewModel(StreamFragment instance,
      IStreamFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSchedulerProvider(StreamFragment instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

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
