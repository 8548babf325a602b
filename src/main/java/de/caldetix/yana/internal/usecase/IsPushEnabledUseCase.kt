package de.caldetix.yana.internal.usecase

import de.caldetix.yana.internal.notifications.INotificationManagerProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Tells whether push notifications are enabled: breaking news or top news notifications
 * have to be enabled in the preferences and notifications have to be enabled by the system.
 */
class IsPushEnabledUseCase @Inject constructor(
    private val preferencesProvider: IPreferenceProvider,
    private val notificationManager: INotificationManagerProvider,
    private val scheduler: ISchedulerProvider) : IIsPushEnabledUseCase {

    /**
     * Implementation of
     * @see [[IIsPushEnabledUseCase]]
     */
    override fun invoke(): Observable<Boolean> {
        // Emits again when either preference changes; switchMap drops the previous top-news
        // subscription each time the breaking-news value changes.
        return preferencesProvider.isBreakingNewsEnabledOnceAndStream()
            .switchMap { brkEnabled ->
                preferencesProvider.getTopNewsNotificationsEnabledOnceAndStream()
                    .map { topNewsEnabled ->
                        when {
                            // At least one of the two notification types has to be enabled.
                            topNewsEnabled || brkEnabled -> true
                            else -> false
                        }
                    }
            }
            .observeOn(scheduler.computation())

            .map { localPushes ->
                if (localPushes &&
                    notificationManager.areNotificationsEnabled())
                    // The system setting is read on the computation scheduler only when a
                    // preference emits, so toggling system notifications alone emits nothing new.
                    true else false
            }
            .toV2Observable()
    }
}
