/*
 * Upgrades DEV_0_8 to DEV_0_9 by adding a nullable TEXT column, short_title, to articles.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

public final class UpgradeVersion08To09 extends UpgradeVersion {

    public UpgradeVersion08To09() {
        super(
            DatabaseVersion.DEV_0_8,
            DatabaseVersion.DEV_0_9,
            () -> createNewColumnShortTitle()
        );
    }

    /**
     * The COLUMN keyword is optional in ALTER TABLE ADD, so this form matches its siblings.
     */
    private static String createNewColumnShortTitle() {
        return "ALTER TABLE articles ADD short_title TEXT";
    }
}
