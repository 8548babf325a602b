/*
 * Supplies GetVideoPlaylistUseCase instances to Dagger's graph from three providers: an
 * IFireworkInitializer, an IVideoPlaylistRepository and a single-item store of User. create stores
 * the providers, get resolves all three, and newInstance passes them on in that order. The
 * repository is bound by its interface, so the graph's binding decides which
 * IVideoPlaylistRepository implementation the use case receives.
 */
package de.caldetix.yana.video.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore;
import de.caldetix.yana.video.firework.IFireworkInitializer;
import de.caldetix.yana.video.repository.videoplaylist.IVideoPlaylistRepository;

import javax.inject.Provider;

public final class GetVideoPlaylistUseCase_Factory implements Factory<GetVideoPlaylistUseCase> {
  private final Provider<IFireworkInitializer> fireworkInitializerProvider;

  private final Provider<IVideoPlaylistRepository> videoPlaylistRepositoryProvider;

  /**
   * This field is typed with the generic ISingleItemStore<User>, so the graph must hold a binding
   * for that exact parameterised type.
   */
  private final Provider<ISingleItemStore<User>> userStoreProvider;

  public GetVideoPlaylistUseCase_Factory(
      Provider<IFireworkInitializer> fireworkInitializerProvider,
      Provider<IVideoPlaylistRepository> videoPlaylistRepositoryProvider,
      Provider<ISingleItemStore<User>> userStoreProvider) {
    this.fireworkInitializerProvider = fireworkInitializerProvider;
    this.videoPlaylistRepositoryProvider = videoPlaylistRepositoryProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public GetVideoPlaylistUseCase get() {
    // The providers are queried left to right on every call, and a new use case is built each
    // time.
    return newInstance(fireworkInitializerProvider.get(), videoPlaylistRepositoryProvider.get(), userStoreProvider.get());
  }

  public static GetVideoPlaylistUseCase_Factory create(
      Provider<IFireworkInitializer> fireworkInitializerProvider,
      Provider<IVideoPlaylistRepository> videoPlaylistRepositoryProvider,
      Provider<ISingleItemStore<User>> userStoreProvider) {
    return new GetVideoPlaylistUseCase_Factory(fireworkInitializerProvider, videoPlaylistRepositoryProvider, userStoreProvider);
  }

  public static GetVideoPlaylistUseCase newInstance(IFireworkInitializer fireworkInitializer,
      IVideoPlaylistRepository videoPlaylistRepository, ISingleItemStore<User> userStore) {
    return new GetVideoPlaylistUseCase(fireworkInitializer, videoPlaylistRepository, userStore);
  }
}
