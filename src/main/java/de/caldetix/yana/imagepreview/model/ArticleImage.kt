/*
 * Pairs an image string with the preview shown before it loads.
 */
package de.caldetix.yana.imagepreview.model

data class ArticleImage(
    val image: String,
    val preview: PreviewImage
)
