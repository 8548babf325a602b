/*
 * Writes and deletes rows of the blacklisted_sources table and supplies the SQL that reads them
 * back. save binds a Source's id and text into an INSERT OR REPLACE statement through
 * StatementBuilder and returns what the builder produces. delete and deleteAll tell the caller
 * whether any row was removed, and the provider uses that to decide whether to change its cache.
 */
package de.caldetix.yana.internal.models.contentproviders;

import android.arch.persistence.db.SupportSQLiteDatabase;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.db.StatementBuilder;

import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;

public final class BlacklistedSourcesDatabaseHelper {

    /**
     * Creates or updates the source for the blacklisted source
     * @param database the database leverage
     * @param source the source of the blacklisted source
     */
    static Source save(final SupportSQLiteDatabase database,
                       final Source source) {

        // Both checks run before any statement is built, so a null argument fails without any
        // database work.
        checkNotNull(database, "Database cannot be null.");
        checkNotNull(source, "Source cannot be null.");

        final StatementBuilder<Source> builder = StatementBuilder.builder(source);
        builder.withInsert(toSqlInsertOrReplace());
        // The callback receives an id and returns the source rebuilt with that id as its
        // databaseId, using createCopy below.
        builder.withCopy((id) -> createCopy(source, id));

        // Fields are appended in the same order as the source_id and source columns of the insert
        // SQL.
        builder.appendOrderedField(source.sourceId());
        builder.appendOrderedField(source.source());

        return builder.build(database);
    }

    private static Source createCopy(final Source source,
                                   final long id) {
        final Source.Builder sourceBuilder = Source.builder(source);
        sourceBuilder.databaseId(id);
        return sourceBuilder.build();
    }

    /**
     * @param database the database leverage
     * @param id The Id of the source which need to be deleted
     */
    public static boolean delete(final SupportSQLiteDatabase database,
                                 final String id) {

        checkNotNull(database, "Database cannot be null.");
        checkNotNull(id, "Source Id cannot be null.");

        // The one id fills the single placeholder in the where clause.
        final Object[] args = new String[] {
                String.valueOf(id)
        };

        final int affectedRows = database.delete(
                "blacklisted_sources",
                "source_id = ?",
                args);

        return hasChanged(affectedRows);
    }

    public static boolean deleteAll(final SupportSQLiteDatabase database) {
        checkNotNull(database, "Database cannot be null.");
        // A null where clause with null arguments matches every row of the table.
        return hasChanged(database.delete(
                "blacklisted_sources",
                null,
                null));
    }

    /**
     * Zero affected rows, for example an id that is not stored, gives false.
     */
    private static boolean hasChanged(final int affectedRows) {
        return affectedRows > 0;
    }

    /**
     * Has no where clause, so it selects every stored blacklisted source.
     */
    public static String queryAllSourcesSql() {
        return "SELECT * " +
               "FROM blacklisted_sources";
    }

    /**
     * Under SQLite's INSERT OR REPLACE, a row that breaks a uniqueness constraint is deleted and
     * the new row is inserted, instead of the insert failing.
     */
    private static String toSqlInsertOrReplace() {
        return "INSERT OR REPLACE " +
               "INTO blacklisted_sources " +
               "(source_id, " +
               "source" +
               ") VALUES (?, ?)";
    }
}
