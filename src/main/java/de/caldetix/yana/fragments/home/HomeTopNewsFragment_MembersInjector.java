package de.caldetix.yana.fragments.home;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.caldetix.yana.comcard.view.ComCardWebView;
import de.caldetix.yana.common.interactors.IIntroCountVisibilityInteractor;
import de.caldetix.yana.internal.ui.viewpager.IViewPagerSelectedPositionListener;
import de.caldetix.yana.internal.injections.fragments.HomeTopNewsMVIFragmentComponent;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.internal.ui.ILastViewVisibilityProvider;
import de.caldetix.yana.internal.ui.views.IBlockedViewInteractor;
import de.caldetix.yana.recyclerview.NativeVerticalViewPager;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.video.ui.provider.ISpannableVideoCreditsTextProvider;

/**
 * Each method writes one fragment field exactly as passed, without null checks, so every target
 * field must stay non-private and keep its type.
 */
public final class HomeTopNewsFragment_MembersInjector implements MembersInjector<HomeTopNewsFragment> {
  /**
   * The parameter is a HomeTopNewsMVIFragmentComponent even though the class is
   * HomeTopNewsFragment, so the field must keep that component type.
   */
  public static void injectComponent(HomeTopNewsFragment instance,
      HomeTopNewsMVIFragmentComponent component) {
    instance.component = component;
  }

  /**
   * As in the other home fragments, schedulers holds an ISchedulerProvider and schedulersV2 an
   * ISchedulers.
   */
  public static void injectSchedulers(HomeTopNewsFragment instance, ISchedulerProvider schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectSchedulersV2(HomeTopNewsFragment instance, ISchedulers schedulersV2) {
    instance.schedulersV2 = schedulersV2;
  }

  public static void injectOverScrollCallback(HomeTopNewsFragment instance,
      NativeVerticalViewPager.OverScrollCallback overScrollCallback) {
    instance.overScrollCallback = overScrollCallback;
  }

  /**
   * onScrollListener and onTopNewsScrollListener share one type, so a swapped argument still
   * compiles; each caller must pass the listener meant for that field.
   */
  public static void injectOnScrollListener(HomeTopNewsFragment instance,
      RecyclerView.OnScrollListener onScrollListener) {
    instance.onScrollListener = onScrollListener;
  }

  public static void injectOnTopNewsScrollListener(HomeTopNewsFragment instance,
      RecyclerView.OnScrollListener onTopNewsScrollListener) {
    instance.onTopNewsScrollListener = onTopNewsScrollListener;
  }

  public static void injectRemoteConfig(HomeTopNewsFragment instance,
      IRemoteConfigService remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectViewPagerSelectedPositionListener(HomeTopNewsFragment instance,
      IViewPagerSelectedPositionListener viewPagerSelectedPositionListener) {
    instance.viewPagerSelectedPositionListener = viewPagerSelectedPositionListener;
  }

  public static void injectIntroCountVisibilityInteractor(HomeTopNewsFragment instance,
      IIntroCountVisibilityInteractor introCountVisibilityInteractor) {
    instance.introCountVisibilityInteractor = introCountVisibilityInteractor;
  }

  public static void injectLastViewVisibilityProvider(HomeTopNewsFragment instance,
      ILastViewVisibilityProvider lastViewVisibilityProvider) {
    instance.lastViewVisibilityProvider = lastViewVisibilityProvider;
  }

  public static void injectPicasso(HomeTopNewsFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectResourceProvider(HomeTopNewsFragment instance,
      IResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectTimeDifferenceProvider(HomeTopNewsFragment instance,
      ITimeDifferenceProvider timeDifferenceProvider) {
    instance.timeDifferenceProvider = timeDifferenceProvider;
  }

  public static void injectBlockedViewInteractor(HomeTopNewsFragment instance,
      IBlockedViewInteractor blockedViewInteractor) {
    instance.blockedViewInteractor = blockedViewInteractor;
  }

  public static void injectComCardWebViewFactory(HomeTopNewsFragment instance,
      ComCardWebView.Factory comCardWebViewFactory) {
    instance.comCardWebViewFactory = comCardWebViewFactory;
  }

  /**
   * Despite the field name, this stores an ISpannableVideoCreditsTextProvider, not a finished
   * spannable value.
   */
  public static void injectVideoCreditSpannable(HomeTopNewsFragment instance,
      ISpannableVideoCreditsTextProvider videoCreditSpannable) {
    instance.videoCreditSpannable = videoCreditSpannable;
  }
}
