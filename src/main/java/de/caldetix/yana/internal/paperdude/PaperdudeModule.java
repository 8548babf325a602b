/*
 * Tells dependency injection how to supply the Paperdude interfaces. Three methods simply bind an
 * interface to its implementation, and the two @Singleton methods also register their service with
 * the ServiceDisposer.
 */
package de.caldetix.yana.internal.paperdude;

import dagger.Module;
import dagger.Provides;

import de.caldetix.yana.common.services.ServiceDisposer;

import javax.inject.Singleton;

/**
 * Module providing the Paperdude services, the {@link INewsEventsInteractor} and the
 * widget configuration data model and store.
 */
@Module
public final class PaperdudeModule {

    @Provides
    @Singleton
    static IPaperdudeArticlesService providePaperdudeArticlesService(
            final PaperdudeArticlesService paperdudeArticlesService,
            final ServiceDisposer disposer) {
        disposer.register(paperdudeArticlesService);
        return paperdudeArticlesService;
    }

    @Provides
    @Singleton
    static ICustomNewsUpdater provideCustomNewsUpdater(
            final CustomNewsUpdater customNewsUpdater,
            final ServiceDisposer disposer) {
        disposer.register(customNewsUpdater);
        return customNewsUpdater;
    }

    /**
     * Unscoped, so this binding adds no lifetime of its own to the interactor beyond what its
     * implementation's binding gives it.
     */
    @Provides
    static INewsEventsInteractor provideNewsEventsInteractor(
            final ArticleFetchEventsInteractor newsEventsInteractor) {
        return newsEventsInteractor;
    }

    @Provides
    static IWidgetConfigurationDataModel provideWidgetConfigurationDataModel(
            final WidgetConfigurationDataModel model) {
        return model;
    }

    @Provides
    static IWidgetConfigurationStore provideWidgetConfigurationStore(
            final WidgetConfigurationStore store) {
        return store;
    }

}
