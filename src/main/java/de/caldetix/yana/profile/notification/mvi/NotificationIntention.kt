/*
 * Sealed base of notification intentions, so handlers can match subtypes exhaustively.
 */
package de.caldetix.yana.profile.notification.mvi

sealed class NotificationIntention
