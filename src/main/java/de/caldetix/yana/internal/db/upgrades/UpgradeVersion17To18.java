/*
 * Upgrades DEV_0_17 to DEV_0_18 by creating blacklisted_sources, which holds a source id and a
 * source value per row.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

public final class UpgradeVersion17To18 extends UpgradeVersion {

    public UpgradeVersion17To18() {
        super(
            DatabaseVersion.DEV_0_17,
            DatabaseVersion.DEV_0_18,
            () -> createNewTableBlacklistedSources()
        );
    }

    /**
     * UNIQUE on source_id with ON CONFLICT REPLACE keeps one row per source id, so a repeat insert
     * overwrites the stored row.
     */
    private static String createNewTableBlacklistedSources() {
        return "CREATE TABLE blacklisted_sources" +
            " (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "source_id TEXT NOT NULL, " +
            "source TEXT NOT NULL, " +
            "UNIQUE (source_id" +
                 ") ON CONFLICT REPLACE" + ")";
    }
}
