/*
 * Builds ChangeIsVideoMutedUseCase objects for Dagger's object graph. create wraps a provider of
 * the mute/unmute stream source. get asks that provider for a value and hands it to newInstance,
 * which calls the constructor. Each get call therefore builds a new use case, while whether the
 * stream source itself is shared depends on the provider passed in.
 */
package de.caldetix.yana.video.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.video.repository.IVideoMuteUnMuteStreamProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChangeIsVideoMutedUseCase_Factory implements Factory<ChangeIsVideoMutedUseCase> {
  private final Provider<IVideoMuteUnMuteStreamProvider> videoMutedRepoProvider;

  public ChangeIsVideoMutedUseCase_Factory(
      Provider<IVideoMuteUnMuteStreamProvider> videoMutedRepoProvider) {
    this.videoMutedRepoProvider = videoMutedRepoProvider;
  }

  @Override
  public ChangeIsVideoMutedUseCase get() {
    return newInstance(videoMutedRepoProvider.get());
  }

  public static ChangeIsVideoMutedUseCase_Factory create(
      Provider<IVideoMuteUnMuteStreamProvider> videoMutedRepoProvider) {
    return new ChangeIsVideoMutedUseCase_Factory(videoMutedRepoProvider);
  }

  public static ChangeIsVideoMutedUseCase newInstance(
      IVideoMuteUnMuteStreamProvider videoMutedRepo) {
    return new ChangeIsVideoMutedUseCase(videoMutedRepo);
  }
}
