package de.caldetix.yana.internal.models.contentproviders;

import android.arch.persistence.db.SupportSQLiteDatabase;

import de.caldetix.yana.internal.db.StatementBuilder;
import de.caldetix.yana.internal.models.ArticleInterest;

import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;

/**
 * Static SQL helpers for the article_interests table. The provider calls them inside its
 * transactions.
 */
public final class ArticleInterestDatabaseHelper {
    /**
     * Query All Interests
     *
     * @return query
     */
    public static String queryAllInterestsSql() {
        return "SELECT " +
                "* FROM " +
                "article_interests";
    }

    /**
     * Delete everything from the article interests table.
     *
     * @param database Database.
     * @return true if it changed the database. False otherwise.
     */
    public static boolean deleteAll(final SupportSQLiteDatabase database) {
        checkNotNull(database, "Database cannot be null.");

        // A null where clause deletes every row. The result is true only when at least one row was
        // removed.
        return hasChanged(database.delete("article_interests", null, null));
    }

    /**
     * Deletes the record of the given article.
     *
     * @param database         Database.
     * @param articleId        Article Id.
     * @return True if it changed the content. Otherwise false.
     */
    public static boolean delete(
            final SupportSQLiteDatabase database,
            final String articleId) {

        checkNotNull(database, "Database cannot be null.");
        checkNotNull(articleId, "Article Id cannot be null.");

        // The article id is passed as a bound argument. false means no row matched.
        return hasChanged(database.delete(
                "article_interests",
                "article_id = ?",
                new String[]{String.valueOf(articleId)}
        ));
    }

    private static boolean hasChanged(final int deleteRows) {
        return deleteRows > 0;
    }

    /**
     * Inserts {@link ArticleInterest} into the database.
     *
     * @param database SupportSqliteDatabase.
     * @param articleInterest ArticleInterest.
     * @return The inserted {@link ArticleInterest}.
     */
    public static ArticleInterest save(
            final SupportSQLiteDatabase database,
            final ArticleInterest articleInterest) {

        checkNotNull(database, "Database cannot be null.");
        checkNotNull(articleInterest, "Interest cannot be null.");

        final StatementBuilder<ArticleInterest> builder = StatementBuilder.builder(articleInterest);

        // INSERT OR REPLACE turns save into an upsert: a conflicting row is replaced instead of
        // failing the insert.
        builder.withInsert(toSqlInsertOrReplace());
        // The copy gives the returned object the row id passed in by the builder.
        builder.withCopy((id) -> createCopy(articleInterest, id));

        // Values must be appended in the statement's column order, article_id first and then
        // is_interested.
        builder.appendOrderedField(articleInterest.getArticleId());
        builder.appendOrderedField(articleInterest.isInterested());

        return builder.build(database);
    }

    private static ArticleInterest createCopy(final ArticleInterest interest, final Long id) {
        return new ArticleInterest(
                interest.getArticleId(),
                interest.isInterested(),
                id);
    }

    private static String toSqlInsertOrReplace() {
        return "INSERT OR REPLACE INTO "
                + "article_interests"
                + " ("
                + "article_id" + ", "
                + "is_interested"
                + ") VALUES (?, ?)";
    }
}
