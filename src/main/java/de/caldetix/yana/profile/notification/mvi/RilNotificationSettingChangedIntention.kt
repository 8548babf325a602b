/*
 * Singleton intention reporting a change to the Ril notification setting.
 */
package de.caldetix.yana.profile.notification.mvi

object RilNotificationSettingChangedIntention : NotificationSettingChangedIntention()
