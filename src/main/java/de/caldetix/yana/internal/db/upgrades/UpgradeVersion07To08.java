/*
 * Upgrades DEV_0_7 to DEV_0_8 by adding an INTEGER column, show_image, to articles.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

public final class UpgradeVersion07To08 extends UpgradeVersion {

    public UpgradeVersion07To08() {
        super(
            DatabaseVersion.DEV_0_7,
            DatabaseVersion.DEV_0_8,
            () -> createNewColumnShowImage()
        );
    }

    /**
     * With DEFAULT 1, existing article rows read 1 in the new column instead of NULL.
     */
    private static String createNewColumnShowImage() {
        return "ALTER TABLE articles ADD show_image INTEGER DEFAULT 1;";
    }

}
