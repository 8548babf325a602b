package de.caldetix.yana.common.notifications.targeted

import de.caldetix.yana.internal.models.IBundle

/**
 * Targeted message received from cloud-messaging service.
 */
data class TargetedMessage internal constructor(val id: Int,
                                                val extras: IBundle,
                                                val message: String) : TargetTopNews()
