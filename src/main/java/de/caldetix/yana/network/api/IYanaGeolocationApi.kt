/*
 * Declares Retrofit calls that fetch region locations or one region by id, each sending the device
 * user UID header.
 */
package de.caldetix.yana.network.api

import de.caldetix.yana.network.api.json.GeolocationRegionByIdResponse
import de.caldetix.yana.network.api.json.GeolocationRegionsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API definition for server side geolocation data access.
 */
interface IYanaGeolocationApi {

    /**
     * Leading slash resolves the path against the base URL's host, ignoring any base path.
     */
    @GET("/api/v2/regions/locations")
    fun getGeolocationRegions(
        @Header("Yana-deviceuserUid") deviceUserUid: String,
        @Query("loginUser") loginUser: Boolean
    ): Single<GeolocationRegionsResponse>

    /**
     * regionId is URL-encoded into the path.
     */
    @GET("/api/v2/regions/{regionId}")
    fun getRegionById(
        @Header("Yana-deviceuserUid") deviceUserUid: String,
        @Path("regionId") regionId: String
    ): Single<GeolocationRegionByIdResponse>
}
