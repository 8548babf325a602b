/*
 * Supplies MyNewsPlaylistRepository instances to Dagger's graph from one
 * IFirebaseRemoteConfigSource provider. create stores the provider, and each get resolves it and
 * hands the result to newInstance, which calls the repository constructor.
 */
package de.caldetix.yana.video.repository.videoplaylist;

import dagger.internal.Factory;

import de.caldetix.yana.video.repository.videoplaylist.remote.IFirebaseRemoteConfigSource;

import javax.inject.Provider;

public final class MyNewsPlaylistRepository_Factory implements Factory<MyNewsPlaylistRepository> {
  private final Provider<IFirebaseRemoteConfigSource> firebaseRemoteConfigSourceProvider;

  public MyNewsPlaylistRepository_Factory(
      Provider<IFirebaseRemoteConfigSource> firebaseRemoteConfigSourceProvider) {
    this.firebaseRemoteConfigSourceProvider = firebaseRemoteConfigSourceProvider;
  }

  @Override
  public MyNewsPlaylistRepository get() {
    // The source is looked up on every call and a new repository is returned each time, so any
    // sharing relies on the provider's scoping.
    return newInstance(firebaseRemoteConfigSourceProvider.get());
  }

  public static MyNewsPlaylistRepository_Factory create(
      Provider<IFirebaseRemoteConfigSource> firebaseRemoteConfigSourceProvider) {
    return new MyNewsPlaylistRepository_Factory(firebaseRemoteConfigSourceProvider);
  }

  public static MyNewsPlaylistRepository newInstance(
      IFirebaseRemoteConfigSource firebaseRemoteConfigSource) {
    return new MyNewsPlaylistRepository(firebaseRemoteConfigSource);
  }
}
