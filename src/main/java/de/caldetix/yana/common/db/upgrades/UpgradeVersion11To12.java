package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Upgrade current version to 0.12
 * This migration will add the supported languages to the categories
 */
@SuppressWarnings({"ClassNameSameAsAncestorName", "NestedMethodCall"})
public final class UpgradeVersion11To12 extends UpgradeVersion {

    /**
     * Constructor
     */
    public UpgradeVersion11To12() {
        // Single statement on categories.
        super(
                DatabaseVersion.DEV_0_11,
                DatabaseVersion.DEV_0_12,
                UpgradeVersion11To12::createNewColumnSupportedLanguageForCategories
        );
    }

    /**
     * Creates the new column category_supported_languages
     * @return String
     */
    private static String createNewColumnSupportedLanguageForCategories() {
        // Existing categories read NULL for category_supported_languages until they are next
        // stored with that value.
        return "ALTER TABLE categories ADD COLUMN category_supported_languages TEXT";
    }
}
