/*
 * Upgrades DEV_0_9 to DEV_0_10 by adding a nullable TEXT column, user_samsung_token, to users.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

public final class UpgradeVersion09To10 extends UpgradeVersion {

    public UpgradeVersion09To10() {
        super(
            DatabaseVersion.DEV_0_9,
            DatabaseVersion.DEV_0_10,
            UpgradeVersion09To10::alterTableUserAddColumnSamsungToken
        );
    }

    /**
     * This method is passed as a method reference rather than a lambda; because it is public, it
     * can also be called from outside the class.
     */
    public static String alterTableUserAddColumnSamsungToken() {
        return "ALTER TABLE users ADD COLUMN user_samsung_token TEXT ";
    }
}
