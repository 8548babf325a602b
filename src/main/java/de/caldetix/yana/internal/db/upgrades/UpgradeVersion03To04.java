/*
 * Upgrades DEV_0_3 to DEV_0_4 with two ALTER statements that add TEXT metadata columns, one to
 * articles and one to events.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

public final class UpgradeVersion03To04 extends UpgradeVersion {

    public UpgradeVersion03To04() {
        super(
            DatabaseVersion.DEV_0_3,
            DatabaseVersion.DEV_0_4,
            () -> alterTableArticlesAddColumnMetadata(),
            () -> alterTableEventsAddColumnMetadata()
        );
    }

    /**
     * Each helper touches a different table, so the result does not depend on the order of the two
     * suppliers.
     */
    private static String alterTableArticlesAddColumnMetadata() {
        return "ALTER TABLE articles ADD COLUMN article_metadata TEXT ";
    }

    private static String alterTableEventsAddColumnMetadata() {
        return "ALTER TABLE events ADD COLUMN event_metadata TEXT ";
    }
}
