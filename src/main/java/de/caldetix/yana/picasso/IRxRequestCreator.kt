package de.caldetix.yana.picasso

import com.squareup.picasso.Target
import com.squareup.picasso.Transformation

import io.reactivex.Completable

interface IRxRequestCreator {
    fun transform(transform: Transformation): IRxRequestCreator
    fun transform(transformations: List<Transformation>): IRxRequestCreator
    /**
     * Completes once the image reaches the target, and errors when Picasso reports a failure.
     */
    fun into(target: Target): Completable
}
