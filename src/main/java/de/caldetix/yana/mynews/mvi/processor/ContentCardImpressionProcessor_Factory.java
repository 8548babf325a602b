/*
 * Creates ContentCardImpressionProcessor objects on demand. get() resolves an
 * ILogContentCardImpressionUseCase from the provider held since construction and passes it to
 * newInstance, which builds a new processor each time. create is the static way to build the
 * factory from a provider.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.contentcard.usecase.ILogContentCardImpressionUseCase;

import javax.inject.Provider;

public final class ContentCardImpressionProcessor_Factory implements Factory<ContentCardImpressionProcessor> {
  private final Provider<ILogContentCardImpressionUseCase> logContentCardImpressionUseCaseProvider;

  public ContentCardImpressionProcessor_Factory(
      Provider<ILogContentCardImpressionUseCase> logContentCardImpressionUseCaseProvider) {
    this.logContentCardImpressionUseCaseProvider = logContentCardImpressionUseCaseProvider;
  }

  @Override
  public ContentCardImpressionProcessor get() {
    // The provider is only resolved here, not in the constructor, so the use case is first
    // requested when a processor is asked for.
    return newInstance(logContentCardImpressionUseCaseProvider.get());
  }

  public static ContentCardImpressionProcessor_Factory create(
      Provider<ILogContentCardImpressionUseCase> logContentCardImpressionUseCaseProvider) {
    return new ContentCardImpressionProcessor_Factory(logContentCardImpressionUseCaseProvider);
  }

  public static ContentCardImpressionProcessor newInstance(
      ILogContentCardImpressionUseCase logContentCardImpressionUseCase) {
    return new ContentCardImpressionProcessor(logContentCardImpressionUseCase);
  }
}
