/*
 * Moves the database from DEV_0_30 to DEV_0_31 by adding a nullable photo_credits column to
 * articles.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

final class UpgradeVersion30To31 extends UpgradeVersion {

    UpgradeVersion30To31() {
        super(
                DatabaseVersion.DEV_0_30,
                DatabaseVersion.DEV_0_31,
                UpgradeVersion30To31::addPhotoCreditsColumn);
    }

    private static String addPhotoCreditsColumn() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ALTER TABLE articles ");
        // Existing article rows read NULL here, and SQLite rejects the statement if the column
        // already exists.
        sb.append("ADD COLUMN photo_credits TEXT ");
        return sb.toString();
    }
}
