/*
 * Contract for a stream that emits Unit whenever a notification preference changes.
 */
package de.caldetix.yana.profile.notification.usecase

import io.reactivex.Observable

interface IObserveNotificationSettingsChangesUseCase {
    operator fun invoke(): Observable<Unit>
}
