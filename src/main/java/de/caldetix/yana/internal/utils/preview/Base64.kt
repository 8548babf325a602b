/*
 * Wraps Base64 text; blurredDrawable decodes content into bitmap bytes.
 */
package de.caldetix.yana.internal.utils.preview

data class Base64(
    val content: String
)
