package de.caldetix.yana.imageutil

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64

import androidx.core.content.ContextCompat

import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.imagepreview.model.BlurredPreview
import de.caldetix.yana.imagepreview.model.GenericPreview
import de.caldetix.yana.imagepreview.model.PreviewImage
import de.caldetix.yana.imagepreview.ui.BlurTransformation

import io.reactivex.Single

/**
 * Interactor that handles creating drawables
 * out of [PreviewImage]s.
 */
class PreviewDrawableInteractor {
    /**
     * Nothing runs until the returned Single is subscribed, and the work then asserts a worker
     * thread, so subscribe off the main thread.
     */
    companion object {
        /**
         * Create a [Drawable] out of [PreviewImage].
         */
        @Suppress("MemberVisibilityCanBePrivate")
        fun create(
            context: Context,
            previewImage: PreviewImage
        ): Single<Drawable> = Single.fromCallable(createDrawable(context, previewImage))

        /**
         *
         * Function that can create a [Drawable] out of [PreviewImage].
         * It will switch to whatever strategy is needed in order to
         * create the drawable.
         */
        private fun createDrawable(
            context: Context,
            image: PreviewImage
        ) = {
            Preconditions.assertWorkerThread()

            when (image) {
                is BlurredPreview -> blurredDrawable(context, image)
                is GenericPreview -> ContextCompat.getDrawable(context, image.image)!!
            }
        }

        /**
         * Creates a drawable from a [BlurredPreview] by
         * applying a [BlurTransformation].
         */
        private fun blurredDrawable(
            context: Context,
            preview: BlurredPreview
        ): Drawable {
            val radius = preview.blurRadius
            // The radius comes straight from the preview model, with no clamping here.
            val transformation = BlurTransformation(context, radius, 1)

            // The blurred preview carries its image as Base64 text; the decoded bytes must be a
            // format BitmapFactory can read.
            val data = Base64.decode(preview.image.content, Base64.DEFAULT)
            val unstyledBitmap = BitmapFactory
                .decodeByteArray(data, 0, data.size)
            val res = context.resources
            // Passing resources lets the drawable scale for the screen density instead of treating
            // pixels as device-independent.
            return BitmapDrawable(res, unstyledBitmap.apply { transformation.transform(this) })
        }
    }
}
