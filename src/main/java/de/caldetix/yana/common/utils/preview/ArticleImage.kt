package de.caldetix.yana.common.utils.preview

/**
 * An object holding a [String] as the [image] url
 * and a [PreviewImage] as the [preview] to show while the [image] is still loading
 */
data class ArticleImage(val image: String, val preview: PreviewImage)
