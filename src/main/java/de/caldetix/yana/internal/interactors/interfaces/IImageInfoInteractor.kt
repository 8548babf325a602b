/*
 * Contract that yields image info through a single asynchronous emission.
 */
package de.caldetix.yana.internal.interactors.interfaces

import de.caldetix.yana.internal.beans.ImageInfo

import io.reactivex.Single

interface IImageInfoInteractor {

    fun getImageInfo(): Single<ImageInfo>
}
