/*
 * Upgrades DEV_0_18 to DEV_0_19 by adding two nullable TEXT columns to users:
 * user_google_instance_id and user_google_instance_id_gcm_token.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

public final class UpgradeVersion18To19 extends UpgradeVersion {

    public UpgradeVersion18To19() {
        // Each supplier adds a separate column, and existing users rows get NULL in both.
        super(
            DatabaseVersion.DEV_0_18,
            DatabaseVersion.DEV_0_19,
            () -> alterTableUsersAddInstanceId(),
            () -> alterTableUsersAddInstanceIdToken()
        );
    }

    private static String alterTableUsersAddInstanceId() {
        return "ALTER TABLE users ADD COLUMN user_google_instance_id TEXT ";
    }

    private static String alterTableUsersAddInstanceIdToken() {
        return "ALTER TABLE users ADD COLUMN user_google_instance_id_gcm_token TEXT ";
    }
}
