package de.caldetix.yana.common.utils.preview

/**
 * The [GenericPreview] indicates that the [image] is a
 * references to a [DrawableRes] / a drawable resource in the apps project.
 */
data class GenericPreview(val image: Int) : PreviewImage()
