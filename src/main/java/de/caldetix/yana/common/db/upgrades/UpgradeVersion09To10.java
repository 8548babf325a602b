package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Upgrade current version to 0.10
 */
@SuppressWarnings("ClassNameSameAsAncestorName")
public final class UpgradeVersion09To10 extends UpgradeVersion {

    /**
     * constructor
     */
    public UpgradeVersion09To10() {
        // Single statement on users.
        super(DatabaseVersion.DEV_0_9, DatabaseVersion.DEV_0_10,
            UpgradeVersion09To10::alterTableUserAddColumnSamsungToken
        );
    }

    /**
     * Alter users to add samsung token.
     * @return query
     */
    public static String alterTableUserAddColumnSamsungToken() {
        // Existing users read NULL for user_samsung_token. Later, the 0.21 step recreates users
        // and copies this column across.
        return "ALTER TABLE users ADD COLUMN user_samsung_token TEXT ";
    }
}
