/*
 * Defines the step from DEV_0_28 to DEV_0_29, supplying SQL that creates the social_users table.
 */
package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

final class UpgradeVersion28To29 extends UpgradeVersion {

    UpgradeVersion28To29() {
        super(DatabaseVersion.DEV_0_28,
                DatabaseVersion.DEV_0_29,
                UpgradeVersion28To29::createSocialUsersTable);
    }

    private static String createSocialUsersTable() {
        // UNIQUE (provider) ON CONFLICT REPLACE makes an insert with an existing provider delete
        // the old row, so each provider keeps at most one row.
        return "CREATE TABLE social_users (_id INTEGER PRIMARY KEY AUTOINCREMENT, provider TEXT NOT NULL, display_Name TEXT, email TEXT, firebase_token TEXT NOT NULL, token TEXT NOT NULL, photo_url TEXT, providers TEXT NOT NULL, UNIQUE (provider) ON CONFLICT REPLACE)";
    }
}
