/*
 * Supplies ContentCardClickProcessor objects. get() reads an ILogContentCardClickUseCase from its
 * provider and passes it through newInstance to the constructor, producing a new processor per
 * call; create wraps a provider in a new factory.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.contentcard.usecase.ILogContentCardClickUseCase;

import javax.inject.Provider;

public final class ContentCardClickProcessor_Factory implements Factory<ContentCardClickProcessor> {
  private final Provider<ILogContentCardClickUseCase> contentCardClickUseCaseProvider;

  public ContentCardClickProcessor_Factory(
      Provider<ILogContentCardClickUseCase> contentCardClickUseCaseProvider) {
    this.contentCardClickUseCaseProvider = contentCardClickUseCaseProvider;
  }

  @Override
  public ContentCardClickProcessor get() {
    return newInstance(contentCardClickUseCaseProvider.get());
  }

  public static ContentCardClickProcessor_Factory create(
      Provider<ILogContentCardClickUseCase> contentCardClickUseCaseProvider) {
    return new ContentCardClickProcessor_Factory(contentCardClickUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the use case can build the processor without going
   * through a provider.
   */
  public static ContentCardClickProcessor newInstance(
      ILogContentCardClickUseCase contentCardClickUseCase) {
    return new ContentCardClickProcessor(contentCardClickUseCase);
  }
}
