/*
 * Supplies the banner sizes for ads, as a list or as one string.
 */
package de.caldetix.yana.ads

import de.caldetix.yana.internal.models.BannerSize

import io.reactivex.Single

interface IAdSizeInteractor {

    fun getAdSizes(): Single<List<BannerSize>>

    fun getAdSizesString(): Single<String>
}
