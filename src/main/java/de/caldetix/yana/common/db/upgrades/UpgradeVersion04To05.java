package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Upgrade current version to 0.5
 */
@SuppressWarnings("ClassNameSameAsAncestorName")
public class UpgradeVersion04To05 extends UpgradeVersion {

    /**
     * constructor
     */
    public UpgradeVersion04To05() {
        // Single statement on categories.
        super(DatabaseVersion.DEV_0_4, DatabaseVersion.DEV_0_5,
            UpgradeVersion04To05::alterTableCategoryAddColumnThumbnail
        );
    }

    /**
     * Alter categories to add thumbnail field.
     * @return query
     */
    private static String alterTableCategoryAddColumnThumbnail() {
        // Existing categories read NULL for category_thumbnail_url, so readers must handle a
        // missing thumbnail.
        return "ALTER TABLE categories ADD COLUMN category_thumbnail_url TEXT ";
    }
}
