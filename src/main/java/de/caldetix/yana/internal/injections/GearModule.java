package de.caldetix.yana.internal.injections;

import android.content.Context;

import de.caldetix.yana.analytics.IEventAttributesFactory;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.common.analytics.GearAnalytics;
import de.caldetix.yana.common.providers.IGearProvider;
import de.caldetix.yana.internal.interactors.GearInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IGearInteractor;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.providers.GearProvider;
import de.caldetix.yana.internal.providers.IHtmlProvider;
import de.caldetix.yana.internal.providers.IJsonModelProvider;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;

import javax.inject.Singleton;

/**
 * Module providing the Gear related dependencies
 */
public class GearModule {

    /**
     * Provider of Gear
     * @param context Android context
     * @return Provider of Gear
     */
    @Singleton
    IGearProvider providesGearProvider(final Context context) {
        // Each call creates a new GearProvider. Any sharing comes from the @Singleton scope, not
        // from this method.
        return new GearProvider(context);
    }

    /**
     * Provides the GearAnalytics
     *
     * @param analytics IEventsAnalytics
     * @param factory IEventAttributesFactory
     * @param preferencesProvider IPreferenceProvider
     * @param timeProvider ITimeProvider
     * @return GearAnalytics
     */
    GearAnalytics provideGearAnalytics(
            final IEventsAnalytics analytics,
            final IEventAttributesFactory factory,
            final IPreferenceProvider preferencesProvider,
            final ITimeProvider timeProvider) {
        // Unscoped: GearModule_ProvideGearAnalyticsFactory calls this on every get(), so each
        // request yields a new GearAnalytics. Must not return null, because that factory rejects
        // it.
        return new GearAnalytics(analytics, factory, preferencesProvider, timeProvider);
    }

    /**
     * Provider of @IGearInteractor
     *
     * @param model ArticleDataModel
     * @param jsonModelProvider JsonModelProvider implementation
     * @param interactor IArticleBrowserInteractor interactor
     * @param schedulerProvider ISchedulerProvider RX schedulers
     * @param analytics GearAnalytics
     * @param service ITopNewsArticlesService
     * @param htmlProvider IHtmlProvider
     * @param networkStatusProvider INetworkStatusProvider
     * @return IGearInteractor
     */
    @Singleton
    IGearInteractor providesGearInteractor(
            final IArticleDataModel model,
            final IJsonModelProvider jsonModelProvider,
            final IArticleBrowserInteractor interactor,
            final ISchedulerProvider schedulerProvider,
            final GearAnalytics analytics,
            final ITopNewsArticlesService service,
            final IHtmlProvider htmlProvider,
            final INetworkStatusProvider networkStatusProvider) {
        // Each call builds a new GearInteractor; any sharing rests on @Singleton. Arguments are
        // passed in the same order the factory supplies them. A null return is rejected by
        // GearModule_ProvidesGearInteractorFactory.
        return new GearInteractor(
                model,
                jsonModelProvider,
                interactor,
                schedulerProvider,
                analytics,
                service,
                htmlProvider,
                networkStatusProvider);
    }
}
