/*
 * Defines the step from DEV_0_29 to DEV_0_30, supplying SQL that creates
 * remote_blacklisted_sources.
 */
package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

final class UpgradeVersion29To30 extends UpgradeVersion {

    UpgradeVersion29To30() {
        super(DatabaseVersion.DEV_0_29,
                DatabaseVersion.DEV_0_30,
                UpgradeVersion29To30::createRemoteBlacklistedSources);
    }

    private static String createRemoteBlacklistedSources() {
        // ON CONFLICT REPLACE on source_id makes re-inserting a known source_id overwrite that row
        // instead of failing, keeping one row per source_id.
        return "CREATE TABLE remote_blacklisted_sources (_id INTEGER PRIMARY KEY AUTOINCREMENT, source_id TEXT NOT NULL, source TEXT NOT NULL, UNIQUE (source_id) ON CONFLICT REPLACE)";
    }
}
