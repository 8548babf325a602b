/*
 * Supplies an ICustomTabProvider built from an injected context wrapper, intent flags decider,
 * tabs binder and event stream.
 */
package de.caldetix.yana.internal.readitlater

import android.content.Context

import de.caldetix.yana.browser.ICustomTabsBinder
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider
import de.caldetix.yana.browser.intent.IIntentFlagsDecider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.customChromeTabs.CustomTabProvider

@Suppress("unused")
class ReadItLaterProvidesModule{

    /**
     * The constructor takes the binder before the intent flags decider, which is the reverse of
     * the parameter order here, and its fifth argument is always null.
     */
    fun provideCustomTabProvider(
            context: IWrapper<Context>,
            intentFlagsDecider: IIntentFlagsDecider,
            customTabsBinder: ICustomTabsBinder,
            eventsProvider: ICustomTabsEventStreamProvider): ICustomTabProvider =
            CustomTabProvider(context, customTabsBinder, intentFlagsDecider, eventsProvider, null)

}
