/*
 * Moves the database from DEV_0_29 to DEV_0_30 by supplying SQL that creates
 * remote_blacklisted_sources.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

final class UpgradeVersion29To30 extends UpgradeVersion {

    UpgradeVersion29To30() {
        super(
                DatabaseVersion.DEV_0_29,
                DatabaseVersion.DEV_0_30,
                UpgradeVersion29To30::createRemoteBlacklistedSources);
    }

    private static String createRemoteBlacklistedSources() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE remote_blacklisted_sources ");
        sb.append("(_id INTEGER PRIMARY KEY AUTOINCREMENT, ");
        sb.append("source_id TEXT NOT NULL, ");
        sb.append("source TEXT NOT NULL, ");
        // A repeated source_id replaces the earlier row instead of failing, so each source_id
        // appears at most once.
        sb.append("UNIQUE (source_id) ON CONFLICT REPLACE)");
        return sb.toString();
    }
}
