package de.caldetix.yana.commondatamodel

import de.caldetix.yana.internal.beans.Event

import rx.Completable

/**
 * Event data model contract.
 */
interface IEventDataModel {
    /**
     * Pushes events to the server.
     * @param events events to push.
     */
    fun updateUserEvents(events: List<Event>): Completable
}
