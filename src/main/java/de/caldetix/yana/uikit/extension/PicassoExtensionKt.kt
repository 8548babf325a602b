/*
 * Adds a blur transformation with the given radius and round values to a Picasso request, or
 * returns the request unchanged when disabled.
 */
@file:JvmName("PicassoExtensionKt")

package de.caldetix.yana.uikit.extension

import android.content.Context
import com.squareup.picasso.RequestCreator
import de.caldetix.yana.imagepreview.ui.BlurTransformation

fun RequestCreator.blur(context: Context, enabled: Boolean = true, radius: Int = 25, round: Int = 5): RequestCreator =
    if (enabled) {
        transform(BlurTransformation(context, radius, round))
    } else {
        this
    }
