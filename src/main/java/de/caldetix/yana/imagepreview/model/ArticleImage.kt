package de.caldetix.yana.imagepreview.model

/**
 * Pairs the image string with its PreviewImage.
 */
data class ArticleImage(
    private val image: String,
    private val preview: PreviewImage
)
