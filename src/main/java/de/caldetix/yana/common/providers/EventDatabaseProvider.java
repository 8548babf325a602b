/*
 * Stores and removes Event objects through the app's DatabaseHelper. Saves and deletes are handed
 * to executeTransaction as callbacks, with EventDatabaseHelper doing the work for each event.
 * Reading is delegated straight to the helper's getEvents.
 */
package de.caldetix.yana.common.providers;

import androidx.sqlite.db.SupportSQLiteDatabase;

import de.caldetix.yana.common.beans.helpers.EventDatabaseHelper;
import de.caldetix.yana.common.models.contentproviders.DatabaseHelper;
import de.caldetix.yana.common.providers.interfaces.IEventDatabaseProvider;
import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.utils.Preconditions;

import java.util.List;

/**
 * Class for database implementation of IEventDatabaseProvider.
 */
public final class EventDatabaseProvider implements IEventDatabaseProvider {
    /**
     * Single access point for all database work in this class.
     */
    private final DatabaseHelper mDatabaseHelper;

    /**
     * Constructor for creating EventDatabaseProvider.
     *
     * @param databaseHelper the default database helper of yana used to access the database.
     */
    public EventDatabaseProvider(final DatabaseHelper databaseHelper) {
        mDatabaseHelper = Preconditions.get(databaseHelper);
    }

    @Override
    public void deleteEvents(final List<Event> events) {
        Preconditions.checkNotNull(events, "events cannot be null.");
        // Every deletion runs inside the one callback passed to executeTransaction, rather than
        // one call per event. An empty list still runs the callback but deletes nothing.
        mDatabaseHelper.executeTransaction((final SupportSQLiteDatabase database) -> {
            for (final Event event : events) {
                EventDatabaseHelper.delete(database, event);
            }
        });
    }

    @Override
    public void saveEvent(final Event event) {
        Preconditions.checkNotNull(event, "event cannot be null.");
        // Saves exactly one event per call. Saving several events means several calls, each with
        // its own executeTransaction.
        mDatabaseHelper.executeTransaction((database)
                -> EventDatabaseHelper.save(database, event));
    }

    @Override
    public List<Event> getEvents() {
        // The returned list comes directly from the helper, with no filtering or copying here.
        return mDatabaseHelper.getEvents();
    }
}
