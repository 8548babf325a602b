/*
 * Builds VideoFailureProcessor objects from a failure event use case, typed by the caller's state
 * S and result R, where R must be an IResult of S. create and the constructor only store the
 * provider; nothing is resolved until get runs.
 */
package de.caldetix.yana.video.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.mvi.IResult;
import de.caldetix.yana.mvi.State;
import de.caldetix.yana.video.usecase.IVideoFailureEventUseCase;

import javax.inject.Provider;

public final class VideoFailureProcessor_Factory<S extends State, R extends IResult<S>> implements Factory<VideoFailureProcessor<S, R>> {
  private final Provider<IVideoFailureEventUseCase> videoFailureEventUseCaseProvider;

  public VideoFailureProcessor_Factory(
      Provider<IVideoFailureEventUseCase> videoFailureEventUseCaseProvider) {
    this.videoFailureEventUseCaseProvider = videoFailureEventUseCaseProvider;
  }

  @Override
  public VideoFailureProcessor<S, R> get() {
    // Every call fetches the use case again and constructs a separate processor, so processors
    // from one factory never share the processor object itself.
    return newInstance(videoFailureEventUseCaseProvider.get());
  }

  public static <S extends State, R extends IResult<S>> VideoFailureProcessor_Factory<S, R> create(
      Provider<IVideoFailureEventUseCase> videoFailureEventUseCaseProvider) {
    return new VideoFailureProcessor_Factory<S, R>(videoFailureEventUseCaseProvider);
  }

  public static <S extends State, R extends IResult<S>> VideoFailureProcessor<S, R> newInstance(
      IVideoFailureEventUseCase videoFailureEventUseCase) {
    return new VideoFailureProcessor<S, R>(videoFailureEventUseCase);
  }
}
