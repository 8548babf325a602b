package de.caldetix.yana.internal.beans.helpers;

import androidx.sqlite.db.SupportSQLiteDatabase;
import android.provider.BaseColumns;

import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.common.db.StatementBuilder;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.sql.query.InsertBuilder;
import de.caldetix.yana.internal.utils.sql.query.QueryBuilder;
import de.caldetix.yana.internal.utils.sql.query.UpdateBuilder;

/**
 * Helper for the events table. Its bind order must match the column order in createQuery.
 */
public final class EventDatabaseHelper {

    private static final String EVENTS_TABLE = "events";
    private static final String EVENT_TYPE = "event_type";
    private static final String EVENT_DATE = "event_date";
    private static final String ATTRIBUTES = "attributes";
    private static final String EVENT_METADATA = "event_metadata";

    /**
     * Deletes an {@link Event} by id.
     * @param database The {@link SupportSQLiteDatabase} instance to delete in.
     * @param event The {@link Event} instance to delete.
     *
     * @throws NullPointerException when database or event are null.
     */
    public static void delete(final SupportSQLiteDatabase database,
                              final Event event) {
        Preconditions.checkNotNull(database, "Database cannot be null.");
        Preconditions.checkNotNull(event, "Event cannot be null.");
        // Matches on _id. An event that was never saved has id 0, and AUTOINCREMENT ids start at
        // 1, so that delete removes nothing.
        database.delete(EVENTS_TABLE, BaseColumns._ID + " = ?", new String[] {String.valueOf(event.id())});
    }

    /**
     * Saves the event in the database. When inserted, a new {@link Event} with
     * the generated insert id is returned. If the provided instance already has
     * a database id it'll be updated instead of inserted.
     *
     * @param database The {@link SupportSQLiteDatabase} instance to save in.
     * @param event The event instance to save as update or insert.
     *
     * @throws NullPointerException when database or event are null.
     * @return The saved {@link Event} instance.
     */
    public static Event save(final SupportSQLiteDatabase database,
                             final Event event) {
        Preconditions.checkNotNull(database, "Database cannot be null.");
        Preconditions.checkNotNull(event, "Event cannot be null.");

        // The fields bind to parameters 1 to 4: type, timestamp, metadata, attributes. This
        // matches EVENT_TYPE, EVENT_DATE, EVENT_METADATA, ATTRIBUTES. On update the event id binds
        // to parameter 5. On insert the returned copy carries the new id, so callers must keep the
        // returned event.
        return StatementBuilder.builder(event)
            .withInsert(toSqlInsert())
            .withUpdate(toSqlUpdate())
            .withInsertId(event.id())
            .withCopy(id -> createCopy(event, id))
            .appendOrderedField(event.type())
            .appendOrderedField(event.timestamp())
            .appendOrderedField(event.metadata().rawJson())
            .appendOrderedField(event.attributes().rawJson())
            .build(database);
    }

    /**
     * Keeps every value of the original event and only replaces the id.
     */
    private static Event createCopy(final Event event, final long id) {
        return Event.create(
            id,
            event.type(),
            event.timestamp(),
            event.metadata(),
            event.attributes());
    }

    private static String toSqlInsert() {
        return createQuery(InsertBuilder.builder());
    }

    private static String toSqlUpdate() {
        return createQuery(UpdateBuilder.builder());
    }

    private static String createQuery(final QueryBuilder builder) {
        return builder.table(EVENTS_TABLE)
            .addColumn(EVENT_TYPE)
            .addColumn(EVENT_DATE)
            .addColumn(EVENT_METADATA)
            .addColumn(ATTRIBUTES)
            .build();
    }
}
