/*
 * Produces ContentCardImpressionProcessor objects for Dagger, injecting the
 * ILogContentCardImpressionUseCase obtained from the provider. Control runs from get() to
 * provider.get() to newInstance() to the constructor, so construction logic lives in newInstance
 * alone. The type parameters, R an IResult of S and S a State, are set when create() is called and
 * stay fixed for that factory.
 */
package de.caldetix.yana.contentcard.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.contentcard.usecase.ILogContentCardImpressionUseCase;
import de.caldetix.yana.mvi.IResult;
import de.caldetix.yana.mvi.State;

import javax.inject.Provider;

public final class ContentCardImpressionProcessor_Factory<R extends IResult<S>, S extends State> implements Factory<ContentCardImpressionProcessor<R, S>> {
  private final Provider<ILogContentCardImpressionUseCase> logContentCardImpressionUseCaseProvider;

  public ContentCardImpressionProcessor_Factory(
      Provider<ILogContentCardImpressionUseCase> logContentCardImpressionUseCaseProvider) {
    this.logContentCardImpressionUseCaseProvider = logContentCardImpressionUseCaseProvider;
  }

  @Override
  public ContentCardImpressionProcessor<R, S> get() {
    return newInstance(logContentCardImpressionUseCaseProvider.get());
  }

  public static <R extends IResult<S>, S extends State> ContentCardImpressionProcessor_Factory<R, S> create(
      Provider<ILogContentCardImpressionUseCase> logContentCardImpressionUseCaseProvider) {
    return new ContentCardImpressionProcessor_Factory<R, S>(logContentCardImpressionUseCaseProvider);
  }

  /**
   * Static and generic per call, so it can build a processor for any R and S without a factory
   * instance.
   */
  public static <R extends IResult<S>, S extends State> ContentCardImpressionProcessor<R, S> newInstance(
      ILogContentCardImpressionUseCase logContentCardImpressionUseCase) {
    return new ContentCardImpressionProcessor<R, S>(logContentCardImpressionUseCase);
  }
}
