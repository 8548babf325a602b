package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Upgrade current version to 0.13
 * This migration will add localized note type names for articles
 */
@SuppressWarnings({"ClassNameSameAsAncestorName", "NestedMethodCall"})
public final class UpgradeVersion12To13 extends UpgradeVersion {

    /**
     * Constructor
     */
    public UpgradeVersion12To13() {
        // Single statement on articles.
        super(
                DatabaseVersion.DEV_0_12,
                DatabaseVersion.DEV_0_13,
                UpgradeVersion12To13::createNewColumnNoteTypeLocalizedNameForArticles
        );
    }

    /**
     * Creates the new column article_note_type_localized_name for articles
     *
     * @return String
     */
    private static String createNewColumnNoteTypeLocalizedNameForArticles() {
        // Existing articles read NULL for article_note_type_localized_name, so readers must fall
        // back when it is absent.
        return "ALTER TABLE articles ADD COLUMN article_note_type_localized_name TEXT";
    }
}
