/*
 * Upgrades DEV_0_11 to DEV_0_12 by adding a nullable TEXT column, category_supported_languages, to
 * categories.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

public final class UpgradeVersion11To12 extends UpgradeVersion {

    public UpgradeVersion11To12() {
        super(
            DatabaseVersion.DEV_0_11,
            DatabaseVersion.DEV_0_12,
            () -> createNewColumnSupportedLanguageForCategories()
        );
    }

    /**
     * Existing categories rows read NULL in this column after the upgrade, since no default is
     * declared.
     */
    private static String createNewColumnSupportedLanguageForCategories() {
        return "ALTER TABLE categories ADD COLUMN category_supported_languages TEXT";
    }
}
