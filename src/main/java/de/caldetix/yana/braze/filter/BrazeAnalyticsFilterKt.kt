@file:JvmName("BrazeAnalyticsFilterKt")

package de.caldetix.yana.braze.filter

import de.caldetix.yana.analytics.DimensionId

/**
 * List of allowed for Braze events
 */
internal val allowedEvents = setOf(
    "Category Selection in Settings",
    "Shortcut Created",
    "User Signed In",
    "Liked Content",
    "Shared Content",
    "Notifications",
    "Source Blacklisting Interaction"
)

/**
 * List of allowed for Braze dimensions
 */
internal val allowedDimensions = setOf(
    DimensionId.EDITION,
    DimensionId.NOTIFICATION_SETTINGS,
    DimensionId.SIGNED_IN,
    DimensionId.IS_BETA_USER,
    DimensionId.STORE_TYPE
)
