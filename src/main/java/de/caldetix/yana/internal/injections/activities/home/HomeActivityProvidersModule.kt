/*
 * Binds the home screen's ICustomTabProvider to a new CustomTabProvider, built from four graph
 * dependencies plus a null fifth argument.
 */
package de.caldetix.yana.internal.injections.activities.home

import android.content.Context

import dagger.Module
import dagger.Provides

import de.caldetix.yana.browser.ICustomTabsBinder
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider
import de.caldetix.yana.browser.intent.IIntentFlagsDecider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.customChromeTabs.CustomTabProvider

@Module
class HomeActivityProvidersModule {
    /**
     * This provider is unscoped, so Dagger calls it on every request. The parameter order differs
     * from the constructor's, where the binder comes second, so any edit must follow the
     * constructor's positions.
     */
    @Provides
    fun provideCustomTab(
        context: IWrapper<Context>,
        intentFlagsDecider: IIntentFlagsDecider,
        eventsProvider: ICustomTabsEventStreamProvider,
        customTabsBinder: ICustomTabsBinder
    ): ICustomTabProvider = CustomTabProvider(
        context,
        customTabsBinder,
        intentFlagsDecider,
        eventsProvider,
        null)
}
