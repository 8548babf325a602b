/*
 * Creates SessionEventsInteractor objects for Dagger by combining an ISessionEventsStorage with an
 * ITimeProvider; get resolves both providers and passes them to newInstance, which builds a new
 * interactor on each call.
 */
package de.caldetix.yana.analytics;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.ITimeProvider;

import javax.inject.Provider;

public final class SessionEventsInteractor_Factory implements Factory<SessionEventsInteractor> {
  private final Provider<ISessionEventsStorage> storageProvider;

  private final Provider<ITimeProvider> timeProvider;

  public SessionEventsInteractor_Factory(Provider<ISessionEventsStorage> storageProvider,
      Provider<ITimeProvider> timeProvider) {
    this.storageProvider = storageProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public SessionEventsInteractor get() {
    // Storage is resolved before the time provider, and the static create and newInstance take the
    // same two values in this same order.
    return newInstance(storageProvider.get(), timeProvider.get());
  }

  public static SessionEventsInteractor_Factory create(
      Provider<ISessionEventsStorage> storageProvider, Provider<ITimeProvider> timeProvider) {
    return new SessionEventsInteractor_Factory(storageProvider, timeProvider);
  }

  public static SessionEventsInteractor newInstance(ISessionEventsStorage storage,
      ITimeProvider timeProvider) {
    return new SessionEventsInteractor(storage, timeProvider);
  }
}
