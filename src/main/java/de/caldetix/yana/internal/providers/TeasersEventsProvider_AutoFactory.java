/*
 * Builds TeasersEventsProvider instances whose event type and teaser type are given per call,
 * while the TeasersEventsFactory is fetched from an injected Provider each time.
 */
package de.caldetix.yana.internal.providers;

import de.caldetix.yana.internal.beans.TeasersEventsFactory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TeasersEventsProvider_AutoFactory {
  private final Provider<TeasersEventsFactory> eventFactoryProvider;

  @Inject
  public TeasersEventsProvider_AutoFactory(Provider<TeasersEventsFactory> eventFactoryProvider) {
    this.eventFactoryProvider = checkNotNull(eventFactoryProvider, 1);
  }

  public TeasersEventsProvider create(String eventType, String teasersType) {
    // Indices 1 to 3 follow the constructor's argument positions, not create's parameters, so a
    // null teasersType reports index 3.
    return new TeasersEventsProvider(checkNotNull(eventType, 1), checkNotNull(eventFactoryProvider.get(), 2), checkNotNull(teasersType, 3));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
