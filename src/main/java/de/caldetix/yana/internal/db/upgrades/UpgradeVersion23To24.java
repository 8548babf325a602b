/*
 * Upgrades DEV_0_23 to DEV_0_24 by creating selected_articles: one row per stream type, with a
 * timestamp, an ids string and optional failure details.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

/* package */ final class UpgradeVersion23To24 extends UpgradeVersion {
    /* package */ UpgradeVersion23To24() {
        super(
            DatabaseVersion.DEV_0_23,
            DatabaseVersion.DEV_0_24,
            () -> createSelectedArticleTable()
        );
    }

    /**
     * UNIQUE (stream_type) ON CONFLICT REPLACE makes a new row for the same stream type replace
     * the stored one.
     */
    private static String createSelectedArticleTable() {
        return "CREATE TABLE selected_articles" +
            " (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "stream_type TEXT NOT NULL, " +
            "timestamp TEXT NOT NULL, " +
            "ids TEXT NOT NULL, " +
            "failure_id INTEGER, " +
            "failure_description TEXT, " +
            "UNIQUE (stream_type) ON CONFLICT REPLACE" +
            ")";
    }
}
