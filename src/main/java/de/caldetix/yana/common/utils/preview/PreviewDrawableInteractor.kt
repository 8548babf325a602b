/*
 * Turns a PreviewImage into an Android Drawable inside an RxJava Single. A blurred preview is
 * decoded from Base64 into a bitmap and then blurred, while a generic preview is loaded as a
 * drawable resource. The public create method only wraps a deferred builder, so all decoding
 * happens on subscription, and that subscription must be on a worker thread.
 */
package de.caldetix.yana.common.utils.preview

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.common.ui.transformations.BlurTransformation

import io.reactivex.Single

/**
 * The [PreviewDrawableInteractor] wraps the creation logic for all known [PreviewImage]s
 * and transforms the respective image into a drawable
 */
class PreviewDrawableInteractor {
    companion object {
        /**
         * Creates a [Drawable] for blurred / generic previews
         */
        fun create(context: Context, previewImage: PreviewImage): Single<Drawable> {
            // Nothing runs until subscription, and an exception thrown while building, such as
            // from a missing resource, reaches the subscriber as an error.
            return Single.fromCallable(createDrawable(context, previewImage))
        }

        private fun createDrawable(context: Context, preview: PreviewImage): () -> Drawable = {
            Preconditions.assertWorkerThread()
            when (preview) {
                is BlurredPreview -> blurredDrawable(context, preview)
                is GenericPreview -> ContextCompat.getDrawable(context, preview.image)!!
            }
        }

        private fun blurredDrawable(context: Context, preview: BlurredPreview): Drawable {
            val blur = BlurTransformation(context, preview.blurRadius, 1)
            val rawBitmapBytes = android.util.Base64.decode(preview.image.content, android.util.Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(rawBitmapBytes, 0, rawBitmapBytes.size)
            return BitmapDrawable(context.resources, blur.transform(bitmap))
        }
    }
}
