/*
 * Upgrades DEV_0_21 to DEV_0_22 by adding two nullable TEXT columns, user_profile_id and
 * user_facebook_id, to users.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

/* package */ final class UpgradeVersion21To22 extends UpgradeVersion {
    /* package */ UpgradeVersion21To22() {
        // The two columns are independent, so the order of the suppliers does not change the final
        // schema; existing rows get NULL in both.
        super(
            DatabaseVersion.DEV_0_21,
            DatabaseVersion.DEV_0_22,
            () -> alterTableUsersAddProfileId(),
            () -> alterTableUsersAddFacebookToken()
        );
    }

    private static String alterTableUsersAddFacebookToken() {
        return "ALTER TABLE users ADD COLUMN user_facebook_id TEXT ";
    }

    private static String alterTableUsersAddProfileId() {
        return "ALTER TABLE users ADD COLUMN user_profile_id TEXT ";
    }
}
