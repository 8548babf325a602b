/*
 * Supplies GetVideoPlaylistProcessor objects. get() resolves an IGetVideoPlaylistUseCase and an
 * IGetCurrentEditionUseCase from their providers and passes them to newInstance, which constructs
 * the processor. Each get() resolves both providers again and returns a new processor, and create
 * builds the factory from the two providers.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.usecase.IGetCurrentEditionUseCase;
import de.caldetix.yana.video.usecase.IGetVideoPlaylistUseCase;

import javax.inject.Provider;

public final class GetVideoPlaylistProcessor_Factory implements Factory<GetVideoPlaylistProcessor> {
  private final Provider<IGetVideoPlaylistUseCase> getVideoPlaylistItemProvider;

  private final Provider<IGetCurrentEditionUseCase> getCurrentEditionUseCaseProvider;

  public GetVideoPlaylistProcessor_Factory(
      Provider<IGetVideoPlaylistUseCase> getVideoPlaylistItemProvider,
      Provider<IGetCurrentEditionUseCase> getCurrentEditionUseCaseProvider) {
    this.getVideoPlaylistItemProvider =
        getVideoPlaylistItemProvider;
    this.getCurrentEditionUseCaseProvider = getCurrentEditionUseCaseProvider;
  }

  @Override
  public GetVideoPlaylistProcessor get() {
    // The playlist use case comes first and the current-edition use case second, matching the
    // parameter order of newInstance and the processor constructor.
    return newInstance(getVideoPlaylistItemProvider.get(), getCurrentEditionUseCaseProvider.get());
  }

  public static GetVideoPlaylistProcessor_Factory create(
      Provider<IGetVideoPlaylistUseCase> getVideoPlaylistItemProvider,
      Provider<IGetCurrentEditionUseCase> getCurrentEditionUseCaseProvider) {
    return new GetVideoPlaylistProcessor_Factory(
        getVideoPlaylistItemProvider, getCurrentEditionUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds both use cases can build the processor without going
   * through providers.
   */
  public static GetVideoPlaylistProcessor newInstance(
      IGetVideoPlaylistUseCase getVideoPlaylistItem,
      IGetCurrentEditionUseCase getCurrentEditionUseCase) {
    return new GetVideoPlaylistProcessor(getVideoPlaylistItem, getCurrentEditionUseCase);
  }
}
