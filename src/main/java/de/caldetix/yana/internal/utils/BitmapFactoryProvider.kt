package de.caldetix.yana.internal.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import javax.inject.Inject

/**
 * [BitmapFactoryProvider] uses [BitmapFactory] to decode
 * a drawable resource to a [Bitmap]
 */
class BitmapFactoryProvider @Inject constructor(private val context: Context) :
    IBitmapFactoryProvider {

    /**
     * Decodes the resource with the given ID.
     * @param resId the resource file's unique ID.
     * @return [Bitmap] the decoded [Bitmap] object of this resource's data.
     */
    override fun decodeResource(resId: Int): Bitmap {
        // No options are passed, so BitmapFactory scales the image from the resource's density
        // bucket to the display density.
        return BitmapFactory.decodeResource(context.resources, resId)
    }
}
