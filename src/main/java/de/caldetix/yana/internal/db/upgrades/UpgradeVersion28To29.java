/*
 * Moves the database from DEV_0_28 to DEV_0_29 by giving the superclass a supplier of one CREATE
 * TABLE statement for social_users.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

final class UpgradeVersion28To29 extends UpgradeVersion {

    UpgradeVersion28To29() {
        super(
                DatabaseVersion.DEV_0_28,
                DatabaseVersion.DEV_0_29,
                UpgradeVersion28To29::createSocialUsersTable);
    }

    /**
     * Builds the statement as one string. Because of ON CONFLICT REPLACE on provider, inserting a
     * row whose provider already exists deletes the old row first, so the table holds at most one
     * row per provider.
     */
    private static String createSocialUsersTable() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE social_users ");
        sb.append("(_id INTEGER PRIMARY KEY AUTOINCREMENT, ");
        sb.append("provider TEXT NOT NULL, ");
        sb.append("display_Name TEXT, ");
        sb.append("email TEXT, ");
        sb.append("firebase_token TEXT NOT NULL, ");
        sb.append("token TEXT NOT NULL, ");
        sb.append("photo_url TEXT, ");
        sb.append("providers TEXT NOT NULL, ");
        sb.append("UNIQUE (provider) ON CONFLICT REPLACE)");
        return sb.toString();
    }
}
