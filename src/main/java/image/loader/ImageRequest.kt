/*
 * Holds one image load: target size, URL, handler, callback and the tasks bound to it. submit
 * hands submitTask to the executor; a rejection is logged at level 6 and turned into an error-mode
 * BitmapTask through postError. decodeOptions(true) keeps the Options it returns, so the caller's
 * bounds-only decode fills outWidth and outHeight on that object, and a later decodeOptions(false)
 * reads them to pick a power-of-two inSampleSize.
 */
package image.loader

import android.graphics.BitmapFactory
import android.os.Handler
import app.load.LoadRequest
import app.log.Logger
import app.sync.Monitor
import app.tasks2.DispatchRunnable
import app.ui.ExecutorHolder
import java.util.concurrent.RejectedExecutionException

internal class ImageRequest {
    @Synchronized
    fun submit() {
        // Only the executor reference is read under the shared lock; submission itself runs
        // outside it.
        val executorService = synchronized(ExecutorHolder.lock) { ExecutorHolder.executor }
        try {
            executorService.submit(submitTask)
        } catch (exception: RejectedExecutionException) {
            val tag = lock
            if (Logger.isLoggable(6)) {
                Logger.log(6, Logger.buildMessage(tag, "Task submission rejected: ${exception.message}"))
            }

            postError(exception)
        }
    }

    fun postError(ex: Exception) {
        // handler must be set before any error is posted, since the !! throws otherwise.
        handler!!.post(BitmapTask(this, ex))
    }

    private val lock = Monitor(11)
    private val submitTask = DispatchRunnable(this, 20)
    /**
     * Decode-mode BitmapTask bound to this request.
     */
    private val postTask = BitmapTask(this)
    var handler: Handler? = null
    var callback: LoadRequest? = null
    var reqWidth = 0
    var reqHeight = 0
    var url: String? = null
    /**
     * Options from the last bounds-only call, whose outWidth and outHeight feed the sample size.
     */
    private var boundsOptions: BitmapFactory.Options? = null

    fun decodeOptions(
        inJustDecodeBounds: Boolean
    ): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        // Sampling applies only to a full decode with both requested dimensions positive;
        // otherwise inSampleSize stays at its default.
        if (reqWidth > 0 && reqHeight > 0 && !inJustDecodeBounds) {
            // Without a prior bounds call, or before that decode has filled the options, both
            // sizes are 0 and inSampleSize stays 1.
            val height = boundsOptions?.outHeight ?: 0
            val width = boundsOptions?.outWidth ?: 0

            var inSampleSize = 1
            if (height > reqHeight || width > reqWidth) {
                val halfHeight = height / 2
                val halfWidth = width / 2

                // Doubling stops before either halved side drops below the request: for 4000x3000
                // with 500x500 requested, halves are 2000x1500, and 1500/4 = 375 < 500 ends at
                // inSampleSize 4, decoding to 1000x750.
                while (halfHeight / inSampleSize >= reqHeight
                    && halfWidth / inSampleSize >= reqWidth
                ) {
                    inSampleSize *= 2
                }
            }

            options.inSampleSize = inSampleSize
        }

        options.inJustDecodeBounds = inJustDecodeBounds
        if (inJustDecodeBounds) {
            // Kept so the bounds decode's results are visible to the next full-decode call.
            boundsOptions = options
        }
        return options
    }
}
