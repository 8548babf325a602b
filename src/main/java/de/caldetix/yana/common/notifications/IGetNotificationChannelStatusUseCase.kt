/*
 * Contract for checking whether a named notification channel is enabled, called like a function.
 */
package de.caldetix.yana.common.notifications

import io.reactivex.Single

interface IGetNotificationChannelStatusUseCase {
    operator fun invoke(channelName: String): Single<Boolean>
}
