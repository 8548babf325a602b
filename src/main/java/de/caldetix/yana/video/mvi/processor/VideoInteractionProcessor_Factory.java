/*
 * Builds VideoInteractionProcessor objects around an IVideoInteractionEventUseCase. get takes the
 * use case from the stored provider and forwards it to newInstance. The generic bounds tie the
 * result type R to the state type S, and they apply at compile time only.
 */
package de.caldetix.yana.video.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.mvi.IResult;
import de.caldetix.yana.mvi.State;
import de.caldetix.yana.video.usecase.IVideoInteractionEventUseCase;

import javax.inject.Provider;

public final class VideoInteractionProcessor_Factory<S extends State, R extends IResult<S>> implements Factory<VideoInteractionProcessor<S, R>> {
  /**
   * This is the only dependency source, and it is read on each get call, not at construction.
   */
  private final Provider<IVideoInteractionEventUseCase> useCaseProvider;

  public VideoInteractionProcessor_Factory(
      Provider<IVideoInteractionEventUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VideoInteractionProcessor<S, R> get() {
    return newInstance(useCaseProvider.get());
  }

  public static <S extends State, R extends IResult<S>> VideoInteractionProcessor_Factory<S, R> create(
      Provider<IVideoInteractionEventUseCase> useCaseProvider) {
    return new VideoInteractionProcessor_Factory<S, R>(useCaseProvider);
  }

  public static <S extends State, R extends IResult<S>> VideoInteractionProcessor<S, R> newInstance(
      IVideoInteractionEventUseCase useCase) {
    return new VideoInteractionProcessor<S, R>(useCase);
  }
}
