/*
 * Upgrades DEV_0_22 to DEV_0_23 by adding a nullable TEXT column, source_intro, to articles.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

/* package */ final class UpgradeVersion22To23 extends UpgradeVersion {
    /* package */ UpgradeVersion22To23() {
        super(
            DatabaseVersion.DEV_0_22,
            DatabaseVersion.DEV_0_23,
            () -> alterTableArticlesAddSourceIntro()
        );
    }
    /**
     * Existing article rows read NULL in source_intro after the upgrade.
     */
    private static String alterTableArticlesAddSourceIntro() {
        return "ALTER TABLE articles ADD COLUMN source_intro TEXT ";
    }
}
