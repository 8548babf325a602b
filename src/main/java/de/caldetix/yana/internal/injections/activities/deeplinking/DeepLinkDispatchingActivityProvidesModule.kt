/*
 * Dagger module that gives the deep-link dispatching screen its own ICustomTabProvider: a
 * CustomTabProvider built from the injected context, binder, flags decider and event stream, plus
 * a fixed intent flag set.
 */
package de.caldetix.yana.internal.injections.activities.deeplinking

import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import de.caldetix.yana.browser.ICustomTabsBinder
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider
import de.caldetix.yana.browser.intent.IIntentFlagsDecider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.customChromeTabs.CustomTabProvider

/**
 * The extra argument combines FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK with a bitwise
 * or; an Intent carrying both starts its target as the root of a new task and clears that task
 * first.
 */
@Module
class DeepLinkDispatchingActivityProvidesModule {
    /**
     * We have to provide own custom tab to use our own flags
     */
    @Provides
    fun provideCustomTabProvider(
        context: IWrapper<Context>,
        intentFlagsDecider: IIntentFlagsDecider,
        eventsProvider: ICustomTabsEventStreamProvider,
        customTabsBinder: ICustomTabsBinder
    ): ICustomTabProvider = CustomTabProvider(
        context,
        customTabsBinder,
        intentFlagsDecider,
        eventsProvider,
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    )
}
