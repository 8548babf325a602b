/*
 * Builds an UpdateUserEventsRequest from a list of Events in two map steps: the events become
 * UserEvents via DataModelMapper, using the user id, JSON provider and app version fixed at
 * construction, then those are bundled with the optional IMEI.
 */
package de.caldetix.yana.network.api.transforms

import de.caldetix.yana.internal.beans.Event
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.network.api.IJsonProvider
import de.caldetix.yana.network.api.json.UpdateUserEventsRequest
import de.caldetix.yana.network.api.json.UserEvent
import io.reactivex.Single
import io.reactivex.SingleTransformer

/**
 * Convert a `List<Event>` into a `UpdateUserEventsRequest` object that can be used to update the
 * server with user events.
 */
class UserEventsTransformer(
    private val userId: String,
    private val imei: Option<String>,
    private val jsonProvider: IJsonProvider,
    private val appVersion: String
) : SingleTransformer<List<Event>, UpdateUserEventsRequest> {

    /**
     * The same constructor values apply to every list this transformer processes, so it suits a
     * single user and app version.
     */
    override fun apply(requestObservable: Single<List<Event>>): Single<UpdateUserEventsRequest> =
        requestObservable
            .map {
                createUserEvents(it)
            }
            .map {
                // The IMEI Option is passed through as is, so an absent IMEI still produces a
                // request.
                UpdateUserEventsRequest.create(
                    imei,
                    it)
            }

    private fun createUserEvents(events: List<Event>): List<UserEvent> =
        DataModelMapper.createUserEvents(
            events,
            userId,
            jsonProvider,
            appVersion)
}
