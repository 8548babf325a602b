/*
 * Builds SendAdvertisementImpressionEventsProcessor objects for Dagger's Factory contract from
 * four injected providers. The constructor and create only store the providers, so nothing is
 * resolved until get runs. get pulls one value from each provider in constructor order and hands
 * them to newInstance. newInstance is the direct path for callers that already hold the four
 * collaborators.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.providers.IActivityStateProvider;

import javax.inject.Provider;

public final class SendAdvertisementImpressionEventsProcessor_Factory
    implements Factory<SendAdvertisementImpressionEventsProcessor> {
  /**
   * Provider for the advertisement events interactor; it is read on each get call and its value is
   * passed first to the processor.
   */
  private final Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider;

  private final Provider<IActivityStateProvider> homeActivityStateProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public SendAdvertisementImpressionEventsProcessor_Factory(
      Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider,
      Provider<IActivityStateProvider> homeActivityStateProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.advertEventsInteractorProvider = advertEventsInteractorProvider;
    this.homeActivityStateProvider = homeActivityStateProvider;
    this.homeNavigationProvider = homeNavigationProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call asks all four providers again and constructs a fresh processor, so the factory keeps
   * no processor between calls.
   */
  @Override
  public SendAdvertisementImpressionEventsProcessor get() {
    return newInstance(
        advertEventsInteractorProvider.get(),
        homeActivityStateProvider.get(),
        homeNavigationProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can build the factory without new; it adds no
   * caching.
   */
  public static SendAdvertisementImpressionEventsProcessor_Factory create(
      Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider,
      Provider<IActivityStateProvider> homeActivityStateProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new SendAdvertisementImpressionEventsProcessor_Factory(
        advertEventsInteractorProvider,
        homeActivityStateProvider,
        homeNavigationProvider,
        schedulersProvider);
  }

  /**
   * Argument order matches the processor constructor one to one; the home activity state and
   * navigation parameters have different types, so swapping them fails to compile.
   */
  public static SendAdvertisementImpressionEventsProcessor newInstance(
      IAdvertisementEventsInteractor advertEventsInteractor,
      IActivityStateProvider homeActivityStateProvider,
      IHomeNavigationInteractor homeNavigationInteractor,
      ISchedulers schedulers) {
    return new SendAdvertisementImpressionEventsProcessor(
        advertEventsInteractor,
        homeActivityStateProvider,
        homeNavigationInteractor,
        schedulers);
  }
}
