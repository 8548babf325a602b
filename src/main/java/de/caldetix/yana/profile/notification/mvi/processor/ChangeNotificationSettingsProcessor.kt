/*
 * Flips one of three notification preferences whenever a setting-changed intention arrives, and
 * never emits a result of its own. processIntentions filters the shared intention stream and wraps
 * each toggle in a Completable. The updated values are re-read by
 * GetNotificationSettingsProcessor, which observes the same preferences.
 */
package de.caldetix.yana.profile.notification.mvi.processor

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.notification.mvi.BreakingNewsNotificationSettingChangedIntention
import de.caldetix.yana.profile.notification.mvi.NotificationResult
import de.caldetix.yana.profile.notification.mvi.NotificationSettingChangedIntention
import de.caldetix.yana.profile.notification.mvi.RilNotificationSettingChangedIntention
import de.caldetix.yana.profile.notification.mvi.TopNewsNotificationSettingChangedIntention
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class ChangeNotificationSettingsProcessor
@Inject constructor(
    private val preferences: IPreferenceProvider
) : IProcessor<NotificationResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<NotificationResult> =
            intentions
                    .ofType(NotificationSettingChangedIntention::class.java)
                    .switchMapCompletable { intention ->
                        Completable.fromAction { switchSettings(intention) }
                    }
                    .toObservable()

    // Toggles the preference that belongs to the changed setting
    private fun switchSettings(intention: NotificationSettingChangedIntention) {
        // Each branch reads the current value and writes its negation, so two identical intentions
        // in a row restore the original setting.
        when (intention) {
            BreakingNewsNotificationSettingChangedIntention -> {
                preferences.isBreakingNewsEnabled = !preferences.isBreakingNewsEnabled
            }
            TopNewsNotificationSettingChangedIntention -> {
                preferences.isTopNewsNotificationsEnabled = !preferences.isTopNewsNotificationsEnabled
            }
            RilNotificationSettingChangedIntention -> {
                preferences.isRilNotificationsEnabled = !preferences.isRilNotificationsEnabled
            }
        }
    }
}
