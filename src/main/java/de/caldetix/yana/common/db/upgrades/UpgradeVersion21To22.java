package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Upgrade current version to 0.22
 * This migration will add the profile id and the facebook id to the users
 */
@SuppressWarnings("ClassNameSameAsAncestorName")
final class UpgradeVersion21To22 extends UpgradeVersion {

    /**
     * Package-private, so it can be built only inside this package, as DatabaseUpgrades does.
     */
    UpgradeVersion21To22() {
        // Two independent ALTER statements on users. The profile id is added first.
        super(
                DatabaseVersion.DEV_0_21,
                DatabaseVersion.DEV_0_22,
                UpgradeVersion21To22::alterTableUsersAddProfileId,
                UpgradeVersion21To22::alterTableUsersAddFacebookToken
        );
    }

    /**
     * store the facebook user id
     *
     * @return sql statement
     */
    private static String alterTableUsersAddFacebookToken() {
        // Existing users read NULL for user_facebook_id.
        return "ALTER TABLE users ADD COLUMN user_facebook_id TEXT ";
    }

    /**
     * store the profile id of the selected user
     *
     * @return sql statement
     */
    private static String alterTableUsersAddProfileId() {
        // Existing users read NULL for user_profile_id. The users table no longer has a NOT NULL
        // name rule after 0.21.
        return "ALTER TABLE users ADD COLUMN user_profile_id TEXT ";
    }
}
