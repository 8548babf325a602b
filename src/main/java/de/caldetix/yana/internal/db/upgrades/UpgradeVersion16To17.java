/*
 * Upgrades DEV_0_16 to DEV_0_17 by adding a nullable TEXT column, article_source_id, to articles.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

public final class UpgradeVersion16To17 extends UpgradeVersion {

    public UpgradeVersion16To17() {
        super(
            DatabaseVersion.DEV_0_16,
            DatabaseVersion.DEV_0_17,
            () -> alterTableArticlesAddColumnSourceId()
        );
    }

    /**
     * Existing article rows read NULL in this column after the upgrade.
     */
    private static String alterTableArticlesAddColumnSourceId() {
        return "ALTER TABLE articles ADD COLUMN article_source_id TEXT ";
    }
}
