/*
 * Supplies InitializeFireworkAnalyticsProcessor objects to Dagger's object graph. The
 * IFireworkInitializer provider is kept from construction and only resolved inside get(), which
 * passes the result to newInstance. create wraps the constructor for callers that want a static
 * entry point.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

import de.caldetix.yana.video.firework.IFireworkInitializer;

import javax.inject.Provider;

public final class InitializeFireworkAnalyticsProcessor_Factory implements Factory<InitializeFireworkAnalyticsProcessor> {
  private final Provider<IFireworkInitializer> fireworkInitializerProvider;

  public InitializeFireworkAnalyticsProcessor_Factory(
      Provider<IFireworkInitializer> fireworkInitializerProvider) {
    this.fireworkInitializerProvider = fireworkInitializerProvider;
  }

  @Override
  public InitializeFireworkAnalyticsProcessor get() {
    // The provider is queried on every call, so each returned processor is a new object.
    return newInstance(fireworkInitializerProvider.get());
  }

  public static InitializeFireworkAnalyticsProcessor_Factory create(
      Provider<IFireworkInitializer> fireworkInitializerProvider) {
    return new InitializeFireworkAnalyticsProcessor_Factory(fireworkInitializerProvider);
  }

  public static InitializeFireworkAnalyticsProcessor newInstance(
      IFireworkInitializer fireworkInitializer) {
    return new InitializeFireworkAnalyticsProcessor(fireworkInitializer);
  }
}
