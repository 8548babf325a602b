package de.caldetix.yana.common.models.contentproviders;

import androidx.sqlite.db.SupportSQLiteDatabase;

import de.caldetix.yana.common.db.StatementBuilder;
import de.caldetix.yana.internal.models.ArticleInterest;


import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;

/**
 * Stateless static helpers for the article_interests table; every method works on the database
 * handle the caller passes in.
 */
public final class ArticleInterestDatabaseHelper {

    /**
     * Saves the interest in the provided database.
     *
     * @param database        the database to store the interest in.
     * @param articleInterest the interest to save.
     * @return the interest with the assigned id.
     */
    public static ArticleInterest save(final SupportSQLiteDatabase database, final ArticleInterest articleInterest) {
        checkNotNull(database, "Database cannot be null.");
        checkNotNull(articleInterest, "Interest cannot be null.");

        // Values are bound in the column order of toSqlInsertOrReplace: article_id first, then
        // is_interested. The copy step returns a new interest that carries the id produced by the
        // insert.
        return StatementBuilder.builder(articleInterest)
                .withInsert(toSqlInsertOrReplace())
                .withCopy(l -> createCopy(articleInterest, l))
                .appendOrderedField(articleInterest.getArticleId())
                .appendOrderedField(articleInterest.isInterested())
                .build(database);
    }

    private static ArticleInterest createCopy(
            final ArticleInterest articleInterest,
            final Long id) {
        return new ArticleInterest(
                articleInterest.getArticleId(),
                articleInterest.isInterested(),
                id);
    }

    /**
     * Deletes the interest with the given id from the provided database.
     *
     * @param database  the database to delete from.
     * @param articleId the id of the article.
     * @return true if the delete statement had any effect.
     */
    public static boolean delete(final SupportSQLiteDatabase database, final String articleId) {
        checkNotNull(database, "Database cannot be null.");
        checkNotNull(articleId, "Article Id cannot be null.");

        // The article id is passed as a bound parameter, not spliced into the SQL text.
        final int deleted = database.delete(
                "article_interests",
                "article_id = ?",
                new String[]{ String.valueOf(articleId) });

        // An unknown article id deletes zero rows and returns false rather than failing.
        return hasChanged(deleted);
    }

    /**
     * Deletes all interests from the provided database.
     *
     * @param database the database to delete from.
     * @return true if the delete statement had any effect.
     */
    public static boolean deleteAll(final SupportSQLiteDatabase database) {
        checkNotNull(database, "Database cannot be null.");
        // A null where clause removes every row; an already empty table returns false.
        final int deleted = database.delete("article_interests", null, null);

        return hasChanged(deleted);
    }

    private static boolean hasChanged(final int count) {
        return count > 0;
    }

    public static String queryAllInterestsSql() {
        return "SELECT * FROM article_interests";
    }

    private static String toSqlInsertOrReplace() {
        // If a row conflicts on a unique key, it is replaced instead of failing.
        return "INSERT OR REPLACE INTO article_interests (article_id, is_interested) VALUES (?, ?)";
    }
}
