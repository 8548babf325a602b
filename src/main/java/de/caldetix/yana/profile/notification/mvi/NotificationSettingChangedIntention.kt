/*
 * Sealed group of intentions, each reporting a change to one notification setting.
 */
package de.caldetix.yana.profile.notification.mvi

sealed class NotificationSettingChangedIntention : NotificationIntention()
