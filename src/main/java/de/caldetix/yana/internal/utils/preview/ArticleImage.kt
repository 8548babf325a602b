/*
 * Pairs an image string with the PreviewImage describing its preview.
 */
package de.caldetix.yana.internal.utils.preview

data class ArticleImage(
    val image: String,
    val preview: PreviewImage
)
