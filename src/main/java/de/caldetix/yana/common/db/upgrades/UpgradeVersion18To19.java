package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Upgrade current version to 0.19
 * This migration will add the google instance id and its token to the users
 */
@SuppressWarnings({"ClassNameSameAsAncestorName", "NestedMethodCall"})
public final class UpgradeVersion18To19 extends UpgradeVersion {

    /**
     * Constructor
     */
    public UpgradeVersion18To19() {
        // Two independent ALTER statements on users, run in the order listed.
        super(
                DatabaseVersion.DEV_0_18,
                DatabaseVersion.DEV_0_19,
                UpgradeVersion18To19::alterTableUsersAddInstanceId,
                UpgradeVersion18To19::alterTableUsersAddInstanceIdToken
        );
    }

    /**
     * Alter users to add google instance id field.
     * @return query
     */
    private static String alterTableUsersAddInstanceId() {
        // Existing users read NULL for user_google_instance_id. The 0.21 rebuild copies this
        // column.
        return "ALTER TABLE users ADD COLUMN user_google_instance_id TEXT ";
    }

    /**
     * Alters the table users to get a new field storing the google instance id token
     * @return String
     */
    private static String alterTableUsersAddInstanceIdToken() {
        // Existing users read NULL for user_google_instance_id_gcm_token. The 0.21 rebuild must
        // keep listing it, or the value is lost.
        return "ALTER TABLE users ADD COLUMN user_google_instance_id_gcm_token TEXT ";
    }
}
