/*
 * Creates ContentCardClickProcessor instances, each wired to the ILogContentCardClickUseCase
 * supplied by the stored provider. The R and S parameters, with R an IResult over state S, only
 * fix the static type of the processor. The factory passes them along, so one factory instance
 * yields processors of a single R and S pairing.
 */
package de.caldetix.yana.contentcard.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.contentcard.usecase.ILogContentCardClickUseCase;
import de.caldetix.yana.mvi.IResult;
import de.caldetix.yana.mvi.State;

import javax.inject.Provider;

public final class ContentCardClickProcessor_Factory<R extends IResult<S>, S extends State> implements Factory<ContentCardClickProcessor<R, S>> {
  private final Provider<ILogContentCardClickUseCase> contentCardClickUseCaseProvider;

  public ContentCardClickProcessor_Factory(
      Provider<ILogContentCardClickUseCase> contentCardClickUseCaseProvider) {
    this.contentCardClickUseCaseProvider = contentCardClickUseCaseProvider;
  }

  @Override
  public ContentCardClickProcessor<R, S> get() {
    // Each call resolves the provider and constructs a separate processor; nothing is cached here.
    return newInstance(contentCardClickUseCaseProvider.get());
  }

  public static <R extends IResult<S>, S extends State> ContentCardClickProcessor_Factory<R, S> create(
      Provider<ILogContentCardClickUseCase> contentCardClickUseCaseProvider) {
    return new ContentCardClickProcessor_Factory<R, S>(contentCardClickUseCaseProvider);
  }

  public static <R extends IResult<S>, S extends State> ContentCardClickProcessor<R, S> newInstance(
      ILogContentCardClickUseCase contentCardClickUseCase) {
    return new ContentCardClickProcessor<R, S>(contentCardClickUseCase);
  }
}
