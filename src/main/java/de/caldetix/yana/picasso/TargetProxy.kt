/*
 * Forwards Picasso's callbacks to the wrapped target and then ends the Completable stream. A load
 * completes it and a failure errors it. The bitmap itself reaches only the target. Equality and
 * hash follow the wrapped target, so two proxies around one target compare equal.
 */
package de.caldetix.yana.picasso

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import io.reactivex.CompletableEmitter

internal class TargetProxy(private val target: Target, private val callbackEmitter: CompletableEmitter) : Target {
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) = target.onPrepareLoad(placeHolderDrawable)

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        target.onBitmapFailed(e, errorDrawable)
        // Picasso's own exception goes only to the target; the stream always gets a generic
        // PicassoException.
        callbackEmitter.onError(PicassoException("Unable to fetch an image."))
    }

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        target.onBitmapLoaded(bitmap, from)
        callbackEmitter.onComplete()
    }

    override fun equals(other: Any?): Boolean = (other as? TargetProxy)?.target == target

    override fun hashCode(): Int = target.hashCode()
}
