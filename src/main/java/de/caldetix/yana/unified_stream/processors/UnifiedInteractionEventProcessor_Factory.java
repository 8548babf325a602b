/*
 * Builds UnifiedInteractionEventProcessor instances for the Dagger graph from the unified events
 * interactor and the home navigation interactor, each resolved from its stored Provider when get
 * runs.
 */
package de.caldetix.yana.unified_stream.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.unified_stream.event.IUnifiedEventsInteractor;

import javax.inject.Provider;

public final class UnifiedInteractionEventProcessor_Factory
    implements Factory<UnifiedInteractionEventProcessor> {
  /**
   * eventProvider and navProvider hold Providers of interactors, while newInstance uses the same
   * names for the resolved interactors themselves.
   */
  private final Provider<IUnifiedEventsInteractor> eventProvider;

  private final Provider<IHomeNavigationInteractor> navProvider;

  public UnifiedInteractionEventProcessor_Factory(
      Provider<IUnifiedEventsInteractor> eventProvider,
      Provider<IHomeNavigationInteractor> navProvider) {
    this.eventProvider = eventProvider;
    this.navProvider = navProvider;
  }

  @Override
  public UnifiedInteractionEventProcessor get() {
    // Both interactors are resolved before the constructor runs, the event interactor first.
    return newInstance(eventProvider.get(), navProvider.get());
  }

  public static UnifiedInteractionEventProcessor_Factory create(
      Provider<IUnifiedEventsInteractor> eventProvider,
      Provider<IHomeNavigationInteractor> navProvider) {
    return new UnifiedInteractionEventProcessor_Factory(eventProvider, navProvider);
  }

  public static UnifiedInteractionEventProcessor newInstance(IUnifiedEventsInteractor eventProvider,
      IHomeNavigationInteractor navProvider) {
    return new UnifiedInteractionEventProcessor(eventProvider, navProvider);
  }
}
