/*
 * Supplies IntroCounterVisibilityInteractor objects through Dagger's Factory contract. Four stored
 * providers supply resources, the first-view visibility source, schedulers and home navigation.
 * Each get() resolves them in that order and passes them positionally to newInstance, which
 * returns a new interactor every time. The factory keeps only its final provider references, so
 * repeated get() calls do not affect one another here.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.ui.IFirstViewVisibilityProvider;

import javax.inject.Provider;

public final class IntroCounterVisibilityInteractor_Factory implements Factory<IntroCounterVisibilityInteractor> {
  private final Provider<IResourceProvider> resourceProvider;

  /**
   * Although named as a listener provider, this yields an IFirstViewVisibilityProvider. It becomes
   * the second constructor argument, firstViewVisibilityListener.
   */
  private final Provider<IFirstViewVisibilityProvider> firstViewVisibilityListenerProvider;

  private final Provider<ISchedulerProvider> schedulersProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider;

  /**
   * Providers are stored without checks; a null one only fails later when get() dereferences it.
   */
  public IntroCounterVisibilityInteractor_Factory(
      Provider<IResourceProvider> resourceProvider,
      Provider<IFirstViewVisibilityProvider> firstViewVisibilityListenerProvider,
      Provider<ISchedulerProvider> schedulersProvider,
      Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider) {
    this.resourceProvider = resourceProvider;
    this.firstViewVisibilityListenerProvider = firstViewVisibilityListenerProvider;
    this.schedulersProvider = schedulersProvider;
    this.homeNavigationInteractorProvider = homeNavigationInteractorProvider;
  }

  @Override
  public IntroCounterVisibilityInteractor get() {
    // Arguments are evaluated left to right, so a provider that throws stops the remaining ones
    // from being queried.
    return newInstance(
        resourceProvider.get(),
        firstViewVisibilityListenerProvider.get(),
        schedulersProvider.get(),
        homeNavigationInteractorProvider.get());
  }

  public static IntroCounterVisibilityInteractor_Factory create(
      Provider<IResourceProvider> resourceProvider,
      Provider<IFirstViewVisibilityProvider> firstViewVisibilityListenerProvider,
      Provider<ISchedulerProvider> schedulersProvider,
      Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider) {
    return new IntroCounterVisibilityInteractor_Factory(resourceProvider, firstViewVisibilityListenerProvider, schedulersProvider, homeNavigationInteractorProvider);
  }

  /**
   * Builds the interactor directly from resolved values. Parameter order must stay aligned with
   * both get() and the interactor constructor.
   */
  public static IntroCounterVisibilityInteractor newInstance(IResourceProvider resourceProvider,
      IFirstViewVisibilityProvider firstViewVisibilityListener,
      ISchedulerProvider schedulersProvider,
      IHomeNavigationInteractor homeNavigationInteractor) {
    return new IntroCounterVisibilityInteractor(resourceProvider, firstViewVisibilityListener, schedulersProvider, homeNavigationInteractor);
  }
}
