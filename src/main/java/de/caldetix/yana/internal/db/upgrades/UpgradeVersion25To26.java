/*
 * Upgrades DEV_0_25 to DEV_0_26 by dropping selected_articles and recreating it keyed by
 * selection_name, with an articles column in place of ids.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

/* package */ final class UpgradeVersion25To26 extends UpgradeVersion {
    /* package */ UpgradeVersion25To26() {
        // The drop comes first so CREATE can reuse the name; stored rows are discarded rather than
        // copied, and success_timestamp from the step before is not recreated.
        super(
            DatabaseVersion.DEV_0_25,
            DatabaseVersion.DEV_0_26,
            () -> dropSelectedArticlesTable(),
            () -> createSelectedArticlesTable()
        );
    }

    private static String createSelectedArticlesTable() {
        return "CREATE TABLE selected_articles" +
            " (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "selection_name TEXT NOT NULL, " +
            "timestamp TEXT NOT NULL, " +
            "articles TEXT NOT NULL, " +
            "failure_id INTEGER, " +
            "failure_description TEXT, " +
            "UNIQUE (selection_name) ON CONFLICT REPLACE" +
            ")";
    }

    private static String dropSelectedArticlesTable() {
        return "DROP TABLE selected_articles";
    }
}
