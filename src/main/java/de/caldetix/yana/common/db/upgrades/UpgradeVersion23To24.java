package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
  * Upgrade current version to 0.24
  * This migration will add a new table to store selected articles
 */
@SuppressWarnings({"ClassNameSameAsAncestorName"})
final class UpgradeVersion23To24 extends UpgradeVersion {

    // Package-private, so it is built only by DatabaseUpgrades inside this package.
    UpgradeVersion23To24() {
        // Single statement that creates a new table.
        super(
                DatabaseVersion.DEV_0_23,
                DatabaseVersion.DEV_0_24,
                UpgradeVersion23To24::createSelectedArticleTable
        );
    }

    /**
     * Add a new table for selected articles
     * @return sql statement
     */
    private static String createSelectedArticleTable() {
        // There is one row per stream_type, and a later write replaces it. failure_id and
        // failure_description are the only nullable columns.
        return "CREATE TABLE selected_articles (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "stream_type TEXT NOT NULL, " +
                "timestamp TEXT NOT NULL, " +
                "ids TEXT NOT NULL, " +
                "failure_id INTEGER, " +
                "failure_description TEXT, " +
                "UNIQUE (stream_type) ON CONFLICT REPLACE)";
    }
}
