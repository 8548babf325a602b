/*
 * Builds GetTimeAdvertisementImpressionUseCase objects from four dependencies: a view-pager
 * selected-position listener, a home navigation interactor, an activity state provider and
 * schedulers. Each dependency sits behind its own Provider, and get() resolves all four afresh
 * each time it is called, then passes them to the constructor.
 */
package de.caldetix.yana.internal.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.ui.viewpager.IViewPagerSelectedPositionListener;
import de.caldetix.yana.providers.IActivityStateProvider;

import javax.inject.Provider;

public final class GetTimeAdvertisementImpressionUseCase_Factory implements Factory<GetTimeAdvertisementImpressionUseCase> {
  private final Provider<IViewPagerSelectedPositionListener> viewPagerListenerProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider;

  private final Provider<IActivityStateProvider> activityStateProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * Parameter order must match the order used in get(); the providers are stored as given, with no
   * null check.
   */
  public GetTimeAdvertisementImpressionUseCase_Factory(Provider<IViewPagerSelectedPositionListener> viewPagerListenerProvider, Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider, Provider<IActivityStateProvider> activityStateProvider, Provider<ISchedulers> schedulersProvider) {  
    this.viewPagerListenerProvider = viewPagerListenerProvider;
    this.homeNavigationInteractorProvider = homeNavigationInteractorProvider;
    this.activityStateProvider = activityStateProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetTimeAdvertisementImpressionUseCase get() {  
    // Java evaluates arguments left to right, so the providers are asked in declared order; if one
    // throws, the later ones are not asked and no use case is built.
    return new GetTimeAdvertisementImpressionUseCase(viewPagerListenerProvider.get(), homeNavigationInteractorProvider.get(), activityStateProvider.get(), schedulersProvider.get());
  }

  public static GetTimeAdvertisementImpressionUseCase_Factory create(Provider<IViewPagerSelectedPositionListener> viewPagerListenerProvider, Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider, Provider<IActivityStateProvider> activityStateProvider, Provider<ISchedulers> schedulersProvider) {  
    return new GetTimeAdvertisementImpressionUseCase_Factory(viewPagerListenerProvider, homeNavigationInteractorProvider, activityStateProvider, schedulersProvider);
  }
}
