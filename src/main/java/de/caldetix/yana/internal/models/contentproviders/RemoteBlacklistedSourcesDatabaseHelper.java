/*
 * Holds static SQL helpers for the remote_blacklisted_sources table, each taking an open
 * SupportSQLiteDatabase supplied by the caller. Deletions go through database.delete, either
 * unfiltered or filtered by source_id. save compiles an INSERT built by InsertBuilder over the
 * source_id and source columns and binds a Source's values into it. None of the methods opens a
 * transaction itself.
 */
package de.caldetix.yana.internal.models.contentproviders;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteStatement;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.sql.query.InsertBuilder;
import de.caldetix.yana.internal.utils.sql.query.QueryBuilder;

import timber.log.Timber;

final class RemoteBlacklistedSourcesDatabaseHelper {

    static void deleteAll(final SupportSQLiteDatabase database) {
        Preconditions.checkNotNull(database, "Database cannot be null.");
        // A null where clause and null arguments remove every row of the table.
        database.delete("remote_blacklisted_sources", null, null);
    }

    static void delete(final SupportSQLiteDatabase database,
                       final String sourceId) {
        Preconditions.checkNotNull(database, "Database cannot be null.");
        Preconditions.checkNotNull(sourceId, "Source id cannot be null.");

        database.delete(
                "remote_blacklisted_sources",
                "source_id = ?",
                new String[] { sourceId });
    }

    /**
     * Insert errors are logged and swallowed, so the same source object is returned whether or not
     * the row was written.
     */
    static Source save(final SupportSQLiteDatabase database,
                                 final Source source) {
        Preconditions.checkNotNull(database, "Database cannot be null.");
        Preconditions.checkNotNull(source, "Source cannot be null.");

        try (final SupportSQLiteStatement insertStmnt = database.compileStatement(toSqlInsert())) {
            // Bind indexes follow the column order added in createQuery: 1 is source_id and 2 is
            // source.
            DatabaseHelper.safeBind(insertStmnt, 1, source.sourceId());
            DatabaseHelper.safeBind(insertStmnt, 2, source.source());
            insertStmnt.executeInsert();
            insertStmnt.clearBindings();
        } catch (final Exception e) {
            Timber.e(e, "Failed to save RemoteBlackListedSource to the database");
        }

        return source;
    }

    private static String toSqlInsert() {
        final QueryBuilder insert = InsertBuilder.builder();
        return createQuery(insert);
    }

    private static String createQuery(final QueryBuilder query) {
        query.table("remote_blacklisted_sources");
        query.addColumn("source_id");
        query.addColumn("source");
        return query.build();
    }
}
