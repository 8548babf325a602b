package de.caldetix.yana.common.providers.interfaces;

import de.caldetix.yana.internal.beans.Event;

import java.util.List;

/**
 * Event persistence: read everything, save one event, delete a given list.
 */
public interface IEventDatabaseProvider {

    /**
     * Get all saved events.
     * @return - returns all saved events
     */
    List<Event> getEvents();

    /**
     * Delete a list of events from the database.
     * @param events - will delete all specified events.
     */
    void deleteEvents(List<Event> events);

    /**
     * Save a single event to the database.
     * @param event - will be persisted.
     */
    void saveEvent(Event event);

}
