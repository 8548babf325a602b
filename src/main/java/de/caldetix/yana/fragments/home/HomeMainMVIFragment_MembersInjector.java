/*
 * Wires eight dependencies into a HomeMainMVIFragment: schedulers, an over-scroll callback, a
 * Picasso image loader, resource and time-difference providers, a ComCardWebView factory, a
 * display provider and a use case for the home teaser's viewable percent. The injector holds one
 * Provider per field and resolves them only inside injectMembers, with one get() per field per
 * call. Each static inject method assigns a single field directly, so the fragment can also be
 * filled piecemeal, for example in a test.
 */
package de.caldetix.yana.fragments.home;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.caldetix.yana.comcard.view.ComCardWebView;
import de.caldetix.yana.common.providers.interfaces.IDisplayProvider;
import de.caldetix.yana.home.usecase.IGetHomeTeaserViewablePercentUseCase;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.recyclerview.NativeVerticalViewPager;

import javax.inject.Provider;

public final class HomeMainMVIFragment_MembersInjector implements MembersInjector<HomeMainMVIFragment> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<NativeVerticalViewPager.OverScrollCallback> overScrollCallbackProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * Named resourceProvider although it holds a Provider of IResourceProvider; it fills the
   * fragment's resourceProvider field, just as displayProvider below fills displayProvider.
   */
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<ITimeDifferenceProvider> timeDifferenceProvider;

  private final Provider<ComCardWebView.Factory> comCardWebViewFactoryProvider;

  private final Provider<IDisplayProvider> displayProvider;

  private final Provider<IGetHomeTeaserViewablePercentUseCase> getHomeTeaserViewablePercentUseCaseProvider;

  public HomeMainMVIFragment_MembersInjector(Provider<ISchedulers> schedulersProvider,
      Provider<NativeVerticalViewPager.OverScrollCallback> overScrollCallbackProvider,
      Provider<Picasso> picassoProvider, Provider<IResourceProvider> resourceProvider,
      Provider<ITimeDifferenceProvider> timeDifferenceProvider,
      Provider<ComCardWebView.Factory> comCardWebViewFactoryProvider,
      Provider<IDisplayProvider> displayProvider,
      Provider<IGetHomeTeaserViewablePercentUseCase> getHomeTeaserViewablePercentUseCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.overScrollCallbackProvider = overScrollCallbackProvider;
    this.picassoProvider = picassoProvider;
    this.resourceProvider = resourceProvider;
    this.timeDifferenceProvider = timeDifferenceProvider;
    this.comCardWebViewFactoryProvider = comCardWebViewFactoryProvider;
    this.displayProvider = displayProvider;
    this.getHomeTeaserViewablePercentUseCaseProvider = getHomeTeaserViewablePercentUseCaseProvider;
  }

  @Override
  public void injectMembers(HomeMainMVIFragment instance) {
    // Calling injectMembers again on the same fragment asks every provider anew and overwrites all
    // eight fields with the new results.
    injectSchedulers(instance, schedulersProvider.get());
    injectOverScrollCallback(instance, overScrollCallbackProvider.get());
    // Whether this Picasso is shared with other fragments depends on how its Provider is bound;
    // this class only passes on what get() returns.
    injectPicasso(instance, picassoProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectTimeDifferenceProvider(instance, timeDifferenceProvider.get());
    injectComCardWebViewFactory(instance, comCardWebViewFactoryProvider.get());
    injectDisplayProvider(instance, displayProvider.get());
    // This is the last field set, so a failure in any earlier provider means the use case is never
    // assigned for that call.
    injectGetHomeTeaserViewablePercentUseCase(instance, getHomeTeaserViewablePercentUseCaseProvider.get());
  }

  public static void injectSchedulers(HomeMainMVIFragment instance, ISchedulers schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectOverScrollCallback(HomeMainMVIFragment instance,
      NativeVerticalViewPager.OverScrollCallback overScrollCallback) {
    // No null check is made, so a provider that yields null leaves the fragment's
    // overScrollCallback null.
    instance.overScrollCallback = overScrollCallback;
  }

  public static void injectPicasso(HomeMainMVIFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectResourceProvider(HomeMainMVIFragment instance,
      IResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectTimeDifferenceProvider(HomeMainMVIFragment instance,
      ITimeDifferenceProvider timeDifferenceProvider) {
    instance.timeDifferenceProvider = timeDifferenceProvider;
  }

  public static void injectComCardWebViewFactory(HomeMainMVIFragment instance,
      ComCardWebView.Factory comCardWebViewFactory) {
    // Only the ComCardWebView.Factory is stored on the fragment, not a web view, and the reference
    // is written without any wrapping.
    instance.comCardWebViewFactory = comCardWebViewFactory;
  }

  public static void injectDisplayProvider(HomeMainMVIFragment instance,
      IDisplayProvider displayProvider) {
    instance.displayProvider = displayProvider;
  }

  public static void injectGetHomeTeaserViewablePercentUseCase(
      HomeMainMVIFragment instance,
      IGetHomeTeaserViewablePercentUseCase getHomeTeaserViewablePercentUseCase) {
    instance.getHomeTeaserViewablePercentUseCase = getHomeTeaserViewablePercentUseCase;
  }
}
