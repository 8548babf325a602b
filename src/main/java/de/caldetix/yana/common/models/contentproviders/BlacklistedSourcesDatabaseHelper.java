package de.caldetix.yana.common.models.contentproviders;

import androidx.sqlite.db.SupportSQLiteDatabase;

import de.caldetix.yana.common.db.StatementBuilder;
import de.caldetix.yana.internal.beans.Source;


import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;

/**
 * Static helpers for the blacklisted_sources table. They work on the database handle the caller
 * passes in.
 */
public final class BlacklistedSourcesDatabaseHelper {

    /**
     * Saves the source in the provided database.
     *
     * @param database the database to store the source in.
     * @param source   the source to save.
     * @return the source with the assigned id.
     */
    static Source save(final SupportSQLiteDatabase database, final Source source) {
        checkNotNull(database, "Database cannot be null.");
        checkNotNull(source, "Source cannot be null.");

        // Values are bound in the column order of toSqlInsertOrReplace: source_id first, then
        // source.
        return StatementBuilder.builder(source)
                .withInsert(toSqlInsertOrReplace())
                .withCopy(l -> createCopy(source, l))
                .appendOrderedField(source.getSourceId())
                .appendOrderedField(source.getSource())
                .build(database);
    }

    private static Source createCopy(
            final Source source,
            final long id) {
        // Builds the returned source from the input's fields plus the id produced by the insert.
        return source.copy(id, source.getSource(), source.getSourceId());
    }

    /**
     * Deletes the source with the given id from the provided database.
     *
     * @param database the database to delete from.
     * @param sourceId the id of the source.
     * @return true if the source was deleted, false otherwise.
     */
    public static boolean delete(final SupportSQLiteDatabase database, final String sourceId) {
        checkNotNull(database, "Database cannot be null.");
        checkNotNull(sourceId, "Source Id cannot be null.");

        // The source id is passed as a bound parameter, not spliced into the SQL text.
        final int deleted = database.delete(
                "blacklisted_sources",
                "source_id = ?",
                new String[]{ sourceId });

        // Returns false when no row matched the source id.
        return hasChanged(deleted);
    }

    /**
     * Deletes all sources from the provided database.
     *
     * @param database the database to delete from.
     * @return true if any source was deleted, false otherwise.
     */
    public static boolean deleteAll(final SupportSQLiteDatabase database) {
        checkNotNull(database, "Database cannot be null.");

        // A null where clause removes every row; an already empty table returns false.
        final int deleted = database.delete("blacklisted_sources", null, null);

        return hasChanged(deleted);
    }

    private static boolean hasChanged(final int count) {
        return count > 0;
    }

    public static String queryAllSourcesSql() {
        return "SELECT * FROM blacklisted_sources";
    }

    private static String toSqlInsertOrReplace() {
        // If a row conflicts on a unique key, it is replaced instead of failing.
        return "INSERT OR REPLACE INTO blacklisted_sources (source_id, source) VALUES (?, ?)";
    }
}
