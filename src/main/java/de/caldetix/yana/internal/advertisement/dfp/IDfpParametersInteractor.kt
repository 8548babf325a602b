/*
 * Contract for producing DfpServerParams asynchronously as an RxJava Single, optionally shaped by
 * an AdvertisementModel; the model defaults to null.
 */
package de.caldetix.yana.internal.advertisement.dfp

import de.caldetix.yana.internal.advertisement.AdvertisementModel

import io.reactivex.Single

interface IDfpParametersInteractor {

    /**
     * Builds the dfp server parameters
     */
    fun getParams(model: AdvertisementModel? = null): Single<DfpServerParams>
}
