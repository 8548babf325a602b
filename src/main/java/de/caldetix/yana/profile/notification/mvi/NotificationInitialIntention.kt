/*
 * Payload-free singleton notification intention, told apart from others only by type.
 */
package de.caldetix.yana.profile.notification.mvi

object NotificationInitialIntention : NotificationIntention()
