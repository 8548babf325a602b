/*
 * Stores user events that pass the filter in an event database and uploads them when the send
 * condition allows. Each sent event is saved first, and then the condition is asked whether to
 * send. On yes, all stored events are uploaded in chunks of 100, and each chunk is deleted once
 * its upload completes. When every chunk has succeeded, the condition is told and the stored queue
 * is checked again; a failure only notifies the condition and leaves the remaining events stored.
 */
package de.caldetix.yana.internal.analytics

import de.caldetix.yana.analytics.Analytics
import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.IAnalyticsFilter
import de.caldetix.yana.analytics.Value
import de.caldetix.yana.common.providers.interfaces.IEventDatabaseProvider
import de.caldetix.yana.commondatamodel.IEventDataModel
import de.caldetix.yana.internal.beans.Event
import de.caldetix.yana.internal.utils.ifTrue
import javax.inject.Inject
import javax.inject.Named
import rx.Observable
import timber.log.Timber

class UserEventAnalytics
@Inject
constructor(
    private val eventDatabaseProvider: IEventDatabaseProvider,
    private val eventDataModel: IEventDataModel,
    @param:Named("userEventSendConditions")
    private val sendCondition: SendCondition<Event>,
    private val filter: IAnalyticsFilter
) : Analytics<Event> {

    override fun sendProperty(id: DimensionId, value: Value): Nothing =
        throw UnsupportedOperationException("Not supporting properties in User Events.")

    private val events: List<Event>
        get() = eventDatabaseProvider.events

    override fun send(event: Event) {
        val condition = filter.filterEvent(event.type())
        // Locking on this instance keeps concurrent send calls from interleaving their save and
        // send decision.
        if (condition) synchronized(this) {
            Timber.d("Sending event to user analytics: $event")
            saveEventAndSendIfNeeded(event)
        }
    }

    private fun sendEvents() {
        Timber.d("Sending user events.")
        // Nothing is uploaded when the database holds no events.
        val events = events.takeIf { it.any() }
        if (events != null) {
            // concatMap starts a chunk's update only after the previous one completes, so 250
            // events go as 100, 100 and 50, each deleted after its own update.
            getChunks(events)
                .concatMap { events ->
                    eventDataModel
                        .updateUserEvents(events)
                        .andThen(Observable.just(events))
                }.subscribe(
                    { sentBucketOfEvents(it) },
                    { sendingFailed(it, events) }
                ) { sendingSucceeded() }
        }
    }

    private fun sentBucketOfEvents(events: List<Event>) {
        Timber.d("${events.count()} user events have been sent.")
        eventDatabaseProvider.deleteEvents(events)
    }

    private fun sendingSucceeded() {
        Timber.d("All user events have been sent.")
        sendCondition.onSent()
        checkQueueAndSendIfNeeded()
    }

    private fun sendingFailed(failure: Throwable, events: List<Event>) {
        Timber.e(failure, "Cannot send user events: $events")
        sendCondition.onSendingFailed()
    }

    private fun saveEventAndSendIfNeeded(event: Event): Boolean {
        eventDatabaseProvider.saveEvent(event)
        return sendEventIfNeeded(event)
    }

    // doSend is called before the upload begins. The returned flag lets checkQueueAndSendIfNeeded
    // stop at the first event that triggers a send.
    private fun sendEventIfNeeded(event: Event): Boolean =
        sendCondition.shouldSend(event).also {
            ifTrue(it) {
                sendCondition.doSend()
                sendEvents()
            }
        }

    private fun checkQueueAndSendIfNeeded() {
        events.forEach {
            // Stored events are saved again before their condition is checked.
            if (saveEventAndSendIfNeeded(it)) {
                return
            }
        }
    }

    companion object {

        private fun getChunks(events: List<Event>): Observable<List<Event>> =
            Observable.from(events)
                .buffer(100)
    }
}
