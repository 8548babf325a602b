/*
 * Moves the schema from DEV_0_1 to DEV_0_2 with one statement that adds an integer timestamp
 * column to articles.
 */
package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Upgrade current version to 0.2
 */
@SuppressWarnings("ClassNameSameAsAncestorName")
public final class UpgradeVersion01To02 extends UpgradeVersion {

    /**
     * constructor
     */
    public UpgradeVersion01To02() {
        super(DatabaseVersion.DEV_0_1, DatabaseVersion.DEV_0_2,
            UpgradeVersion01To02::alterTableArticlesAddColumnTimestamp
        );
    }

    private static String alterTableArticlesAddColumnTimestamp() {
        // No default is given, so existing rows read NULL in the new column.
        return "ALTER TABLE articles ADD COLUMN article_timestamp INTEGER";
    }
}
