/*
 * Binds the concrete VideoPlaylistConfigProvider to its IVideoPlaylistConfigProvider interface by
 * routing through ApplicationModule.providesVideoPlaylistConfigProvider. get() resolves the
 * concrete provider and passes it, together with the stored module instance, to the static helper.
 * That helper calls the module method and rejects a null result.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.VideoPlaylistConfigProvider;
import de.caldetix.yana.video.repository.videoplaylist.remote.IVideoPlaylistConfigProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesVideoPlaylistConfigProviderFactory
        implements Factory<IVideoPlaylistConfigProvider> {

    /**
     * Module instance whose provides method performs the mapping; it is held directly rather than
     * through a provider.
     */
    private final ApplicationModule module;

    private final Provider<VideoPlaylistConfigProvider> videoPlaylistConfigProvider;

    public ApplicationModule_ProvidesVideoPlaylistConfigProviderFactory(
            final ApplicationModule module,
            final Provider<VideoPlaylistConfigProvider> videoPlaylistConfigProvider) {

        this.module = module;
        this.videoPlaylistConfigProvider = videoPlaylistConfigProvider;
    }

    @Override
    public IVideoPlaylistConfigProvider get() {
        return providesVideoPlaylistConfigProvider(module, videoPlaylistConfigProvider.get());
    }

    public static ApplicationModule_ProvidesVideoPlaylistConfigProviderFactory create(
            final ApplicationModule module,
            final Provider<VideoPlaylistConfigProvider> videoPlaylistConfigProvider) {

        return new ApplicationModule_ProvidesVideoPlaylistConfigProviderFactory(
                module,
                videoPlaylistConfigProvider);
    }

    public static IVideoPlaylistConfigProvider providesVideoPlaylistConfigProvider(
            final ApplicationModule instance,
            final VideoPlaylistConfigProvider videoPlaylistConfigProvider) {

        // Dagger's checkNotNullFromProvides throws if the module method returns null, so a null
        // binding fails here instead of reaching the places it is injected.
        return Preconditions.checkNotNullFromProvides(
                instance.providesVideoPlaylistConfigProvider(videoPlaylistConfigProvider));
    }
}
