/*
 * Supplies the stream activity's bindings: a CustomTabProvider built the same way as the home
 * screen's, and a SyncEditionWithAnalyticsProcessor added to the activity's multibound set of
 * processors. The processor is built for StreamActivityInitIntention and receives the content
 * language provider and the events analytics. So this set entry needs both of those bound
 * somewhere in the component.
 */
package de.caldetix.yana.internal.injections.activities.stream

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.mvi.processors.SyncEditionWithAnalyticsProcessor
import de.caldetix.yana.browser.ICustomTabsBinder
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider
import de.caldetix.yana.browser.intent.IIntentFlagsDecider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.customChromeTabs.CustomTabProvider
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State
import de.caldetix.yana.stream.mvi.StreamActivityInitIntention

@Module
class Stream2ActivityProvidesModule {

    /**
     * The constructor arguments are reordered relative to the parameters, and null is passed in
     * the last position.
     */
    @Provides
    fun provideCustomTab(
        context: IWrapper<Context>,
        intentFlagsDecider: IIntentFlagsDecider,
        customTabsBinder: ICustomTabsBinder,
        eventsProvider: ICustomTabsEventStreamProvider
    ): ICustomTabProvider =
        CustomTabProvider(context, customTabsBinder, intentFlagsDecider, eventsProvider, null)

    @Provides
    @IntoSet
    fun bindsSetEditionAnalyticsProcessor(
        contentLanguageProvider: IContentLanguageProvider,
        eventsAnalytics: IEventsAnalytics
    ): IProcessor<Any> =
        // It emits no results, so the set of untyped processors can hold it.
        @Suppress("UNCHECKED_CAST")
        (SyncEditionWithAnalyticsProcessor<IResult<State>, State>(
            StreamActivityInitIntention::class.java,
            contentLanguageProvider,
            eventsAnalytics
        ) as IProcessor<Any>)
}
