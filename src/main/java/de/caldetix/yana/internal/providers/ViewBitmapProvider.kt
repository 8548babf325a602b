/*
 * Renders a view into a new bitmap the size of the view, deferring the work to a Single so it runs
 * only on subscription, after a worker-thread precondition check.
 */
package de.caldetix.yana.internal.providers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.internal.providers.interfaces.IViewBitmapProvider

import javax.inject.Inject

import rx.Single

import timber.log.Timber

class ViewBitmapProvider @Inject constructor() : IViewBitmapProvider,
    de.caldetix.yana.common.providers.interfaces.IViewBitmapProvider {
    override fun generateViewBitmap(view: View, config: Bitmap.Config): Single<Bitmap> =
        Single.fromCallable {
            getBitmap(view, config)
        }

    private fun getBitmap(view: View, config: Bitmap.Config): Bitmap {
        Preconditions.assertWorkerThread()
        // A zero dimension is only logged here; Bitmap.createBitmap then throws, which surfaces as
        // that error.
        if (view.width == 0 || view.height == 0) {
            Timber.w("WARNING: Creating bitmap with dimensions %dx%d", view.width, view.height)
        }

        var width = view.width
        var height = view.height
        val bitmap = Bitmap.createBitmap(width, height, config)
        val canvas = Canvas(bitmap)
        // Draws the view's current content onto the bitmap-backed canvas.
        view.draw(canvas)
        return bitmap
    }
}
