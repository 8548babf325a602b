/*
 * Supplies VideoPlaylistRemoteSource instances to Dagger's graph from one IYanaVideoPlaylistApi
 * provider; get resolves the API and newInstance wraps it in a new source.
 */
package de.caldetix.yana.video.repository.videoplaylist.remote;

import dagger.internal.Factory;

import de.caldetix.yana.network.api.IYanaVideoPlaylistApi;

import javax.inject.Provider;

public final class VideoPlaylistRemoteSource_Factory implements Factory<VideoPlaylistRemoteSource> {
  private final Provider<IYanaVideoPlaylistApi> apiProvider;

  public VideoPlaylistRemoteSource_Factory(Provider<IYanaVideoPlaylistApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VideoPlaylistRemoteSource get() {
    // The API is resolved on every call, and each call returns a distinct source object.
    return newInstance(apiProvider.get());
  }

  public static VideoPlaylistRemoteSource_Factory create(
      Provider<IYanaVideoPlaylistApi> apiProvider) {
    return new VideoPlaylistRemoteSource_Factory(apiProvider);
  }

  public static VideoPlaylistRemoteSource newInstance(IYanaVideoPlaylistApi api) {
    return new VideoPlaylistRemoteSource(api);
  }
}
