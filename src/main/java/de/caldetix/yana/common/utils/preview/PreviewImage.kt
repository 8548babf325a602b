package de.caldetix.yana.common.utils.preview

/**
 *  The ['PreviewImage'] class represents an image to be sent
 *  as preview to some destination. This could either be
 *  a [BlurredPreview] which has a [blurRadius]
 *  or a [GenericPreview] in case we don't have an image
 */
sealed class PreviewImage
