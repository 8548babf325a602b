/*
 * Supplies UnifiedInteractionEventProcessor objects to Dagger from an IUnifiedEventsInteractor
 * provider and an IHomeNavigationInteractor provider, which are read only inside get(). Each get()
 * call resolves both again and returns a new processor.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.main.event.IUnifiedEventsInteractor;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class UnifiedInteractionEventProcessor_Factory implements Factory<UnifiedInteractionEventProcessor> {
  /**
   * eventProvider feeds the eventsInteractor parameter of newInstance and navProvider feeds its
   * navigationInteractor parameter; get() fetches them in that order.
   */
  private final Provider<IUnifiedEventsInteractor> eventProvider;

  private final Provider<IHomeNavigationInteractor> navProvider;

  public UnifiedInteractionEventProcessor_Factory(Provider<IUnifiedEventsInteractor> eventProvider, Provider<IHomeNavigationInteractor> navProvider) {
    this.eventProvider = eventProvider;
    this.navProvider = navProvider;
  }

  @Override
  public UnifiedInteractionEventProcessor get() {
    return newInstance(eventProvider.get(), navProvider.get());
  }

  /**
   * Returns a new factory on every call, shared with no other caller.
   */
  public static UnifiedInteractionEventProcessor_Factory create(Provider<IUnifiedEventsInteractor> eventProvider, Provider<IHomeNavigationInteractor> navProvider) {
    return new UnifiedInteractionEventProcessor_Factory(eventProvider, navProvider);
  }

  public static UnifiedInteractionEventProcessor newInstance(IUnifiedEventsInteractor eventsInteractor, IHomeNavigationInteractor navigationInteractor) {
    return new UnifiedInteractionEventProcessor(eventsInteractor, navigationInteractor);
  }
}
