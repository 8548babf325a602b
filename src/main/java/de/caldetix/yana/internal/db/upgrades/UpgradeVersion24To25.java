/*
 * Upgrades DEV_0_24 to DEV_0_25 by adding a nullable TEXT column, success_timestamp, to
 * selected_articles.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

/* package */ class UpgradeVersion24To25 extends UpgradeVersion {
    /* package */ UpgradeVersion24To25() {
        super(
            DatabaseVersion.DEV_0_24,
            DatabaseVersion.DEV_0_25,
            () -> addSuccessfulTimestampColumn()
        );
    }

    /**
     * This relies on selected_articles already existing from the DEV_0_23 to DEV_0_24 step.
     */
    private static String addSuccessfulTimestampColumn() {
        return "ALTER TABLE selected_articles ADD COLUMN success_timestamp TEXT ";
    }
}
