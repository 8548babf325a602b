package de.caldetix.yana.internal.injections.activities.search

import android.content.Context

import dagger.Module
import dagger.Provides
import de.caldetix.yana.browser.ICustomTabsBinder
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider
import de.caldetix.yana.browser.intent.IIntentFlagsDecider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.customChromeTabs.CustomTabProvider

/**
 * Module providing the dependencies of the search activity.
 */
@Module
class SearchActivityProvidersModule {

    /**
     * Encapsulation for accessing the in app custom tabs.
     */
    @Provides
    fun provideCustomTab(context: IWrapper<Context>,
                         intentFlagsDecider : IIntentFlagsDecider,
                         eventsProvider: ICustomTabsEventStreamProvider,
                         customTabsBinder: ICustomTabsBinder) : ICustomTabProvider =
            CustomTabProvider(context, customTabsBinder, intentFlagsDecider, eventsProvider)
}
