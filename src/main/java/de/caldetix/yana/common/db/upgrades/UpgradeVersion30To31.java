/*
 * Defines the step from DEV_0_30 to DEV_0_31, supplying SQL that adds a photo_credits TEXT column
 * to articles; rows already stored read NULL there.
 */
package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

final class UpgradeVersion30To31 extends UpgradeVersion {

    UpgradeVersion30To31() {
        super(DatabaseVersion.DEV_0_30,
                DatabaseVersion.DEV_0_31,
                UpgradeVersion30To31::addPhotoCreditsColumn);
    }

    private static String addPhotoCreditsColumn() {
        return "ALTER TABLE articles ADD COLUMN photo_credits TEXT ";
    }
}
