/*
 * Supplies SendRegionSelectedEventProcessor instances to a Dagger graph from a provider of
 * IProfileEventInteractor and one of IPreferenceProvider; get resolves both and forwards them to
 * newInstance, which calls the constructor.
 */
package de.caldetix.yana.profile.local.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.profile.event.IProfileEventInteractor;

import javax.inject.Provider;

public final class SendRegionSelectedEventProcessor_Factory implements Factory<SendRegionSelectedEventProcessor> {
  private final Provider<IProfileEventInteractor> eventsProvider;

  private final Provider<IPreferenceProvider> prefsProvider;

  public SendRegionSelectedEventProcessor_Factory(Provider<IProfileEventInteractor> eventsProvider,
      Provider<IPreferenceProvider> prefsProvider) {
    this.eventsProvider = eventsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SendRegionSelectedEventProcessor get() {
    // The events provider is resolved before the preferences provider, matching the constructor's
    // parameter order, and each call yields a new processor.
    return newInstance(eventsProvider.get(), prefsProvider.get());
  }

  public static SendRegionSelectedEventProcessor_Factory create(
      Provider<IProfileEventInteractor> eventsProvider,
      Provider<IPreferenceProvider> prefsProvider) {
    return new SendRegionSelectedEventProcessor_Factory(eventsProvider, prefsProvider);
  }

  /**
   * Arguments go in the order events, prefs, which is the order the processor's constructor
   * receives them.
   */
  public static SendRegionSelectedEventProcessor newInstance(IProfileEventInteractor events,
      IPreferenceProvider prefs) {
    return new SendRegionSelectedEventProcessor(events, prefs);
  }
}
