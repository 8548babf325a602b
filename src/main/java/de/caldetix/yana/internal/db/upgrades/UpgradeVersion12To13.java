/*
 * Upgrades DEV_0_12 to DEV_0_13 by adding a nullable TEXT column,
 * article_note_type_localized_name, to articles.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

public final class UpgradeVersion12To13 extends UpgradeVersion {

    public UpgradeVersion12To13() {
        super(
            DatabaseVersion.DEV_0_12,
            DatabaseVersion.DEV_0_13,
            () -> createNewColumnNoteTypeLocalizedNameForArticles()
        );
    }

    /**
     * No default or constraint is set, so existing articles rows keep NULL here.
     */
    private static String createNewColumnNoteTypeLocalizedNameForArticles() {
        return "ALTER TABLE articles ADD COLUMN article_note_type_localized_name TEXT";
    }
}
