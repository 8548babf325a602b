package de.caldetix.yana.picasso

import android.graphics.Bitmap
import com.squareup.picasso.Target
import com.squareup.picasso.Transformation

import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Completable

interface IRxRequestCreator {
    fun transform(transform: Transformation): IRxRequestCreator
    fun transform(transformations: List<Transformation>): IRxRequestCreator
    /**
     * Completes once the image reaches the target, and errors when Picasso reports a failure.
     */
    fun into(target: Target): Completable

    /**
     * Loads the image on the calling (worker) thread; none when Picasso gives no bitmap.
     */
    fun get(): Option<Bitmap>
}
