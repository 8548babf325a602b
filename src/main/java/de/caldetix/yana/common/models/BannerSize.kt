package de.caldetix.yana.common.models

/**
 * Neither field is checked here, so zero or negative sizes pass through unchanged.
 */
data class BannerSize(
    val width: Int,
    val height: Int
)
