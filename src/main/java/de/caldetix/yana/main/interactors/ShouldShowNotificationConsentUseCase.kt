package de.caldetix.yana.main.interactors

import de.caldetix.yana.common.notifications.INotificationManagerProvider
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider

import javax.inject.Inject

class ShouldShowNotificationConsentUseCase @Inject constructor(
    private val notificationManager: INotificationManagerProvider,
    private val deviceCapabilitiesProvider: IDeviceCapabilitiesProvider
) : IShouldShowNotificationConsentUseCase {

    /**
     * Determines whether the notification consent should be shown.
     *
     * @return `true` if the notification consent should be shown, `false` otherwise.
     */
    override fun invoke(): Boolean =
        deviceCapabilitiesProvider.isSdkVersionEqualOrHigherThanTiramisu33() &&
            !notificationManager.areNotificationsEnabled()
}
