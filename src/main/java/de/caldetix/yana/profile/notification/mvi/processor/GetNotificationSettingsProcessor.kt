/*
 * Builds the three notification toggle rows from current preference values and re-emits them
 * whenever any of those preferences changes. Each initial intention subscribes to the change use
 * case, and startWith adds one immediate emission. Every emission is then mapped to a freshly
 * built NotificationItemsResult. Each row carries the intention that
 * ChangeNotificationSettingsProcessor handles when it is sent back.
 */
package de.caldetix.yana.profile.notification.mvi.processor

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.R
import de.caldetix.yana.profile.notification.mvi.BreakingNewsNotificationSettingChangedIntention
import de.caldetix.yana.profile.notification.mvi.NotificationInitialIntention
import de.caldetix.yana.profile.notification.mvi.NotificationItemsResult
import de.caldetix.yana.profile.notification.mvi.NotificationResult
import de.caldetix.yana.profile.notification.mvi.RilNotificationSettingChangedIntention
import de.caldetix.yana.profile.notification.mvi.TopNewsNotificationSettingChangedIntention
import de.caldetix.yana.profile.notification.usecase.IObserveNotificationSettingsChangesUseCase
import de.caldetix.yana.profile.notification.viewmodel.NotificationItemViewModel
import io.reactivex.Observable
import javax.inject.Inject

class GetNotificationSettingsProcessor
@Inject constructor(
    private val preferences: IPreferenceProvider,
    private val observeNotificationSettingsChangesUseCase: IObserveNotificationSettingsChangesUseCase
) : IProcessor<NotificationResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<NotificationResult> =
            intentions
                    .ofType(NotificationInitialIntention::class.java)
                    .switchMap {
                        // Emit once right away, then on every settings change
                        observeNotificationSettingsChangesUseCase()
                                .startWith(Unit)
                    }
                    .map {
                        // The emitted Unit is ignored; preferences are read at emission time, so
                        // after one toggle the list shows the new value for that row.
                        createResult()
                    }

    // The ids "bn", "tn" and "ril" are passed as itemId and must stay distinct. Rows appear in
    // this fixed order, each pairing one preference with the intention that flips it.
    private fun createResult(): NotificationResult = NotificationItemsResult(listOf(
                    NotificationItemViewModel(
                            "bn",
                            R.string.notification_title,
                            R.string.notifications_on_breaking_news,
                            preferences.isBreakingNewsEnabled,
                            BreakingNewsNotificationSettingChangedIntention),
                    NotificationItemViewModel(
                            "tn",
                            R.string.personalized_notifications,
                            R.string.notifications_on_top_news,
                            preferences.isTopNewsNotificationsEnabled,
                            TopNewsNotificationSettingChangedIntention),
                    NotificationItemViewModel(
                            "ril",
                            R.string.ril_notifications_channel_title,
                            R.string.notifications_on_ril,
                            preferences.isRilNotificationsEnabled,
                            RilNotificationSettingChangedIntention)
            ))
}
