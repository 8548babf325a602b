/*
 * Builds ChangeIsVideoMutedProcessor objects from a mute-change use case. The factory is generic
 * over the state type S and the result type R, which must be an IResult of S. Neither type is used
 * at runtime; they only let callers get a processor typed for their own state and result.
 */
package de.caldetix.yana.video.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.mvi.IResult;
import de.caldetix.yana.mvi.State;
import de.caldetix.yana.video.usecase.IChangeIsVideoMutedUseCase;

import javax.inject.Provider;

public final class ChangeIsVideoMutedProcessor_Factory<S extends State, R extends IResult<S>> implements Factory<ChangeIsVideoMutedProcessor<S, R>> {
  private final Provider<IChangeIsVideoMutedUseCase> changeVideoMutedUseCaseProvider;

  public ChangeIsVideoMutedProcessor_Factory(
      Provider<IChangeIsVideoMutedUseCase> changeVideoMutedUseCaseProvider) {
    this.changeVideoMutedUseCaseProvider = changeVideoMutedUseCaseProvider;
  }

  @Override
  public ChangeIsVideoMutedProcessor<S, R> get() {
    return newInstance(changeVideoMutedUseCaseProvider.get());
  }

  public static <S extends State, R extends IResult<S>> ChangeIsVideoMutedProcessor_Factory<S, R> create(
      Provider<IChangeIsVideoMutedUseCase> changeVideoMutedUseCaseProvider) {
    // S and R are inferred at the call site, so the same provider can back several factories typed
    // for different states.
    return new ChangeIsVideoMutedProcessor_Factory<S, R>(changeVideoMutedUseCaseProvider);
  }

  public static <S extends State, R extends IResult<S>> ChangeIsVideoMutedProcessor<S, R> newInstance(
      IChangeIsVideoMutedUseCase changeVideoMutedUseCase) {
    return new ChangeIsVideoMutedProcessor<S, R>(changeVideoMutedUseCase);
  }
}
