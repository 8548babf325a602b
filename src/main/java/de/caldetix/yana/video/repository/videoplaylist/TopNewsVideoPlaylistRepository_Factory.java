/*
 * Supplies TopNewsVideoPlaylistRepository instances to Dagger's graph from one
 * IVideoPlaylistRemoteSource provider. The graph obtains the factory through create, and get then
 * resolves the remote source and passes it to newInstance. newInstance can also be called directly
 * with a ready source.
 */
package de.caldetix.yana.video.repository.videoplaylist;

import dagger.internal.Factory;

import de.caldetix.yana.video.repository.videoplaylist.remote.IVideoPlaylistRemoteSource;

import javax.inject.Provider;

public final class TopNewsVideoPlaylistRepository_Factory implements Factory<TopNewsVideoPlaylistRepository> {
  private final Provider<IVideoPlaylistRemoteSource> videoPlaylistRemoteSourceProvider;

  public TopNewsVideoPlaylistRepository_Factory(
      Provider<IVideoPlaylistRemoteSource> videoPlaylistRemoteSourceProvider) {
    this.videoPlaylistRemoteSourceProvider = videoPlaylistRemoteSourceProvider;
  }

  @Override
  public TopNewsVideoPlaylistRepository get() {
    // Each call yields a new repository built from the provider's current result.
    return newInstance(videoPlaylistRemoteSourceProvider.get());
  }

  public static TopNewsVideoPlaylistRepository_Factory create(
      Provider<IVideoPlaylistRemoteSource> videoPlaylistRemoteSourceProvider) {
    return new TopNewsVideoPlaylistRepository_Factory(videoPlaylistRemoteSourceProvider);
  }

  public static TopNewsVideoPlaylistRepository newInstance(
      IVideoPlaylistRemoteSource videoPlaylistRemoteSource) {
    return new TopNewsVideoPlaylistRepository(videoPlaylistRemoteSource);
  }
}
