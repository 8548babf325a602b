package de.caldetix.yana.common.notifications.targeted

/**
 * Targeted message received from cloud-messaging service.
 */
sealed class TargetTopNews
