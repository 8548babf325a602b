@file:JvmName("CategoryKt")

package de.caldetix.yana.internal.beans

/**
 * Maps a selection flag to a weight of 1.0 or 0.0, so Category.isSelected (weight > 0) reads it
 * back.
 */
fun convertSelectedToCategoryWeight(isSelected: Boolean): Float {
    return if (isSelected) { 1.0f } else { 0.0f }
}
