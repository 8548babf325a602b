/*
 * Builds a Drawable for an image preview inside a Single. create wraps a lambda, so the work runs
 * only on subscription, and the lambda asserts it is on a worker thread. Blurred previews decode
 * base64 content and blur the bitmap, while generic previews load a drawable resource.
 */
package de.caldetix.yana.imagepreview.interactor

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat

import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.imagepreview.model.BlurredPreview
import de.caldetix.yana.imagepreview.model.GenericPreview
import de.caldetix.yana.imagepreview.model.PreviewImage
import de.caldetix.yana.imagepreview.ui.BlurTransformation

import io.reactivex.Single

class PreviewDrawableInteractor {

    companion object {
        fun create(context: Context, previewImage: PreviewImage): Single<Drawable> =
            Single.fromCallable(createDrawable(context, previewImage))

        /**
         * Returns a function rather than a drawable, so nothing is loaded until the Single is
         * subscribed. The when has no else branch, so these two subtypes must cover every
         * PreviewImage.
         */
        private fun createDrawable(context: Context, preview: PreviewImage): () -> Drawable = {
            Preconditions.assertWorkerThread()
            when (preview) {
                is BlurredPreview -> blurredDrawable(context, preview)
                is GenericPreview -> ContextCompat.getDrawable(context, preview.image)!!
            }
        }

        @VisibleForTesting
        fun blurredDrawable(context: Context, preview: BlurredPreview): Drawable {
            val blurTransformation = BlurTransformation(context, preview.blurRadius, 1)
            // Malformed base64 makes decode throw IllegalArgumentException, which also ends the
            // Single with an error.
            val decodedBytes = Base64.decode(preview.image.content, Base64.DEFAULT)
            return decodedBytes.let {
                BitmapFactory.decodeByteArray(it, 0, it.size)
            }.let { bitmap ->
                BitmapDrawable(context.resources, blurTransformation.transform(bitmap))
            }
        }
    }
}
