/*
 * Reports, as a Single, a Boolean status for one notification channel id.
 */
package de.caldetix.yana.notifications

import io.reactivex.Single

interface IGetNotificationChannelStatusUseCase {
    operator fun invoke(channelId: String): Single<Boolean>
}
