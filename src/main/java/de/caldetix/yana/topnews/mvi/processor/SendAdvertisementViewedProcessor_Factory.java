/*
 * Produces SendAdvertisementViewedProcessor instances. Each get() call resolves an advertisement
 * events interactor and a home navigation interactor and passes them, in that order, to the
 * processor constructor.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class SendAdvertisementViewedProcessor_Factory implements Factory<SendAdvertisementViewedProcessor> {
  /**
   * Both providers are resolved only when get() runs, so a null or failing provider stored here
   * surfaces there rather than in the constructor.
   */
  private final Provider<IAdvertisementEventsInteractor> eventsProvider;

  private final Provider<IHomeNavigationInteractor> navProvider;

  public SendAdvertisementViewedProcessor_Factory(
      Provider<IAdvertisementEventsInteractor> eventsProvider,
      Provider<IHomeNavigationInteractor> navProvider) {
    this.eventsProvider = eventsProvider;
    this.navProvider = navProvider;
  }

  @Override
  public SendAdvertisementViewedProcessor get() {
    return newInstance(eventsProvider.get(), navProvider.get());
  }

  public static SendAdvertisementViewedProcessor_Factory create(
      Provider<IAdvertisementEventsInteractor> eventsProvider,
      Provider<IHomeNavigationInteractor> navProvider) {
    return new SendAdvertisementViewedProcessor_Factory(eventsProvider, navProvider);
  }

  /**
   * Lets callers build the processor from ready objects, without any provider.
   */
  public static SendAdvertisementViewedProcessor newInstance(
      IAdvertisementEventsInteractor events, IHomeNavigationInteractor nav) {
    return new SendAdvertisementViewedProcessor(events, nav);
  }
}
