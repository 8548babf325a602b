/*
 * Adapts Picasso's Target callbacks to an RxJava SingleEmitter: a loaded bitmap completes the
 * Single, and a failed load signals a PicassoException naming the key. Equality and hashing use
 * the key alone, so two targets for the same key compare equal.
 */
package de.caldetix.yana.internal.picasso.targets

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import de.caldetix.yana.picasso.PicassoException

import io.reactivex.SingleEmitter

class SingleEmitterKeyTarget(private val key: String, private val emitter: SingleEmitter<Bitmap>) : Target {
    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        if (!emitter.isDisposed && bitmap != null) {
            emitter.onSuccess(bitmap)
        }
    }

    override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
        // Skipping disposed emitters keeps RxJava from routing the error to its global handler
        // after the subscriber has gone.
        if (!emitter.isDisposed) {
            emitter.onError(PicassoException("Failed to load image for key: $key"))
        }
    }

    override fun onPrepareLoad(drawable: Drawable?) {}

    override fun hashCode(): Int = key.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other == null || SingleEmitterKeyTarget::class.java != other.javaClass) {
            return false
        }

        return (other as SingleEmitterKeyTarget).key == key
    }
}
