/*
 * Sealed root of the preview variants, so a `when` over them can be exhaustive.
 */
package de.caldetix.yana.imagepreview.model

sealed class PreviewImage
