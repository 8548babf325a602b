/*
 * Creates PlaybackLifecycleUseCase objects around an IFireworkInitializer obtained from an
 * injected provider. Only get() resolves the provider, so the initializer is requested each time a
 * use case is built, not when the factory is created.
 */
package de.caldetix.yana.video.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.video.firework.IFireworkInitializer;

import javax.inject.Provider;

public final class PlaybackLifecycleUseCase_Factory implements Factory<PlaybackLifecycleUseCase> {

    private final Provider<IFireworkInitializer> fireworkInitializerProvider;

    public PlaybackLifecycleUseCase_Factory(
            final Provider<IFireworkInitializer> fireworkInitializerProvider) {

        this.fireworkInitializerProvider = fireworkInitializerProvider;
    }

    @Override
    public PlaybackLifecycleUseCase get() {
        return newInstance(fireworkInitializerProvider.get());
    }

    public static PlaybackLifecycleUseCase_Factory create(
            final Provider<IFireworkInitializer> fireworkInitializerProvider) {
        return new PlaybackLifecycleUseCase_Factory(fireworkInitializerProvider);
    }

    /**
     * Direct construction path for callers that already hold an initializer; no provider is
     * involved.
     */
    public static PlaybackLifecycleUseCase newInstance(
            final IFireworkInitializer fireworkInitializer) {
        return new PlaybackLifecycleUseCase(fireworkInitializer);
    }
}
