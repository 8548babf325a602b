package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Add seen my news article table
 */
@SuppressWarnings({"ClassNameSameAsAncestorName", "NestedMethodCall"})
final class UpgradeVersion26To27 extends UpgradeVersion {

    /**
     * constructor
     */
    UpgradeVersion26To27() {
        // The table must be created before its index, because the index names
        // seen_my_news_articles. The articles index only needs the existing articles table.
        super(
                DatabaseVersion.DEV_0_26,
                DatabaseVersion.DEV_0_27,
                UpgradeVersion26To27::createSeenMyNewsArticlesTable,
                UpgradeVersion26To27::createIndexForSeenMyNewsArticlesTableArticleId,
                UpgradeVersion26To27::createIndexForArticleTableArticleId
        );
    }

    /**
     * Create index for articles table
     * @return query
     */
    private static String createIndexForArticleTableArticleId() {
        // Only speeds up lookups. It adds no uniqueness rule, so duplicate article_id values in
        // articles stay allowed.
        return "CREATE INDEX article_id_index ON articles ( article_id )";
    }

    /**
     * Create index for seen my news articles table
     * @return query
     */
    private static String createIndexForSeenMyNewsArticlesTableArticleId() {
        // Redundant with the UNIQUE constraint's own index on article_id, but harmless.
        return "CREATE INDEX " +
                "seen_my_news_id_index ON seen_my_news_articles ( article_id )";
    }

    /**
     * Create seen my news article table
     * @return query
     */
    private static String createSeenMyNewsArticlesTable() {
        // There is one row per article_id. Marking an article seen again replaces the row and
        // updates article_seen_time.
        return "CREATE TABLE seen_my_news_articles (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "article_id TEXT NOT NULL, " +
                "article_seen_time TEXT NOT NULL, " +
                "UNIQUE (article_id) ON CONFLICT REPLACE)";
    }
}
