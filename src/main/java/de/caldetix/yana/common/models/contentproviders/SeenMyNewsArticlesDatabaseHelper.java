/*
 * Writes and deletes rows of the seen_my_news_articles table for the seen-article provider. save
 * binds an article's id and timestamp into an insert-or-replace statement and returns a copy
 * carrying the id the builder hands to the copy callback. delete removes rows by article id, and
 * deleteAll empties the table. Every method rejects a null database.
 */
package de.caldetix.yana.common.models.contentproviders;

import androidx.sqlite.db.SupportSQLiteDatabase;

import de.caldetix.yana.common.db.StatementBuilder;
import de.caldetix.yana.internal.beans.SeenMyNewsArticle;
import de.caldetix.yana.internal.utils.Preconditions;

public final class SeenMyNewsArticlesDatabaseHelper {


    static SeenMyNewsArticle save(final SupportSQLiteDatabase db,
                                  final SeenMyNewsArticle seenMyNewsArticle) {
        Preconditions.checkNotNull(db, "Database cannot be null.");
        Preconditions.checkNotNull(seenMyNewsArticle, "seen article cannot be null.");
        // The two appended fields fill the two placeholders in order, article id first and then
        // the seen time, matching the column list of the insert statement.
        return (SeenMyNewsArticle) StatementBuilder.builder(seenMyNewsArticle)
                .withInsert(toSqlInsertOrReplace())
                .withCopy(lastId -> createCopy(seenMyNewsArticle, lastId))
                .appendOrderedField(seenMyNewsArticle.getArticleId())
                .appendOrderedField(seenMyNewsArticle.getTimestamp())
                .build(db);
    }

    static void delete(final SupportSQLiteDatabase db,
                       final String articleId) {
        Preconditions.checkNotNull(db, "Database cannot be null.");
        Preconditions.checkNotNull(articleId, "Id cannot be null.");
        // Every row whose article_id matches is deleted; no match is not an error.
        final String where = "article_id = ?";
        db.delete("seen_my_news_articles", where, new String[] {articleId});
    }

    private static SeenMyNewsArticle createCopy(final SeenMyNewsArticle seenMyNewsArticle,
                                                final long lastId) {
        return seenMyNewsArticle.copy(
                lastId,
                seenMyNewsArticle.getArticleId(),
                seenMyNewsArticle.getTimestamp());
    }

    public static boolean deleteAll(final SupportSQLiteDatabase db) {
        Preconditions.checkNotNull(db, "Database cannot be null.");
        // A null where clause deletes all rows; the result is true only if at least one row was
        // removed, so an empty table gives false.
        return hasChanged(db.delete("seen_my_news_articles", null, null));
    }

    private static boolean hasChanged(final int result) {
        return result > 0;
    }

    public static String queryAllSeenMyNewsArticlesSql() {
        return "SELECT * FROM seen_my_news_articles";
    }

    private static String toSqlInsertOrReplace() {
        // On a unique or primary-key conflict SQLite replaces the existing row instead of failing.
        return "INSERT OR REPLACE INTO seen_my_news_articles (article_id, article_seen_time) VALUES (?, ?)";
    }
}
