/*
 * Injects sixteen fields into a HomeTopNewsFragment: a HomeTopNewsMVIFragmentComponent, two
 * scheduler types, an over-scroll callback, two RecyclerView scroll listeners, remote
 * configuration, a selected-position listener, intro-count and last-view visibility helpers,
 * Picasso, resource and time-difference providers, a blocked-view interactor, a ComCardWebView
 * factory and a video-credits text provider. The constructor stores one Provider per field.
 * injectMembers then resolves each provider once, in declaration order, and writes the value into
 * the fragment field with the matching name. Because two providers share the OnScrollListener
 * type, only their positions in the constructor decide which listener reaches which field.
 */
package de.caldetix.yana.fragments.home;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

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

public final class HomeTopNewsFragment_MembersInjector implements MembersInjector<HomeTopNewsFragment> {
  private final Provider<HomeTopNewsMVIFragmentComponent> componentProvider;
  /**
   * Supplies an ISchedulerProvider for the schedulers field; the ISchedulers type used by
   * schedulersV2 comes from the next provider.
   */
  private final Provider<ISchedulerProvider> schedulersProvider;
  private final Provider<ISchedulers> schedulersV2Provider;
  private final Provider<NativeVerticalViewPager.OverScrollCallback> overScrollCallbackProvider;
  /**
   * The first of two providers typed RecyclerView.OnScrollListener; it fills onScrollListener.
   */
  private final Provider<RecyclerView.OnScrollListener> onScrollListenerProvider;
  /**
   * Has the same type as onScrollListenerProvider, so swapping the two constructor arguments would
   * still compile but would put each listener in the other's field.
   */
  private final Provider<RecyclerView.OnScrollListener> onTopNewsScrollListenerProvider;
  private final Provider<IRemoteConfigService> remoteConfigProvider;
  private final Provider<IViewPagerSelectedPositionListener> viewPagerSelectedPositionListenerProvider;
  /**
   * Intro-count and last-view visibility are two separate dependencies, injected into
   * introCountVisibilityInteractor and lastViewVisibilityProvider.
   */
  private final Provider<IIntroCountVisibilityInteractor> introCountVisibilityInteractorProvider;
  private final Provider<ILastViewVisibilityProvider> lastViewVisibilityProviderProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<IResourceProvider> resourceProviderProvider;
  private final Provider<ITimeDifferenceProvider> timeDifferenceProviderProvider;
  private final Provider<IBlockedViewInteractor> blockedViewInteractorProvider;
  private final Provider<ComCardWebView.Factory> comCardWebViewFactoryProvider;
  /**
   * Named videoCreditSpannableProvider but holds a Provider of ISpannableVideoCreditsTextProvider,
   * whose value fills the videoCreditSpannable field.
   */
  private final Provider<ISpannableVideoCreditsTextProvider> videoCreditSpannableProvider;

  /**
   * Parameters arrive in the same order as the fields and are stored unchanged. No provider is
   * called, so creating the injector resolves none of the sixteen dependencies.
   */
  public HomeTopNewsFragment_MembersInjector(
      Provider<HomeTopNewsMVIFragmentComponent> componentProvider,
      Provider<ISchedulerProvider> schedulersProvider,
      Provider<ISchedulers> schedulersV2Provider,
      Provider<NativeVerticalViewPager.OverScrollCallback> overScrollCallbackProvider,
      Provider<RecyclerView.OnScrollListener> onScrollListenerProvider,
      Provider<RecyclerView.OnScrollListener> onTopNewsScrollListenerProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IViewPagerSelectedPositionListener> viewPagerSelectedPositionListenerProvider,
      Provider<IIntroCountVisibilityInteractor> introCountVisibilityInteractorProvider,
      Provider<ILastViewVisibilityProvider> lastViewVisibilityProviderProvider,
      Provider<Picasso> picassoProvider,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<ITimeDifferenceProvider> timeDifferenceProviderProvider,
      Provider<IBlockedViewInteractor> blockedViewInteractorProvider,
      Provider<ComCardWebView.Factory> comCardWebViewFactoryProvider,
      Provider<ISpannableVideoCreditsTextProvider> videoCreditSpannableProvider) {
    this.componentProvider = componentProvider;
    this.schedulersProvider = schedulersProvider;
    this.schedulersV2Provider = schedulersV2Provider;
    this.overScrollCallbackProvider = overScrollCallbackProvider;
    this.onScrollListenerProvider = onScrollListenerProvider;
    this.onTopNewsScrollListenerProvider = onTopNewsScrollListenerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.viewPagerSelectedPositionListenerProvider = viewPagerSelectedPositionListenerProvider;
    this.introCountVisibilityInteractorProvider = introCountVisibilityInteractorProvider;
    this.lastViewVisibilityProviderProvider = lastViewVisibilityProviderProvider;
    this.picassoProvider = picassoProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.timeDifferenceProviderProvider = timeDifferenceProviderProvider;
    this.blockedViewInteractorProvider = blockedViewInteractorProvider;
    this.comCardWebViewFactoryProvider = comCardWebViewFactoryProvider;
    this.videoCreditSpannableProvider = videoCreditSpannableProvider;
  }

  @Override
  public void injectMembers(HomeTopNewsFragment instance) {
    // The component is written first and the video-credits provider last. A provider that throws
    // ends the sequence with the earlier fields set and the later ones unchanged.
    injectComponent(instance, componentProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectSchedulersV2(instance, schedulersV2Provider.get());
    injectOverScrollCallback(instance, overScrollCallbackProvider.get());
    // These two lines must stay paired with their providers: onScrollListenerProvider feeds
    // onScrollListener and onTopNewsScrollListenerProvider feeds onTopNewsScrollListener, even
    // though both values share a type.
    injectOnScrollListener(instance, onScrollListenerProvider.get());
    injectOnTopNewsScrollListener(instance, onTopNewsScrollListenerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectViewPagerSelectedPositionListener(instance, viewPagerSelectedPositionListenerProvider.get());
    injectIntroCountVisibilityInteractor(instance, introCountVisibilityInteractorProvider.get());
    injectLastViewVisibilityProvider(instance, lastViewVisibilityProviderProvider.get());
    // The Picasso loader, resource provider and time-difference provider are fetched afresh on
    // every injectMembers call; whether they are shared instances depends on their bindings.
    injectPicasso(instance, picassoProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
    injectTimeDifferenceProvider(instance, timeDifferenceProviderProvider.get());
    injectBlockedViewInteractor(instance, blockedViewInteractorProvider.get());
    injectComCardWebViewFactory(instance, comCardWebViewFactoryProvider.get());
    // Runs only when all fifteen earlier providers succeeded. Calling injectMembers again
    // overwrites every field with newly requested values.
    injectVideoCreditSpannable(instance, videoCreditSpannableProvider.get());
  }

  public static void injectComponent(HomeTopNewsFragment instance,
      HomeTopNewsMVIFragmentComponent component) {
    instance.component = component;
  }

  public static void injectSchedulers(HomeTopNewsFragment instance, ISchedulerProvider schedulers) {
    // Receives an ISchedulerProvider despite the method name, so the fragment's schedulers field
    // must have a type that accepts it.
    instance.schedulers = schedulers;
  }

  public static void injectSchedulersV2(HomeTopNewsFragment instance, ISchedulers schedulersV2) {
    instance.schedulersV2 = schedulersV2;
  }

  public static void injectOverScrollCallback(HomeTopNewsFragment instance,
      NativeVerticalViewPager.OverScrollCallback overScrollCallback) {
    instance.overScrollCallback = overScrollCallback;
  }

  public static void injectOnScrollListener(HomeTopNewsFragment instance,
      RecyclerView.OnScrollListener onScrollListener) {
    // Assigns the first scroll listener without checks, so a null from its provider is stored as
    // null.
    instance.onScrollListener = onScrollListener;
  }

  public static void injectOnTopNewsScrollListener(HomeTopNewsFragment instance,
      RecyclerView.OnScrollListener onTopNewsScrollListener) {
    // Writes the second listener; because it has the same static type as onScrollListener, only
    // the method chosen decides which field gets it.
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
    // Stores the given Picasso reference as is, with no further setup in this method.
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
    // Only the factory is stored; this injector creates no ComCardWebView itself.
    instance.comCardWebViewFactory = comCardWebViewFactory;
  }

  public static void injectVideoCreditSpannable(HomeTopNewsFragment instance,
      ISpannableVideoCreditsTextProvider videoCreditSpannable) {
    // This direct write needs the fragment field to be visible from this package. Like every
    // inject method here, it can also be called alone, for example from a test.
    instance.videoCreditSpannable = videoCreditSpannable;
  }
}
