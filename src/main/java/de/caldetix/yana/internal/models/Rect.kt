package de.caldetix.yana.internal.models

/**
 * A rectangle on the screen, in pixels.
 */
data class Rect(val left: Int, val top: Int, val right: Int, val bottom: Int)
