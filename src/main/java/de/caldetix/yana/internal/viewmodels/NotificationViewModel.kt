/*
 * Backs the notification settings screen. It supplies localized titles and summaries for three
 * notification kinds (breaking news, top news and ril), reads and writes their enabled flags in
 * preferences, and exposes a remote config flag for top news push. subscribeToData schedules
 * setting the action bar title on the UI scheduler's worker, while setupActionAndStatusBar
 * configures the toolbar and status bar and must be called separately. Saving the breaking news or
 * top news flag writes the preference first and then tags an analytics event carrying the new
 * value as a string. Saving the ril flag only writes the preference.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.R
import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.providers.interfaces.IStatusBarProvider
import de.caldetix.yana.common.providers.interfaces.StatusBarColorScheme
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.lookandfeel.IActionbarProvider
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.PropertyUnsafe
import de.caldetix.yana.viewmodel.AbstractViewModel

import javax.inject.Inject

import rx.subscriptions.CompositeSubscription

class NotificationViewModel @Inject constructor(
    private val resources: IResourceProvider,
    private val actionbar: IActionbarProvider,
    private val statusBar: IStatusBarProvider,
    private val preferences: IPreferenceProvider,
    private val remoteConfigService: IRemoteConfigService,
    private val eventsAnalytics: IEventsAnalytics,
    schedulerProvider: ISchedulerProvider
) : AbstractViewModel(schedulerProvider, true) {

    /**
     * The scheduled action's subscription goes into s, so clearing s can cancel a title update
     * that has not yet run.
     */
    override fun subscribeToData(s: CompositeSubscription) {
        s.add(schedulers.ui().createWorker().schedule {
            actionbar.setTitle(title)
        })
    }

    /**
     * Each title and summary getter looks the string up again on every access rather than caching
     * it.
     */
    val title: String
        get() = resources.getString(R.string.settings_notifications)

    val breakingNewsTitle: String
        get() = resources.getString(R.string.notification_title)

    val topNewsTitle: String
        get() = resources.getString(R.string.personalized_notifications)

    val rilTitle: String
        get() = resources.getString(R.string.ril_notifications_channel_title)

    val breakingNewsSummary: String
        get() = resources.getString(R.string.notifications_on_breaking_news)

    val topNewsSummary: String
        get() = resources.getString(R.string.notifications_on_top_news)

    val rilSummary: String
        get() = resources.getString(R.string.notifications_on_ril)

    fun setupActionAndStatusBar() {
        actionbar.setToolbar(R.id.toolbar)
        actionbar.setDisplayShowTitleEnabled(true)
        actionbar.setDisplayHomeAsUpEnabled(true)
        statusBar.setBackgroundColorRes(R.color.white)
        statusBar.setColorScheme(StatusBarColorScheme.DARK)
    }

    fun saveBreakingNewsEnabled(isNotificationEnabled: Boolean) {
        preferences.isBreakingNewsEnabled = isNotificationEnabled
        // Example event map: disabling gives breaking_news_notifications_toggle_action_enabled
        // mapped to the string "false".
        sendNotificationEnabledStateEvent(
            AnalyticsEvent("Notifications",
                mapOf("breaking_news_notifications_toggle_action_enabled" to isNotificationEnabled.toString())))
    }

    val isBreakingNewsEnabled: Boolean
        get() = preferences.isBreakingNewsEnabled

    val isTopNewsEnabled: Boolean
        get() = preferences.isTopNewsNotificationsEnabled

    fun saveTopNewsEnabled(isNotificationEnabled: Boolean) {
        preferences.setTopNewsNotificationsEnabled(isNotificationEnabled)
        sendNotificationEnabledStateEvent(
            AnalyticsEvent("Notifications",
                mapOf("personalised_news_notifications_toggle_action_enabled" to isNotificationEnabled.toString())))
    }

    /**
     * Read on each access. Unlike the other toggles, it comes from remote config rather than
     * preferences and has no setter here.
     */
    val isTopNewsPushEnabled: Boolean
        get() = PropertyUnsafe.asConstant(remoteConfigService.isTopNewsPushEnabled)

    fun isRilEnabled(): Boolean {
        return preferences.isRilNotificationsEnabled
    }

    fun saveRilEnabled(isNotificationEnabled: Boolean) {
        preferences.isRilNotificationsEnabled = isNotificationEnabled
    }

    private fun sendNotificationEnabledStateEvent(event : AnalyticsEvent) {
        eventsAnalytics.tagEvent(event)
    }
}
