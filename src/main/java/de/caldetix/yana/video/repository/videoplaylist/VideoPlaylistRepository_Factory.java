/*
 * Builds VideoPlaylistRepository objects for Dagger: each get call takes a remote source from the
 * held provider and passes it to the repository constructor, so every call creates a new
 * repository.
 */
package de.caldetix.yana.video.repository.videoplaylist;

import dagger.internal.Factory;

import de.caldetix.yana.video.repository.videoplaylist.remote.IVideoPlaylistRemoteSource;

import javax.inject.Provider;

public final class VideoPlaylistRepository_Factory implements Factory<VideoPlaylistRepository> {
  private final Provider<IVideoPlaylistRemoteSource> videoPlaylistRemoteSourceProvider;

  public VideoPlaylistRepository_Factory(
      Provider<IVideoPlaylistRemoteSource> videoPlaylistRemoteSourceProvider) {
    this.videoPlaylistRemoteSourceProvider = videoPlaylistRemoteSourceProvider;
  }

  @Override
  public VideoPlaylistRepository get() {
    // The provider is asked on each call rather than at construction, so the remote source is
    // resolved lazily.
    return newInstance(videoPlaylistRemoteSourceProvider.get());
  }

  public static VideoPlaylistRepository_Factory create(
      Provider<IVideoPlaylistRemoteSource> videoPlaylistRemoteSourceProvider) {
    return new VideoPlaylistRepository_Factory(videoPlaylistRemoteSourceProvider);
  }

  /**
   * Static, so code that already holds a remote source can build the repository without a
   * provider.
   */
  public static VideoPlaylistRepository newInstance(
      IVideoPlaylistRemoteSource videoPlaylistRemoteSource) {
    return new VideoPlaylistRepository(videoPlaylistRemoteSource);
  }
}
