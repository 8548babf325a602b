package de.caldetix.yana.internal.providers;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.beans.helpers.EventDatabaseHelper;
import de.caldetix.yana.internal.models.contentproviders.DatabaseHelper;
import de.caldetix.yana.internal.providers.interfaces.IEventDatabaseProvider;

import java.util.List;

import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;
import static de.caldetix.yana.internal.utils.Preconditions.get;

/**
 * A provider out of the database.
 */
public final class EventDatabaseProvider implements IEventDatabaseProvider {

    private final DatabaseHelper mDatabaseHelper;

    /**
     * Constructor
     * @param databaseHelper The database.
     */
    public EventDatabaseProvider(final @NonNull DatabaseHelper databaseHelper) {
        mDatabaseHelper = get(databaseHelper);
    }

    /**
     * Deletes all given events.
     * @param events The events.
     */
    @Override
    public void deleteEvents(final @NonNull List<Event> events) {
        checkNotNull(events, "events cannot be null.");
        // All deletes share one executeTransaction call instead of one per event. An empty list
        // still makes the call but deletes nothing.
        mDatabaseHelper.executeTransaction(db -> {
            for (final Event event : events) {
                EventDatabaseHelper.delete(db, event);
            }
        });
    }

    /**
     * Saves an event in the database.
     * @param event The event.
     */
    @Override
    public void saveEvent(final @NonNull Event event) {
        checkNotNull(event, "event cannot be null.");
        // A single save goes through executeTransaction too, the same path deleteEvents uses.
        mDatabaseHelper.executeTransaction(db -> EventDatabaseHelper.save(db, event));
    }

    /**
     * Gets all events inside the database.
     * @return All events.
     */
    @NonNull
    @Override
    public List<Event> getEvents() {
        // Reads go straight to the helper, without a transaction.
        return mDatabaseHelper.getEvents();
    }
}
