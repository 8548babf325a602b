/*
 * Supplies LogContentCardImpressionUseCase instances for dependency injection. Each get() resolves
 * an IContentCardProvider from the held Provider and builds a new use case through newInstance.
 * create only stores the Provider, so resolving is deferred until get() is called, and newInstance
 * can also be called directly with a provider in hand.
 */
package de.caldetix.yana.contentcard.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.contentcard.provider.IContentCardProvider;

import javax.inject.Provider;

public final class LogContentCardImpressionUseCase_Factory implements Factory<LogContentCardImpressionUseCase> {
  private final Provider<IContentCardProvider> contentCardProvider;

  public LogContentCardImpressionUseCase_Factory(Provider<IContentCardProvider> contentCardProvider) {
    this.contentCardProvider = contentCardProvider;
  }

  @Override
  public LogContentCardImpressionUseCase get() {
    return newInstance(contentCardProvider.get());
  }

  public static LogContentCardImpressionUseCase_Factory create(
      Provider<IContentCardProvider> contentCardProvider) {
    return new LogContentCardImpressionUseCase_Factory(contentCardProvider);
  }

  public static LogContentCardImpressionUseCase newInstance(IContentCardProvider contentCardProvider) {
    return new LogContentCardImpressionUseCase(contentCardProvider);
  }
}
