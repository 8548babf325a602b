/*
 * Dagger factory that builds a SessionThresholdProvider from an ITimeProvider. get() resolves the
 * time provider on each call and returns a new instance, while newInstance takes an already
 * resolved time provider.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.ITimeProvider;

import javax.inject.Provider;

public final class SessionThresholdProvider_Factory implements Factory<SessionThresholdProvider> {
  private final Provider<ITimeProvider> timeProvider;

  public SessionThresholdProvider_Factory(Provider<ITimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public SessionThresholdProvider get() {
    return newInstance(timeProvider.get());
  }

  public static SessionThresholdProvider_Factory create(Provider<ITimeProvider> timeProvider) {
    return new SessionThresholdProvider_Factory(timeProvider);
  }

  /**
   * Calls the package-private constructor directly, which works only because this factory is in
   * the same package.
   */
  public static SessionThresholdProvider newInstance(ITimeProvider timeProvider) {
    return new SessionThresholdProvider(timeProvider);
  }
}
