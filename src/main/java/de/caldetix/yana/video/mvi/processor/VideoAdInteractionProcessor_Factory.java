/*
 * Builds VideoAdInteractionProcessor objects around an IVideoAdEventUseCase. The factory holds one
 * provider, resolves it on each get call and passes the result to newInstance, so each call
 * returns a new processor. S and R only carry the caller's state and result types through to the
 * processor.
 */
package de.caldetix.yana.video.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.mvi.IResult;
import de.caldetix.yana.mvi.State;
import de.caldetix.yana.video.usecase.IVideoAdEventUseCase;

import javax.inject.Provider;

public final class VideoAdInteractionProcessor_Factory<S extends State, R extends IResult<S>> implements Factory<VideoAdInteractionProcessor<S, R>> {
  private final Provider<IVideoAdEventUseCase> eventUseCaseProvider;

  public VideoAdInteractionProcessor_Factory(Provider<IVideoAdEventUseCase> eventUseCaseProvider) {
    this.eventUseCaseProvider = eventUseCaseProvider;
  }

  @Override
  public VideoAdInteractionProcessor<S, R> get() {
    return newInstance(eventUseCaseProvider.get());
  }

  public static <S extends State, R extends IResult<S>> VideoAdInteractionProcessor_Factory<S, R> create(
      Provider<IVideoAdEventUseCase> eventUseCaseProvider) {
    return new VideoAdInteractionProcessor_Factory<S, R>(eventUseCaseProvider);
  }

  public static <S extends State, R extends IResult<S>> VideoAdInteractionProcessor<S, R> newInstance(
      IVideoAdEventUseCase eventUseCase) {
    // Skips the provider, so it can be used when the use case is already at hand.
    return new VideoAdInteractionProcessor<S, R>(eventUseCase);
  }
}
