/*
 * Supplies the application's IAudioManagerProvider through Dagger by delegating to
 * ApplicationModule.providesAudioManagerProvider with a Context drawn from the context provider.
 */
package de.caldetix.yana.internal.injections;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IAudioManagerProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAudioManagerProviderFactory implements Factory<IAudioManagerProvider> {
    private final ApplicationModule module;

    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvidesAudioManagerProviderFactory(final ApplicationModule module,
            final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * The Context is fetched and the module method runs again on each call, so any single-instance
     * behaviour must come from the binding's scope.
     */
    @Override
    public IAudioManagerProvider get() {
        return providesAudioManagerProvider(module, contextProvider.get());
    }

    public static ApplicationModule_ProvidesAudioManagerProviderFactory create(final ApplicationModule module,
            final Provider<Context> contextProvider) {
        return new ApplicationModule_ProvidesAudioManagerProviderFactory(module, contextProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
     * a null audio manager provider fails here rather than at its first use.
     */
    public static IAudioManagerProvider providesAudioManagerProvider(final ApplicationModule instance,
            final Context context) {
        return Preconditions.checkNotNullFromProvides(instance.providesAudioManagerProvider(context));
    }
}
