/*
 * Supplies VideoPlaylistInteractionProcessor instances to Dagger's graph from a single
 * IVideoPlaylistInteractionEventUseCase provider. The factory is generic in the state type S and
 * the result type R so that it matches the processor's own type parameters, and these parameters
 * play no part in construction.
 */
package de.caldetix.yana.video.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.mvi.IResult;
import de.caldetix.yana.mvi.State;
import de.caldetix.yana.video.usecase.IVideoPlaylistInteractionEventUseCase;

import javax.inject.Provider;

public final class VideoPlaylistInteractionProcessor_Factory<S extends State, R extends IResult<S>> implements Factory<VideoPlaylistInteractionProcessor<S, R>> {
  private final Provider<IVideoPlaylistInteractionEventUseCase> useCaseProvider;

  public VideoPlaylistInteractionProcessor_Factory(
      Provider<IVideoPlaylistInteractionEventUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VideoPlaylistInteractionProcessor<S, R> get() {
    // A new processor is built on each call from whatever use case the provider returns.
    return newInstance(useCaseProvider.get());
  }

  /**
   * S and R are inferred at the call site, so this one class can serve any state and result
   * pairing.
   */
  public static <S extends State, R extends IResult<S>> VideoPlaylistInteractionProcessor_Factory<S, R> create(
      Provider<IVideoPlaylistInteractionEventUseCase> useCaseProvider) {
    return new VideoPlaylistInteractionProcessor_Factory<>(useCaseProvider);
  }

  public static <S extends State, R extends IResult<S>> VideoPlaylistInteractionProcessor<S, R> newInstance(
      IVideoPlaylistInteractionEventUseCase useCase) {
    return new VideoPlaylistInteractionProcessor<>(useCase);
  }
}
