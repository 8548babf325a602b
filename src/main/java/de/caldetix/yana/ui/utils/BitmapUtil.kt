/*
 * Draws a view into a new bitmap of the view's current size through a canvas backed by that
 * bitmap, and must run on a worker thread.
 */
package de.caldetix.yana.ui.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import de.caldetix.yana.android.utils.helpers.Preconditions

import timber.log.Timber

object BitmapUtil {
    fun asBitmap(view: View, config: Bitmap.Config): Bitmap {
        Preconditions.assertWorkerThread()
        // A zero width or height is only logged, and Bitmap.createBitmap then throws.
        if (view.width == 0 || view.height == 0) {
            Timber.w("WARNING: Creating bitmap with dimensions %dx%d", view.width, view.height)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, config)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }
}
