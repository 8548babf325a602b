package de.caldetix.yana.common.interactors.interfaces

import de.caldetix.yana.internal.beans.ImageInfo

import io.reactivex.Single

/**
 * Meta information (target width, aspect ratio, resolution) for the images to request; square
 * images when [isSquare] is set. Emits exactly one ImageInfo or an error.
 */
interface IImageInfoInteractor {

    operator fun invoke(isSquare: Boolean = false): Single<ImageInfo>
}
