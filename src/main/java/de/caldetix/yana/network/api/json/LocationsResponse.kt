package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

/**
 * A missing or null locations key gives null, not an empty list.
 */
@JsonClass(generateAdapter = true)
data class LocationsResponse(

    /**
     * The list of locations, each with a name and a latitude/longitude position.
     */
    val locations: List<LocationsResponseItem>?
)
