/*
 * Reads and writes rows of the remote_blacklisted_sources table through a database handle the
 * caller supplies. RemoteBlacklistedSourcesProvider calls these helpers inside
 * DatabaseHelper.executeTransaction. save builds its insert from InsertBuilder.
 */
package de.caldetix.yana.common.models.contentproviders;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.caldetix.yana.common.utils.query.InsertBuilder;
import de.caldetix.yana.common.utils.query.QueryBuilder;
import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.utils.Preconditions;

import timber.log.Timber;

final class RemoteBlacklistedSourcesDatabaseHelper {

    static void deleteAll(final SupportSQLiteDatabase db) {
        Preconditions.checkNotNull(db, "Database cannot be null.");

        // With a null where clause and null arguments, every row in the table is deleted.
        db.delete("remote_blacklisted_sources",
                null, null);
    }

    static void delete(final SupportSQLiteDatabase db, final String sourceId) {
        Preconditions.checkNotNull(db, "Database cannot be null.");
        Preconditions.checkNotNull(sourceId, "Source id cannot be null.");

        // The id is bound as a parameter rather than concatenated into the clause.
        db.delete("remote_blacklisted_sources",
                "source_id = ?",
                new String[]{ sourceId });
    }

    static Source save(final SupportSQLiteDatabase db,
                             final Source source) {
        Preconditions.checkNotNull(db, "Database cannot be null.");
        Preconditions.checkNotNull(source, "Source cannot be null.");

        // try-with-resources closes the compiled statement even when binding or the insert throws.
        try (final SupportSQLiteStatement statement = db.compileStatement(toSqlInsert())) {
            DatabaseHelper.safeBind(statement, 1, source.getSourceId());
            DatabaseHelper.safeBind(statement, 2, source.getSource());
            statement.executeInsert();
            statement.clearBindings();
        } catch (Exception e) {
            Timber.e(e, "Failed to save RemoteBlackListedSource to the database");
        }
        return source;
    }

    /**
     * A new builder is created on each call, and the SQL is compiled again for every save.
     */
    private static String toSqlInsert() {
        return createQuery(InsertBuilder.builder());
    }

    /**
     * Column order here fixes the bind indexes used in save: source_id is 1 and source is 2.
     */
    private static String createQuery(final QueryBuilder builder) {
        return builder.table("remote_blacklisted_sources")
                .addColumn("source_id")
                .addColumn("source")
                .build();
    }
}
