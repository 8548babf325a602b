/*
 * Captures the current activity window as a Bitmap with the status bar cut off, and hands it to a
 * callback. On API 26 and above it copies pixels asynchronously with PixelCopy; below that it
 * reads the decor view's drawing cache synchronously. In both paths the status bar height is the
 * top of the window's visible display frame. The callback is skipped when the activity, window or
 * source bitmap is null, or when the copy fails. As a singleton with no fields, it keeps no state
 * between calls.
 */
package de.caldetix.yana.imagepreview.usecase

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Build.VERSION_CODES.O
import android.os.Handler
import android.view.PixelCopy

import androidx.annotation.RequiresApi

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class TakeScreenshotUseCase @Inject constructor() {

    operator fun invoke(activity: Activity?, callback: (Bitmap) -> Unit) {
        // The branch follows the runtime SDK, so the API 26 code is only reached where PixelCopy
        // exists.
        if (Build.VERSION.SDK_INT >= O) takeScreenShotOreo(activity, callback)
        else takeScreenShot(activity, callback)
    }

    @Suppress("DEPRECATION")
    private fun takeScreenShot(activity: Activity?, function: (Bitmap) -> Unit) {
        activity?.window?.decorView?.let {
            it.isDrawingCacheEnabled = true
            it.buildDrawingCache()
            val bitmap = it.drawingCache
            val frame = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(frame)
            // Rows above frame.top belong to the status bar and are excluded from the crop.
            val statusBarHeight = frame.top
            val display = activity.windowManager?.defaultDisplay
            val size = Point()
            display?.getSize(size)
            val widthValue = size.x
            val heightValue = size.y
            // Example: status bar 63 px on a 1080x2220 display gives a crop starting at y=63,
            // sized 1080x2157.
            bitmap?.let { screenShot ->
                val bmp: Bitmap = Bitmap.createBitmap(
                    screenShot,
                    0,
                    statusBarHeight,
                    widthValue,
                    heightValue - statusBarHeight
                )
                // The crop is taken before the cache is destroyed and its bitmap recycled; only
                // the cropped bitmap reaches the callback.
                it.destroyDrawingCache()
                screenShot.recycle()
                function(bmp)
            }
        }
    }

    @RequiresApi(O)
    private fun takeScreenShotOreo(activity: Activity?, function: (Bitmap) -> Unit) {
        activity?.window?.let {
            val view = activity.window.decorView
            val frame = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(frame)
            val statusBarHeight = frame.top
            // The target height is the view height minus the status bar, matching the source
            // rectangle below row for row.
            val bitmap =
                Bitmap.createBitmap(view.width, view.height - statusBarHeight, Bitmap.Config.ARGB_8888)

            // Make the request for pixel data.
            val location = IntArray(2)
            // The source rectangle is offset by the view's position in its window. For example, a
            // 1080x2220 view at (0,0) with a 63 px status bar gives the rectangle
            // (0,63,1080,2220).
            view.getLocationInWindow(location)

            try {
                PixelCopy.request(
                    it,
                    Rect(
                        location[0],
                        location[1] + statusBarHeight,
                        location[0] + view.width,
                        location[1] + view.height
                    ), bitmap,
                    { copyResult ->
                        if (copyResult == PixelCopy.SUCCESS) {
                            // The result arrives on a Handler bound to the activity's main looper,
                            // so the callback runs on the main thread. Any other result code
                            // recycles the bitmap without calling back.
                            function(bitmap)
                        }
                        // Possible to handle other result codes ...
                        else
                            bitmap.recycle()
                    }, Handler(
                        activity.mainLooper
                    )
                )
            } catch (e: IllegalArgumentException) {
                // PixelCopy may throw IllegalArgumentException, make sure to handle it
                if (bitmap != null) {
                    // When request throws, the target bitmap is released here, since no result
                    // callback will use it.
                    bitmap.recycle()
                }
                Timber.e(e)
            }
        }
    }
}
