package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Upgrade current version to 0.15
 * Create a new table which is containing interest definitions for articles.
 */
@SuppressWarnings({"ClassNameSameAsAncestorName", "NestedMethodCall"})
public final class UpgradeVersion14To15 extends UpgradeVersion {

    /**
     * Constructor
     */
    public UpgradeVersion14To15() {
        // Single statement that creates a new table.
        super(
                DatabaseVersion.DEV_0_14,
                DatabaseVersion.DEV_0_15,
                UpgradeVersion14To15::createNewTableArticleInterests
        );
    }

    /**
     * Creates the new table for article interests
     *
     * @return String
     */
    private static String createNewTableArticleInterests() {
        // There is one row per article_id. Storing an article's interest again replaces the old
        // row, so the latest is_interested value wins.
        return "CREATE TABLE article_interests (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "article_id TEXT NOT NULL, " +
                "is_interested INTEGER NOT NULL, " +
                "UNIQUE (article_id) ON CONFLICT REPLACE" +
                ")";
    }
}
