/*
 * Writes and deletes rows of the seen_my_news_articles table, and supplies the query that reads
 * them all, on a SupportSQLiteDatabase handed in by the caller. save binds an article's id and
 * timestamp into an insert-or-replace and returns a copy that carries a database id. delete
 * removes one row by article id and deleteAll removes every row, reporting whether any changed.
 */
package de.caldetix.yana.internal.models.contentproviders;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.support.annotation.NonNull;

import de.caldetix.yana.internal.beans.SeenMyNewsArticle;
import de.caldetix.yana.internal.db.StatementBuilder;
import de.caldetix.yana.internal.utils.Preconditions;

public final class SeenMyNewsArticlesDatabaseHelper {

    static SeenMyNewsArticle save(@NonNull final SupportSQLiteDatabase database,
                                  @NonNull final SeenMyNewsArticle seenMyNewsArticle) {
        Preconditions.checkNotNull(database, "Database cannot be null.");
        Preconditions.checkNotNull(seenMyNewsArticle, "seen article cannot be null.");

        // The ordered fields are appended in the same order as the columns in the insert
        // statement: articleId for article_id, then timestamp for article_seen_time, so swapping
        // them would store each value in the other column. The copy callback takes a long id and
        // builds a new article with it, so the input object is not changed by this method.
        final StatementBuilder<SeenMyNewsArticle> sb = StatementBuilder.builder(seenMyNewsArticle);
        sb.withInsert(toSqlInsertOrReplace());
        sb.withCopy(id -> createCopy(seenMyNewsArticle, id));
        sb.appendOrderedField(seenMyNewsArticle.articleId());
        sb.appendOrderedField(seenMyNewsArticle.timestamp());
        return sb.build(database);
    }

    static void delete(@NonNull final SupportSQLiteDatabase database,
                       @NonNull final String id) {
        Preconditions.checkNotNull(database, "Database cannot be null.");
        Preconditions.checkNotNull(id, "Id cannot be null.");
        // Rows match on article_id, the key the provider also uses when it loads articles into its
        // cache, and the id is passed as a bound argument, not spliced into the SQL.
        database.delete(
                "seen_my_news_articles",
                "article_id = ?",
                new String[] { String.valueOf(id) });
    }

    private static SeenMyNewsArticle createCopy(@NonNull final SeenMyNewsArticle seenMyNewsArticle,
                                                final long id) {
        final SeenMyNewsArticle.Builder b = SeenMyNewsArticle.builder(seenMyNewsArticle);
        b.databaseId(id);
        return b.build();
    }

    /**
     * Deletes all.
     *
     * @param database The database.
     * @return {@code true} if one or more rows were affected by this delete.
     */
    public static boolean deleteAll(@NonNull final SupportSQLiteDatabase database) {
        Preconditions.checkNotNull(database, "Database cannot be null.");
        // A null where clause deletes every row, and the affected-row count goes to hasChanged.
        return hasChanged(
                database.delete("seen_my_news_articles", null, null)
        );
    }

    private static boolean hasChanged(final int count) {
        // Example: clearing a table with 3 rows gives a count of 3 and true; an already empty
        // table gives 0 and false.
        return count > 0;
    }

    @NonNull
    public static String queryAllSeenMyNewsArticlesSql() {
        return "SELECT * FROM seen_my_news_articles";
    }

    @NonNull
    private static String toSqlInsertOrReplace() {
        // If the new row conflicts with an existing one on a unique or primary key, SQLite removes
        // the old row and inserts this one, so saving the same article twice does not fail.
        return "INSERT OR REPLACE INTO seen_my_news_articles (article_id, article_seen_time) VALUES (?, ?)";
    }
}
