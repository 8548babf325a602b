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

/**
 * Values are assigned as passed, and a null argument is stored as null. Renaming any target field
 * or making it private breaks these assignments.
 */
public final class HomeMainMVIFragment_MembersInjector implements MembersInjector<HomeMainMVIFragment> {
  /**
   * Only an ISchedulers goes in here; this fragment has no ISchedulerProvider field to set.
   */
  public static void injectSchedulers(HomeMainMVIFragment instance, ISchedulers schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectOverScrollCallback(HomeMainMVIFragment instance,
      NativeVerticalViewPager.OverScrollCallback overScrollCallback) {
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

  /**
   * Stores the factory itself rather than a web view instance.
   */
  public static void injectComCardWebViewFactory(HomeMainMVIFragment instance,
      ComCardWebView.Factory comCardWebViewFactory) {
    instance.comCardWebViewFactory = comCardWebViewFactory;
  }

  public static void injectDisplayProvider(HomeMainMVIFragment instance,
      IDisplayProvider displayProvider) {
    instance.displayProvider = displayProvider;
  }

  /**
   * The field keeps the interface type, so any implementation of
   * IGetHomeTeaserViewablePercentUseCase can be supplied.
   */
  public static void injectGetHomeTeaserViewablePercentUseCase(
      HomeMainMVIFragment instance,
      IGetHomeTeaserViewablePercentUseCase getHomeTeaserViewablePercentUseCase) {
    instance.getHomeTeaserViewablePercentUseCase = getHomeTeaserViewablePercentUseCase;
  }
}
