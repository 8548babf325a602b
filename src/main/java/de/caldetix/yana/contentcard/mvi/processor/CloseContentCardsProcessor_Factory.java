/*
 * Builds CloseContentCardsProcessor for Dagger and gives each instance the
 * IRemoveContentCardUseCase from the held provider. The processor stays generic in a result type R
 * bound to a state type S. The factory carries both parameters through create(), get() and
 * newInstance() without using them at runtime.
 */
package de.caldetix.yana.contentcard.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.contentcard.usecase.IRemoveContentCardUseCase;
import de.caldetix.yana.mvi.IResult;
import de.caldetix.yana.mvi.State;

import javax.inject.Provider;

public final class CloseContentCardsProcessor_Factory<R extends IResult<S>, S extends State> implements Factory<CloseContentCardsProcessor<R, S>> {
  /**
   * Read anew on every get(), so new processors share the use case only if this provider returns
   * the same object.
   */
  private final Provider<IRemoveContentCardUseCase> removeContentCardUseCaseProvider;

  public CloseContentCardsProcessor_Factory(
      Provider<IRemoveContentCardUseCase> removeContentCardUseCaseProvider) {
    this.removeContentCardUseCaseProvider = removeContentCardUseCaseProvider;
  }

  @Override
  public CloseContentCardsProcessor<R, S> get() {
    return newInstance(removeContentCardUseCaseProvider.get());
  }

  public static <R extends IResult<S>, S extends State> CloseContentCardsProcessor_Factory<R, S> create(
      Provider<IRemoveContentCardUseCase> removeContentCardUseCaseProvider) {
    return new CloseContentCardsProcessor_Factory<R, S>(removeContentCardUseCaseProvider);
  }

  public static <R extends IResult<S>, S extends State> CloseContentCardsProcessor<R, S> newInstance(
      IRemoveContentCardUseCase removeContentCardUseCase) {
    return new CloseContentCardsProcessor<R, S>(removeContentCardUseCase);
  }
}
