/*
 * Upgrades DEV_0_10 to DEV_0_11 by adding a nullable TEXT column, user_language, to users.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

public final class UpgradeVersion10To11 extends UpgradeVersion {

    public UpgradeVersion10To11() {
        super(
            DatabaseVersion.DEV_0_10,
            DatabaseVersion.DEV_0_11,
            () -> createNewColumnLanguageForUser()
        );
    }

    /**
     * Existing users rows get NULL for this column until it is set.
     */
    private static String createNewColumnLanguageForUser() {
        return "ALTER TABLE users ADD user_language TEXT";
    }
}
