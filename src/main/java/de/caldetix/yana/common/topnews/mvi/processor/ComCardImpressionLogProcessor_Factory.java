/*
 * Dagger factory for ComCardImpressionLogProcessor, which depends only on an
 * IComCardImpressionLoggerUseCase. The use case is stored as a provider and resolved inside get(),
 * so each request constructs a fresh processor, while whether the logger instance itself is shared
 * is decided by the provider's scope.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.comcard.IComCardImpressionLoggerUseCase;

import javax.inject.Provider;

public final class ComCardImpressionLogProcessor_Factory
    implements Factory<ComCardImpressionLogProcessor> {
  /**
   * Resolution is deferred to get(), so constructing this factory does not yet create the logger
   * use case.
   */
  private final Provider<IComCardImpressionLoggerUseCase> comCardImpressionLoggerUseCaseProvider;

  public ComCardImpressionLogProcessor_Factory(
      Provider<IComCardImpressionLoggerUseCase> comCardImpressionLoggerUseCaseProvider) {
    this.comCardImpressionLoggerUseCaseProvider = comCardImpressionLoggerUseCaseProvider;
  }

  @Override
  public ComCardImpressionLogProcessor get() {
    return newInstance(comCardImpressionLoggerUseCaseProvider.get());
  }

  public static ComCardImpressionLogProcessor_Factory create(
      Provider<IComCardImpressionLoggerUseCase> comCardImpressionLoggerUseCaseProvider) {
    return new ComCardImpressionLogProcessor_Factory(comCardImpressionLoggerUseCaseProvider);
  }

  /**
   * Direct construction path for callers holding a resolved use case; it skips the provider.
   */
  public static ComCardImpressionLogProcessor newInstance(
      IComCardImpressionLoggerUseCase comCardImpressionLoggerUseCase) {
    return new ComCardImpressionLogProcessor(comCardImpressionLoggerUseCase);
  }
}
