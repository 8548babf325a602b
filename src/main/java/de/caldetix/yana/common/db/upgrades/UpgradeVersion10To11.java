package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Upgrade current version to 0.11
 * This migration will add the possibility to store the preferred language of a user
 */
@SuppressWarnings({"ClassNameSameAsAncestorName", "NestedMethodCall"})
public final class UpgradeVersion10To11 extends UpgradeVersion {

    /**
     * constructor
     */
    public UpgradeVersion10To11() {
        // Single statement on users.
        super(
                DatabaseVersion.DEV_0_10,
                DatabaseVersion.DEV_0_11,
                UpgradeVersion10To11::createNewColumnLanguageForUser
        );
    }

    /**
     * Adds the preferred language for a user.
     *
     * @return query
     */
    private static String createNewColumnLanguageForUser() {
        // Existing users read NULL for user_language. The 0.21 step lists this column when it
        // rebuilds the users table.
        return "ALTER TABLE users ADD user_language TEXT";
    }
}
