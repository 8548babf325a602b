/*
 * Holds pixel dimensions alongside a ratio label and its aspect terms.
 */
package com.zendevia.player.common

data class AspectRatio(
    val width: Int,
    val height: Int,
    val aspectRatioStr: String,
    val widthAspect: Int,
    val heightAspect: Int
)
