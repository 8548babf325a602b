/*
 * Singleton intention reporting a change to the breaking news notification setting.
 */
package de.caldetix.yana.profile.notification.mvi

object BreakingNewsNotificationSettingChangedIntention : NotificationSettingChangedIntention()
