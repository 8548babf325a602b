/*
 * Turns an IVideoMuteUnMuteStreamProvider into the video-muted IProcessor<TopNewsResult> by
 * delegating to providesIsVideoMutedProcessor on TopNewsScrollableFragmentBindsModule.Companion.
 * The factory holds only the provider and leaves both the lookup and the module call to each
 * get(), so this level makes a processor per request.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.topnews.mvi.TopNewsResult;
import de.caldetix.yana.video.repository.IVideoMuteUnMuteStreamProvider;

import javax.inject.Provider;

public final class TopNewsScrollableFragmentBindsModule_Companion_ProvidesIsVideoMutedProcessorFactory implements Factory<IProcessor<TopNewsResult>> {
  /**
   * The name matches the stream provider itself, but the field holds the javax Provider that
   * supplies it. get() unwraps it once per call.
   */
  private final Provider<IVideoMuteUnMuteStreamProvider> videoMuteUnMuteStreamProvider;

  public TopNewsScrollableFragmentBindsModule_Companion_ProvidesIsVideoMutedProcessorFactory(Provider<IVideoMuteUnMuteStreamProvider> videoMuteUnMuteStreamProvider) {
    this.videoMuteUnMuteStreamProvider = videoMuteUnMuteStreamProvider;
  }

  @Override
  public IProcessor<TopNewsResult> get() {
    return providesIsVideoMutedProcessor(videoMuteUnMuteStreamProvider.get());
  }

  public static TopNewsScrollableFragmentBindsModule_Companion_ProvidesIsVideoMutedProcessorFactory create(
      Provider<IVideoMuteUnMuteStreamProvider> videoMuteUnMuteStreamProvider) {
    return new TopNewsScrollableFragmentBindsModule_Companion_ProvidesIsVideoMutedProcessorFactory(videoMuteUnMuteStreamProvider);
  }

  public static IProcessor<TopNewsResult> providesIsVideoMutedProcessor(
      IVideoMuteUnMuteStreamProvider videoMuteUnMuteStreamProvider) {
    // Null results from the module method are rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(TopNewsScrollableFragmentBindsModule.Companion.providesIsVideoMutedProcessor(videoMuteUnMuteStreamProvider));
  }
}
