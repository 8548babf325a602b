package de.caldetix.yana.internal.permission

/**
 * Marker interface for activities that opt out of [requestNotificationPermission].
 */
interface IDisableRequestNotificationPermission
