/*
 * Upgrades DEV_0_14 to DEV_0_15 by creating article_interests, which holds one article id and an
 * integer is_interested value per row.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

public final class UpgradeVersion14To15 extends UpgradeVersion {

    public UpgradeVersion14To15() {
        super(
            DatabaseVersion.DEV_0_14,
            DatabaseVersion.DEV_0_15,
            () -> createNewTableArticleInterests()
        );
    }

    /**
     * UNIQUE on article_id with ON CONFLICT REPLACE keeps at most one row per article, so
     * inserting the same id again replaces the earlier row.
     */
    private static String createNewTableArticleInterests() {
        return "CREATE TABLE article_interests" +
            " (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "article_id TEXT NOT NULL, " +
            "is_interested INTEGER NOT NULL, " +
            "UNIQUE (article_id) ON CONFLICT REPLACE" +
            ")";
    }
}
