/*
 * Singleton intention reporting a change to the top news notification setting.
 */
package de.caldetix.yana.profile.notification.mvi

object TopNewsNotificationSettingChangedIntention : NotificationSettingChangedIntention()
