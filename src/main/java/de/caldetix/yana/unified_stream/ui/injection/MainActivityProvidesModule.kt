/*
 * Supplies two processors for the main activity: one that syncs the edition with analytics, built
 * from the content-language provider and events analytics, and one for sharing articles that
 * overrides none of IProcessor's members.
 */
package de.caldetix.yana.unified_stream.ui.injection

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.mvi.processors.SyncEditionWithAnalyticsProcessor
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unified_stream.MainActivityInitIntention
import de.caldetix.yana.unified_stream.MainActivityResult

class MainActivityProvidesModule {
    fun bindShareArticleProcessor(): IProcessor<MainActivityResult> {
        return object : IProcessor<MainActivityResult> {}
    }

    fun bindsSetEditionAnalyticsProcessor(
        contentLanguageProvider: IContentLanguageProvider,
        eventsAnalytics: IEventsAnalytics
    ): IProcessor<MainActivityResult> {
        // Each call builds a new instance and passes MainActivityInitIntention's class as the
        // first argument.
        return SyncEditionWithAnalyticsProcessor(
            MainActivityInitIntention::class.java,
            contentLanguageProvider,
            eventsAnalytics
        )
    }
}
