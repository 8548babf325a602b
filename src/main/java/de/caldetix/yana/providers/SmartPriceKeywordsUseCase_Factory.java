/*
 * Builds SmartPriceKeywordsUseCase instances for Dagger from a random-number provider and a time
 * provider. The providers are kept, not their values, so each get() call asks both providers again
 * and constructs a new use case.
 */
package de.caldetix.yana.providers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;

import javax.inject.Provider;

public final class SmartPriceKeywordsUseCase_Factory implements Factory<SmartPriceKeywordsUseCase> {
  private final Provider<IRandomProvider> randomProvider;

  private final Provider<ITimeProvider> timeProvider;

  public SmartPriceKeywordsUseCase_Factory(
      Provider<IRandomProvider> randomProvider, Provider<ITimeProvider> timeProvider) {
    this.randomProvider = randomProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public SmartPriceKeywordsUseCase get() {
    // The random dependency is fetched before the time dependency, matching the order of the
    // constructor parameters.
    return new SmartPriceKeywordsUseCase(randomProvider.get(), timeProvider.get());
  }

  /**
   * A static entry point that wraps the two providers without calling them, so no dependency is
   * resolved until get() runs.
   */
  public static SmartPriceKeywordsUseCase_Factory create(
      Provider<IRandomProvider> randomProvider, Provider<ITimeProvider> timeProvider) {
    return new SmartPriceKeywordsUseCase_Factory(randomProvider, timeProvider);
  }
}
