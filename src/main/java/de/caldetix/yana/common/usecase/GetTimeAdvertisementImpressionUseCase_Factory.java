/*
 * Dagger factory that builds GetTimeAdvertisementImpressionUseCase from four Providers: the view
 * pager selected position listener, the home navigation interactor, the activity state provider
 * and the schedulers. The constructor and create only store the Providers. Each get call resolves
 * all four and forwards them to newInstance, which passes them to the use case constructor in the
 * same order.
 */
package de.caldetix.yana.common.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.ui.viewpager.IViewPagerSelectedPositionListener;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.providers.IActivityStateProvider;

import javax.inject.Provider;

public final class GetTimeAdvertisementImpressionUseCase_Factory
    implements Factory<GetTimeAdvertisementImpressionUseCase> {
  private final Provider<IViewPagerSelectedPositionListener> viewPagerListenerProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider;

  private final Provider<IActivityStateProvider> activityStateProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public GetTimeAdvertisementImpressionUseCase_Factory(
      Provider<IViewPagerSelectedPositionListener> viewPagerListenerProvider,
      Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider,
      Provider<IActivityStateProvider> activityStateProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.viewPagerListenerProvider = viewPagerListenerProvider;
    this.homeNavigationInteractorProvider = homeNavigationInteractorProvider;
    this.activityStateProvider = activityStateProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetTimeAdvertisementImpressionUseCase get() {
    // Dependencies are resolved in declaration order on every call, so each use case gets whatever
    // the Providers return at that moment.
    return newInstance(viewPagerListenerProvider.get(), homeNavigationInteractorProvider.get(), activityStateProvider.get(), schedulersProvider.get());
  }

  public static GetTimeAdvertisementImpressionUseCase_Factory create(
      Provider<IViewPagerSelectedPositionListener> viewPagerListenerProvider,
      Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider,
      Provider<IActivityStateProvider> activityStateProvider,
      Provider<ISchedulers> schedulersProvider) {
    // All four Provider types differ, so a mismatched argument order fails to compile rather than
    // wiring the wrong dependency.
    return new GetTimeAdvertisementImpressionUseCase_Factory(viewPagerListenerProvider, homeNavigationInteractorProvider, activityStateProvider, schedulersProvider);
  }

  public static GetTimeAdvertisementImpressionUseCase newInstance(
      IViewPagerSelectedPositionListener viewPagerListener,
      IHomeNavigationInteractor homeNavigationInteractor,
      IActivityStateProvider activityStateProvider,
      ISchedulers schedulers) {
    return new GetTimeAdvertisementImpressionUseCase(viewPagerListener, homeNavigationInteractor, activityStateProvider, schedulers);
  }
}
