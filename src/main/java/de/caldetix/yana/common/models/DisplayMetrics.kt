package de.caldetix.yana.common.models

/**
 * Class exposing the DisplayMetrics.
 */
data class DisplayMetrics(val widthPixels: Int, val heightPixels: Int, private val density: Float)
