/*
 * Dagger factory that creates a new SessionThresholdProvider on each get(), taking the time source
 * from its Provider at that call.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionThresholdProvider_Factory implements Factory<SessionThresholdProvider> {
  private final Provider<ITimeProvider> timeProvider;

  public SessionThresholdProvider_Factory(Provider<ITimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public SessionThresholdProvider get() {
    return new SessionThresholdProvider(timeProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static SessionThresholdProvider_Factory create(Provider<ITimeProvider> timeProvider) {
    return new SessionThresholdProvider_Factory(timeProvider);
  }
}
