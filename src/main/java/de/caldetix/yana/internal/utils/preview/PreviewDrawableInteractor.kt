/*
 * Turns a PreviewImage into a Drawable inside an RxJava Single. createDrawable returns a lambda,
 * so the thread check and decoding run only when the Single is subscribed, on that thread. Blurred
 * previews are Base64-decoded and blurred; generic ones load a drawable resource.
 */
package de.caldetix.yana.internal.utils.preview

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat

import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.internal.ui.transformations.BlurTransformation

import io.reactivex.Single

class PreviewDrawableInteractor {
    companion object {
        fun create(
            context: Context,
            previewImage: PreviewImage) = Single.fromCallable(createDrawable(context, previewImage))

        /**
         * Exceptions thrown here, such as from !! on a missing resource, become the Single's
         * error.
         */
        private fun createDrawable(context: Context, previewImage: PreviewImage) = {
            Preconditions.assertWorkerThread()
            when(previewImage) {
                is BlurredPreview -> blurredDrawable(context, previewImage)
                is GenericPreview -> ContextCompat.getDrawable(
                    context, previewImage.image)!!
            }
        }
        @VisibleForTesting
        internal fun blurredDrawable(context: Context, preview: BlurredPreview): Drawable {
            val t = BlurTransformation(context, preview.blurRadius, 1)
            // Flag 0 is Base64.DEFAULT; malformed text throws IllegalArgumentException.
            val array = android.util.Base64.decode(preview.image.content, 0)
            val bmp = BitmapFactory.decodeByteArray(array, 0, array.size)
            return BitmapDrawable(context.resources, t.transform(bmp))
        }
    }
}
