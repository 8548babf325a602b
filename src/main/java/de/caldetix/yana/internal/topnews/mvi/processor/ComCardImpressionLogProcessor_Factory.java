/*
 * Wraps one Provider of IComCardImpressionLoggerUseCase. On each get(), it resolves that Provider
 * and builds a new ComCardImpressionLogProcessor around the result. The use case is looked up only
 * when get() runs, not when the factory is created.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.comcard.IComCardImpressionLoggerUseCase;

import javax.inject.Provider;

public final class ComCardImpressionLogProcessor_Factory implements Factory<ComCardImpressionLogProcessor> {
  private final Provider<IComCardImpressionLoggerUseCase> comCardImpressionLoggerUseCaseProvider;

  public ComCardImpressionLogProcessor_Factory(
      Provider<IComCardImpressionLoggerUseCase> comCardImpressionLoggerUseCaseProvider) {
    this.comCardImpressionLoggerUseCaseProvider = comCardImpressionLoggerUseCaseProvider;
  }

  @Override
  public ComCardImpressionLogProcessor get() {
    return new ComCardImpressionLogProcessor(comCardImpressionLoggerUseCaseProvider.get());
  }

  /**
   * Static alias for the constructor, taking the same single Provider.
   */
  public static ComCardImpressionLogProcessor_Factory create(
      Provider<IComCardImpressionLoggerUseCase> comCardImpressionLoggerUseCaseProvider) {
    return new ComCardImpressionLogProcessor_Factory(comCardImpressionLoggerUseCaseProvider);
  }
}
