/*
 * Upgrades DEV_0_26 to DEV_0_27 by creating seen_my_news_articles and adding article_id indexes on
 * it and on articles.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

/* package */ final class UpgradeVersion26To27 extends UpgradeVersion {
    /* package */ UpgradeVersion26To27() {
        // The table must be created before its index, because CREATE INDEX fails on a table that
        // does not exist yet.
        super(
            DatabaseVersion.DEV_0_26,
            DatabaseVersion.DEV_0_27,
            () -> createSeenMyNewsArticlesTable(),
            () -> createIndexForSeenMyNewsArticlesTableArticleId(),
            () -> createIndexForArticleTableArticleId()
        );
    }

    private static String createIndexForArticleTableArticleId() {
        return "CREATE INDEX article_id_index" +
                " ON articles ( article_id )";
    }

    private static String createIndexForSeenMyNewsArticlesTableArticleId() {
        return "CREATE INDEX seen_my_news_id_index" +
                " ON seen_my_news_articles ( article_id )";
    }

    /**
     * ON CONFLICT REPLACE on article_id keeps one row per article, so inserting the same
     * article_id again replaces the stored article_seen_time row.
     */
    private static String createSeenMyNewsArticlesTable() {
        return "CREATE TABLE seen_my_news_articles" +
                " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "article_id TEXT NOT NULL, " +
                "article_seen_time TEXT NOT NULL, " +
                "UNIQUE (article_id) ON CONFLICT REPLACE" +
                ")";
    }
}
