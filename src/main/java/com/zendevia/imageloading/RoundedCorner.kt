/*
 * Selects which image corners get rounded; by default all four are.
 */
package com.zendevia.imageloading

data class RoundedCorner(
    val roundTopLeftCorner: Boolean = true,
    val roundTopRightCorner: Boolean = true,
    val roundBottomRightCorner: Boolean = true,
    val roundBottomLeftCorner: Boolean = true,
)
