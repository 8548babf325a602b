/*
 * Supplies FootballWidgetNewsCardCreator objects whose three dependencies come from injected
 * providers: an articles-to-news converter, resources and configuration. The constructor and
 * create() only store the providers, and only get() resolves them, so nothing is obtained until an
 * instance is asked for. newInstance is the direct path that takes values already resolved.
 */
package de.caldetix.yana.bixby.football;

import dagger.internal.Factory;

import de.caldetix.yana.bixby.IBixbyConfiguration;
import de.caldetix.yana.bixby.IBixbyResources;
import de.caldetix.yana.bixby.utils.IBixbyArticlesToBasicNewsConverter;

import javax.inject.Provider;

public final class FootballWidgetNewsCardCreator_Factory implements Factory<FootballWidgetNewsCardCreator> {

    private final Provider<IBixbyArticlesToBasicNewsConverter> converterProvider;

    private final Provider<IBixbyResources> bixbyResourcesProvider;

    private final Provider<IBixbyConfiguration> configurationProvider;

    public FootballWidgetNewsCardCreator_Factory(
            final Provider<IBixbyArticlesToBasicNewsConverter> converterProvider,
            final Provider<IBixbyResources> bixbyResourcesProvider,
            final Provider<IBixbyConfiguration> configurationProvider) {

        this.converterProvider = converterProvider;
        this.bixbyResourcesProvider = bixbyResourcesProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public FootballWidgetNewsCardCreator get() {
        // Providers are resolved in constructor-argument order: converter, then resources, then
        // configuration. A provider that throws stops construction before the card creator exists,
        // and every successful call builds a new creator.
        return newInstance(
                converterProvider.get(),
                bixbyResourcesProvider.get(),
                configurationProvider.get());
    }

    public static FootballWidgetNewsCardCreator_Factory create(
            final Provider<IBixbyArticlesToBasicNewsConverter> converterProvider,
            final Provider<IBixbyResources> bixbyResourcesProvider,
            final Provider<IBixbyConfiguration> configurationProvider) {

        return new FootballWidgetNewsCardCreator_Factory(
                converterProvider,
                bixbyResourcesProvider,
                configurationProvider);
    }

    /**
     * Bypasses the providers, so callers that already hold the three values can build a card
     * creator without wrapping them first.
     */
    public static FootballWidgetNewsCardCreator newInstance(
            final IBixbyArticlesToBasicNewsConverter converter,
            final IBixbyResources bixbyResources,
            final IBixbyConfiguration configuration) {

        return new FootballWidgetNewsCardCreator(
                converter,
                bixbyResources,
                configuration);
    }
}
