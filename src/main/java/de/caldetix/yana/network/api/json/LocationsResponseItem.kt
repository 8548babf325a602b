package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

/**
 * latitude and longitude are non-null Floats, so leaving either out fails parsing.
 */
@JsonClass(generateAdapter = true)
data class LocationsResponseItem(

    /**
     * Name of the location.
     */
    val name: String?,

    /**
     * North/south position of the location.
     */
    val latitude: Float,

    /**
     * East/west position of the location.
     */
    val longitude: Float
)
