/*
 * Supplies LogContentCardClickUseCase instances for dependency injection. get() pulls an
 * IContentCardProvider from the held Provider on every call and passes it to newInstance, which
 * builds a new use case. create wraps a Provider without resolving it, so nothing is fetched until
 * get() runs.
 */
package de.caldetix.yana.contentcard.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.contentcard.provider.IContentCardProvider;

import javax.inject.Provider;

public final class LogContentCardClickUseCase_Factory implements Factory<LogContentCardClickUseCase> {
  private final Provider<IContentCardProvider> contentCardProvider;

  public LogContentCardClickUseCase_Factory(Provider<IContentCardProvider> contentCardProvider) {
    this.contentCardProvider = contentCardProvider;
  }

  @Override
  public LogContentCardClickUseCase get() {
    return newInstance(contentCardProvider.get());
  }

  public static LogContentCardClickUseCase_Factory create(
      Provider<IContentCardProvider> contentCardProvider) {
    return new LogContentCardClickUseCase_Factory(contentCardProvider);
  }

  public static LogContentCardClickUseCase newInstance(IContentCardProvider contentCardProvider) {
    return new LogContentCardClickUseCase(contentCardProvider);
  }
}
