package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

/**
 * A missing key and an explicit JSON null both give null regions.
 */
@JsonClass(generateAdapter = true)
data class LocalNewsRegionDataResponse(

    /**
     * The regions delivered by the endpoint; null when absent.
     */
    val regions: List<LocalNewsRegionData>?
)
