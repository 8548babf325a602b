package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Upgrade current version to 0.6
 */
@SuppressWarnings("ClassNameSameAsAncestorName")
public final class UpgradeVersion05To06 extends UpgradeVersion {

    /**
     * constructor
     */
    public UpgradeVersion05To06() {
        // Single statement on articles.
        super(DatabaseVersion.DEV_0_5, DatabaseVersion.DEV_0_6,
            UpgradeVersion05To06::alterTableArticlesAddColumnAuthor
        );
    }

    /**
     * Alter articles to add author field.
     * @return query
     */
    private static String alterTableArticlesAddColumnAuthor() {
        // Existing articles read NULL for author_name. Unlike most columns, this name has no
        // article_ prefix.
        return "ALTER TABLE articles ADD COLUMN author_name TEXT ";
    }
}
