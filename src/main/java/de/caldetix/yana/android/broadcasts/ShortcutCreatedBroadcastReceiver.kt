/*
 * Reacts to a shortcut-created broadcast by tagging an analytics event and showing a long toast
 * with the localized confirmation text.
 */
package de.caldetix.yana.android.broadcasts

import android.content.Context
import android.content.Intent

import dagger.android.DaggerBroadcastReceiver

import de.caldetix.yana.R
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.IToastProvider

import javax.inject.Inject

import timber.log.Timber

class ShortcutCreatedBroadcastReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var eventsAnalytics: IEventsAnalytics

    @Inject
    lateinit var toasts: IToastProvider

    @Inject
    lateinit var resourceProvider: IResourceProvider

    /**
     * Resolved lazily on the first receive, after injection has set resourceProvider. Reading it
     * at construction would hit an uninitialized lateinit.
     */
    private val toastText by lazy {
        resourceProvider.getString(R.string.shortcut_created)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // The superclass call performs the injection, so it must come before every use of the
        // injected fields below.
        super.onReceive(context, intent)
        Timber.d("Shortcut created successfully")
        eventsAnalytics.tagEvent("Shortcut Created")
        toasts.showToast(
                toastText,
                IToastProvider.Length.LONG)
    }
}
