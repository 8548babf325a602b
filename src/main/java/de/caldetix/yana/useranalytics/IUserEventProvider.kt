package de.caldetix.yana.useranalytics

import de.caldetix.yana.internal.beans.Event

/**
 * Default interface for custom event provider
 */
interface IUserEventProvider<T> {
    /**
     * Maps a single value to an analytics event.
     */
    fun from(value: T): Event
}
