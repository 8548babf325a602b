/*
 * Stores events one at a time, reads them all back as a list, and deletes a given list.
 */
package de.caldetix.yana.internal.providers.interfaces;

import de.caldetix.yana.internal.beans.Event;

import java.util.List;

public interface IEventDatabaseProvider {
    void saveEvent(final Event event);
    void deleteEvents(List<Event> events);
    List<Event> getEvents();
}
