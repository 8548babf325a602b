package de.caldetix.yana.internal.utils.preview

/**
 * Indicates what should be the image preview for an article.
 */
sealed class PreviewImage
