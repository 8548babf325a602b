/*
 * Builds FootballWidgetArticlesToBasicNewsConverter objects for the Dagger graph from two injected
 * providers, one for resources and one for time. The instance method get() resolves both providers
 * and hands the values to the static newInstance. The static create() only wraps the providers in
 * a factory and does not resolve them yet.
 */
package de.caldetix.yana.bixby.football;

import dagger.internal.Factory;

import de.caldetix.yana.bixby.IBixbyResources;
import de.caldetix.yana.internal.providers.ITimeProvider;

import javax.inject.Provider;

public final class FootballWidgetArticlesToBasicNewsConverter_Factory
        implements Factory<FootballWidgetArticlesToBasicNewsConverter> {

    private final Provider<IBixbyResources> resourcesProvider;

    private final Provider<ITimeProvider> timeProvider;

    public FootballWidgetArticlesToBasicNewsConverter_Factory(
            final Provider<IBixbyResources> resourcesProvider,
            final Provider<ITimeProvider> timeProvider) {

        this.resourcesProvider = resourcesProvider;
        this.timeProvider = timeProvider;
    }

    @Override
    public FootballWidgetArticlesToBasicNewsConverter get() {
        // Each call resolves both providers at that moment and constructs a new converter, so no
        // converter is cached here; any reuse depends on how the enclosing graph scopes this
        // factory.
        return newInstance(resourcesProvider.get(), timeProvider.get());
    }

    public static FootballWidgetArticlesToBasicNewsConverter_Factory create(
            final Provider<IBixbyResources> resourcesProvider,
            final Provider<ITimeProvider> timeProvider) {
        return new FootballWidgetArticlesToBasicNewsConverter_Factory(
                resourcesProvider,
                timeProvider);
    }

    public static FootballWidgetArticlesToBasicNewsConverter newInstance(
            final IBixbyResources resources,
            final ITimeProvider timeProvider) {
        return new FootballWidgetArticlesToBasicNewsConverter(
                resources,
                timeProvider);
    }
}
