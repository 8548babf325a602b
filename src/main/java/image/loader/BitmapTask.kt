/*
 * Runnable with two modes chosen by its constructor: a decode mode that reads the request's local
 * file into a bitmap, caches it and posts the result to the request's handler, and an error mode
 * that detaches the request's callback and clears the holder's loading flag. A failure in decode
 * mode goes through ImageRequest.postError, which posts an error-mode task to the same handler, so
 * the cleanup runs there.
 */
package image.loader

import android.graphics.BitmapFactory
import android.net.Uri
import app.view.ImageViewHolder
import net.pubnative.lite.sdk.viewability.a_2

internal class BitmapTask : Runnable {
    private val kind: Int
    private val request: ImageRequest

    constructor(request: ImageRequest) : this(1, request)

    /**
     * The exception is not kept; only kind 0 is recorded, which selects the cleanup path in run.
     */
    constructor(request: ImageRequest, ex: Exception) : this(0, request)

    private constructor(kind: Int, request: ImageRequest) {
        this.kind = kind
        this.request = request
    }

    override fun run() {
        when (kind) {
            1 -> {
                try {
                    val opts = request.decodeOptions(false)
                    val filePath = Uri.parse(request.url).encodedPath
                    val bitmap = BitmapFactory.decodeFile(filePath, opts)

                    // decodeFile may return null, which ImageCache.put skips; the bitmap is cached
                    // before the post, so it is in the cache by the time the handler runs the
                    // result.
                    ImageCache.put(request.url, bitmap)
                    request.handler!!.post(a_2(11, request, bitmap))
                } catch (exception: RuntimeException) {
                    request.postError(exception)
                } catch (error: Error) {
                    // Errors such as OutOfMemoryError are wrapped so the error path always
                    // receives an Exception.
                    request.postError(Exception(error.toString()))
                } catch (exception: Exception) {
                    request.postError(exception)
                }

                // Returning here keeps the decode mode from falling through to the error-path
                // cleanup below.
                return
            }
        }

        // Error path: detach the pending callback and stop its loading state
        val callback = request.callback
        request.callback = null
        if (callback != null) {
            (callback.holder as ImageViewHolder).loading = false
        }
    }
}
