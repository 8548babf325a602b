package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Add timestamp column to selected_article
 * This migration adds the timestamp column
 */
@SuppressWarnings({"ClassNameSameAsAncestorName", "NestedMethodCall"})
class UpgradeVersion24To25 extends UpgradeVersion {

    /**
     * constructor
     */
    UpgradeVersion24To25() {
        // Single statement on selected_articles.
        super(
                DatabaseVersion.DEV_0_24,
                DatabaseVersion.DEV_0_25,
                UpgradeVersion24To25::addSuccessfulTimestampColumn
        );
    }

    /**
     * Adds a timestamp column that holds the timestamp of the last success
     * @return query
     */
    private static String addSuccessfulTimestampColumn() {
        // Existing rows read NULL for success_timestamp. The 0.26 step recreates this table
        // without this column.
        return "ALTER TABLE selected_articles ADD COLUMN success_timestamp TEXT ";
    }
}
