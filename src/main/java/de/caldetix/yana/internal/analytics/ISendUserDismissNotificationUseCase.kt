package de.caldetix.yana.internal.analytics

import io.reactivex.disposables.Disposable

/**
 * Sends an event for each push notification the user dismisses.
 */
interface ISendUserDismissNotificationUseCase {
    operator fun invoke(): Disposable
}
