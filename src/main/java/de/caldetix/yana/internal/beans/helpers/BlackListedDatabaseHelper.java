package de.caldetix.yana.internal.beans.helpers;

import androidx.sqlite.db.SupportSQLiteDatabase;

import de.caldetix.yana.internal.beans.BlackListed;
import de.caldetix.yana.common.db.StatementBuilder;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.sql.query.InsertBuilder;
import de.caldetix.yana.internal.utils.sql.query.QueryBuilder;
import de.caldetix.yana.internal.utils.sql.query.UpdateBuilder;

/**
 * Helper for the black_lists table. The SQL strings and the bind order in save must name the same
 * columns in the same order.
 */
public final class BlackListedDatabaseHelper {

    private static final String BLACK_LISTS_TABLE = "black_lists";
    private static final String BL_STREAM_TYPE = "bl_stream_type";
    private static final String BL_ARTICLE_ID = "bl_article_id";
    private static final String BL_BLACKLIST_DATE = "bl_blacklist_date";

    /**
     * Deletes the entries of the black lists table that are older than ten days.
     *
     * @param database The {@link SupportSQLiteDatabase} database instance to use.
     *
     * @throws NullPointerException when database is null.
     */
    public static void deleteOldEntries(final SupportSQLiteDatabase database) {
        Preconditions.checkNotNull(database, "Database cannot be null.");
        database.execSQL(sqlRemoveOldEntries());
    }

    /**
     * Gets the most recently black listed entries, up to a limit
     * given as query parameter.
     *
     * @return The sql string.
     */
    public static String queryMostRecentBlackListedSql() {
        // The ORDER BY is added straight after the bare SELECT, so no WHERE clause can be combined
        // with it. The one parameter is the row limit.
        return queryAllBlackListedSql() +
                " ORDER BY " + BL_BLACKLIST_DATE + " DESC LIMIT ?";
    }

    /**
     * Gets all black lists table's contents by a given article id.
     *
     * @return The sql string.
     */
    public static String queryBlackListedByArticleIdSql() {
        // The one parameter is the article id, bound as text.
        return queryAllBlackListedSql() + " " +
                "WHERE " + BL_ARTICLE_ID + " = ?";
    }

    /**
     * Gets all black lists in the database.
     *
     * @return All black lists in the database.
     */
    public static String queryAllBlackListedSql() {
        return "SELECT * FROM " + BLACK_LISTS_TABLE;
    }

    /**
     * Saves the black listed in the database and automatically generates
     * its insert id. If the provided instance already has a database id
     * it'll be updated instead of inserted.
     * @param database The {@link SupportSQLiteDatabase} database instance to use.
     * @param listed The black list instance to save as update or insert.
     *
     * @return The saved {@link BlackListed} instance.
     * @throws NullPointerException when database or listed are null.
     */
    public static BlackListed save(final SupportSQLiteDatabase database,
                                   final BlackListed listed) {
        Preconditions.checkNotNull(database, "Database cannot be null.");
        Preconditions.checkNotNull(listed, "Black List cannot be null.");
        // The appended fields bind to parameters 1 and 2, so streamType must come before articleId
        // to match the column order in createQuery.
        return StatementBuilder.builder(listed)
                .withInsert(toSqlInsert())
                .withUpdate(toSqlUpdate())
                .withInsertId(listed.getId())
                .withCopy(id -> copyBlackListedWithId(listed, id))
                .appendOrderedField(listed.getStreamType())
                .appendOrderedField(listed.getArticleId())
                .build(database);
    }

    private static BlackListed copyBlackListedWithId(final BlackListed listed,
                                                     final long id) {
        // BlackListed.create takes the article id before the stream type, which is the reverse of
        // the bind order above.
        return BlackListed.create(id, listed.getArticleId(), listed.getStreamType());
    }

    /**
     * The cutoff from SQLite's datetime() is text such as "YYYY-MM-DD HH:MM:SS" in UTC, and the
     * comparison is textual. Rows are removed correctly only if bl_blacklist_date is stored in
     * that same format.
     */
    private static String sqlRemoveOldEntries() {
        return "DELETE " +
               "FROM " + BLACK_LISTS_TABLE + " " +
               "WHERE " + BL_BLACKLIST_DATE + "  < datetime('now', '-10 day')";
    }

    private static String toSqlInsert() {
        return createQuery(InsertBuilder.builder());
    }

    private static String toSqlUpdate() {
        return createQuery(UpdateBuilder.builder());
    }

    private static String createQuery(final QueryBuilder builder) {
        return builder.table(BLACK_LISTS_TABLE)
            .addColumn(BL_STREAM_TYPE)
            .addColumn(BL_ARTICLE_ID)
            .build();
    }
}
