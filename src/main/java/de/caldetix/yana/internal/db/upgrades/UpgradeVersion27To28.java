/*
 * Upgrades DEV_0_27 to DEV_0_28 by adding a nullable TEXT column, deduplication_ids, to articles.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

/* package */ final class UpgradeVersion27To28 extends UpgradeVersion {
    /* package */ UpgradeVersion27To28() {
        super(
            DatabaseVersion.DEV_0_27,
            DatabaseVersion.DEV_0_28,
            () -> addDeduplicationIdsColumnInArticles()
        );
    }

    /**
     * Existing article rows read NULL in this column after the upgrade.
     */
    private static String addDeduplicationIdsColumnInArticles() {
        return "ALTER TABLE articles ADD COLUMN deduplication_ids TEXT ";
    }
}
