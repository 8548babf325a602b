package de.caldetix.yana.ads.dfp

import de.caldetix.yana.ads.AdvertisementModel

import io.reactivex.Single

/**
 * Supplies the ad unit, targeting keywords and sizes for an ad request.
 */
interface IDfpParametersInteractor {

    /**
     * @param [model] optional parameter for models which needs targeting parameters
     * @return [DfpServerParams] the google server params
     */
    fun getParams(model: AdvertisementModel? = null):
            Single<DfpServerParams>
}
