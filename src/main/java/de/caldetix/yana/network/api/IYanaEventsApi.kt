/*
 * Declares the events endpoint: one POST that sends an UpdateUserEventsRequest with the uid header
 * and completes without a body.
 */
package de.caldetix.yana.network.api

import de.caldetix.yana.network.api.json.UpdateUserEventsRequest

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IYanaEventsApi {

    @POST("events")
    fun sendUserEvents(@Header("Yana-deviceuserUid") uid: String,
                       @Body request: UpdateUserEventsRequest): Completable
}
