/*
 * Registers the schema step from DEV_0_27 to DEV_0_28 with the base class, supplying SQL that adds
 * a nullable TEXT deduplication_ids column to articles.
 */
package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

final class UpgradeVersion27To28 extends UpgradeVersion {

    UpgradeVersion27To28() {
        super(DatabaseVersion.DEV_0_27,
                DatabaseVersion.DEV_0_28,
                UpgradeVersion27To28::addDeduplicationIdsColumnInArticles);
    }

    private static String addDeduplicationIdsColumnInArticles() {
        return "ALTER TABLE articles ADD COLUMN deduplication_ids TEXT ";
    }
}
