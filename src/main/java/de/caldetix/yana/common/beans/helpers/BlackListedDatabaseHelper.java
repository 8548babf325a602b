/*
 * Writes and queries rows of the black_lists SQLite table for BlackListed beans. The save method
 * checks its inputs and builds insert and update SQL over the stream type and article id columns.
 * It hands both statements to StatementBuilder, together with the bean's id and a copy function
 * that rebuilds the bean with a given id. The query methods return SQL strings with placeholders
 * for the caller to bind, and deleteOldEntries prunes rows by their blacklist date.
 */
package de.caldetix.yana.common.beans.helpers;

import androidx.sqlite.db.SupportSQLiteDatabase;

import de.caldetix.yana.common.db.StatementBuilder;
import de.caldetix.yana.common.utils.query.InsertBuilder;
import de.caldetix.yana.common.utils.query.QueryBuilder;
import de.caldetix.yana.common.utils.query.UpdateBuilder;
import de.caldetix.yana.internal.beans.BlackListed;
import de.caldetix.yana.internal.utils.Preconditions;

public final class BlackListedDatabaseHelper {
    
    public static BlackListed save(final SupportSQLiteDatabase db,
                                   final BlackListed blackList) {
        
        Preconditions.checkNotNull(db, "Database cannot be null.");
        Preconditions.checkNotNull(blackList, "Black List cannot be null.");
        
        // Values are appended in the same order as the columns listed in createQuery: stream type,
        // then article id. Keep the two in step if a column is added.
        return (BlackListed) StatementBuilder
                .builder(blackList)
                .withInsert(toSqlInsert())
                .withUpdate(toSqlUpdate())
                .withInsertId(blackList.getId())
                .withCopy(l -> copyBlackListedWithId(blackList, l))
                .appendOrderedField(blackList.getStreamType())
                .appendOrderedField(blackList.getArticleId())
                .build(db);
    }

    /**
     * Returns a new BlackListed rather than changing the given one. It keeps the article id and
     * stream type and replaces only the id.
     */
    private static BlackListed copyBlackListedWithId(final BlackListed blackList,
                                                     final long id) {

        return BlackListed.create(id,
                blackList.getArticleId(),
                blackList.getStreamType());
    }

    public static void deleteOldEntries (final SupportSQLiteDatabase db) {

        Preconditions.checkNotNull(db, "Database cannot be null.");

        db.execSQL(sqlRemoveOldEntries());
    }

    public static String queryMostRecentBlackListedSql() {

        // The placeholder binds the row limit. Because rows are sorted newest first, a limit of 5
        // returns the five most recently blacklisted rows.
        return queryAllBlackListedSql()
                + " ORDER BY bl_blacklist_date DESC"
                + " LIMIT ?";
    }

    public static String queryBlackListedByArticleIdSql() {

        return queryAllBlackListedSql()
                + " WHERE bl_article_id = ?";
    }

    private static String toSqlInsert() {

        return createQuery(InsertBuilder.builder());
    }

    private static String toSqlUpdate() {

        return createQuery(UpdateBuilder.builder());
    }

    /**
     * Insert and update share this column list, so both statements always cover the same two
     * columns of black_lists.
     */
    private static String createQuery(final QueryBuilder builder) {
    
        return builder
                .table("black_lists")
                .addColumn("bl_stream_type")
                .addColumn("bl_article_id")
                .build();
    }

    public static String queryAllBlackListedSql () {

        return "SELECT * FROM black_lists";
    }

    private static String sqlRemoveOldEntries() {

        // Removes rows whose bl_blacklist_date is earlier than ten days before the current SQLite
        // time. SQLite's datetime('now') is UTC text, so the comparison only holds for dates
        // stored in that same text format.
        return "DELETE FROM black_lists"
                + " WHERE bl_blacklist_date "
                + " < datetime('now', '-10 day')";
    }
}
