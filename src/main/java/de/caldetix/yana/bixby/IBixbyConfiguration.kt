/*
 * Exposes whether My News is configured, and an expiry threshold.
 */
package de.caldetix.yana.bixby

import de.caldetix.yana.internal.utils.time.Time

interface IBixbyConfiguration {
    fun hasMyNews(): Boolean
    val expiryThreshold: Time
}
