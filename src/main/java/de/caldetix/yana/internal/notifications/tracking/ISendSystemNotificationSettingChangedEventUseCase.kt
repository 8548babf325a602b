package de.caldetix.yana.internal.notifications.tracking

import io.reactivex.Completable

/**
 * Reports system notification channel setting changes to analytics.
 */
interface ISendSystemNotificationSettingChangedEventUseCase {
    /**
     * Entry point of the use case.
     *
     * @return [Completable].
     */
    operator fun invoke(): Completable
}
