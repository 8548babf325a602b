/*
 * Upgrades DEV_0_4 to DEV_0_5 by adding category_thumbnail_url, a nullable TEXT column, to
 * categories.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

public class UpgradeVersion04To05 extends UpgradeVersion {

    public UpgradeVersion04To05() {
        super(
            DatabaseVersion.DEV_0_4,
            DatabaseVersion.DEV_0_5,
            () -> alterTableCategoryAddColumnThumbnail()
        );
    }

    /**
     * Existing categories rows hold NULL in the new column until it is written.
     */
    private static String alterTableCategoryAddColumnThumbnail() {
        return "ALTER TABLE categories ADD COLUMN category_thumbnail_url TEXT ";
    }
}
