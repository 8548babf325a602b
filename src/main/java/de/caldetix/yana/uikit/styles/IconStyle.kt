package de.caldetix.yana.uikit.styles

/**
 * Declaration order sets each constant's ordinal, so reordering changes ordinal-based comparisons.
 */
internal enum class IconStyle {
    SMALL,
    MEDIUM,
    BIG
}
