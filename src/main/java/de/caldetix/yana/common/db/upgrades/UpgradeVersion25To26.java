/*
 * Rebuilds selected_articles between DEV_0_25 and DEV_0_26 by a drop and a create, which leaves
 * the table empty. Rows are now keyed by selection_name instead of stream_type, ids becomes
 * articles, and the success_timestamp column from 24To25 is not recreated.
 */
package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Update selected_articles
 * This migration recreates selected_articles keyed by selection name.
 */
@SuppressWarnings({"ClassNameSameAsAncestorName", "NestedMethodCall"})
final class UpgradeVersion25To26 extends UpgradeVersion {

    /**
     * constructor
     */
    UpgradeVersion25To26() {
        // The drop comes first, since the create would fail while a table of that name exists.
        super(
                DatabaseVersion.DEV_0_25,
                DatabaseVersion.DEV_0_26,
                UpgradeVersion25To26::dropSelectedArticlesTable,
                UpgradeVersion25To26::createSelectedArticlesTable
        );
    }

    /**
     * Recreates the selected_articles table
     * @return query
     */
    private static String createSelectedArticlesTable() {
        // With ON CONFLICT REPLACE, inserting a selection_name that is already stored removes the
        // old row and keeps the new one, so each name has at most one row.
        return "CREATE TABLE selected_articles (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "selection_name TEXT NOT NULL, " +
                "timestamp TEXT NOT NULL, " +
                "articles TEXT NOT NULL, " +
                "failure_id INTEGER, " +
                "failure_description TEXT, " +
                "UNIQUE (selection_name) ON CONFLICT REPLACE)";
    }

    /**
     * Drops the selected_articles table
     * @return query
     */
    private static String dropSelectedArticlesTable() {
        // This is a plain DROP TABLE, so the statement errors if the table is missing.
        return "DROP TABLE selected_articles";
    }
}
