/*
 * Reports push as enabled only when app notifications are on and at least one of two named
 * channels is on.
 */
package de.caldetix.yana.common.usecase

import de.caldetix.yana.common.notifications.INotificationManagerProvider
import de.caldetix.yana.notifications.IGetNotificationChannelStatusUseCase
import io.reactivex.Observable
import io.reactivex.functions.Function3
import javax.inject.Inject

class IsPushEnabledUseCase @Inject constructor(
    private val notificationManager: INotificationManagerProvider,
    private val notificationChannelStatus: IGetNotificationChannelStatusUseCase
) : IIsPushEnabledUseCase {

    override fun invoke(): Observable<Boolean> =
        Observable.zip(
            Observable.just(notificationManager.areNotificationsEnabled()),
            notificationChannelStatus.invoke("no_sound_breaking_news_notification_channel_id").toObservable(),
            notificationChannelStatus.invoke("no_sound_top_news_notification_channel_id").toObservable(),
            Function3<Boolean, Boolean, Boolean, Boolean> { notifications, breakingNews, topNews ->
                notifications && (breakingNews || topNews)
            }
        )
}
