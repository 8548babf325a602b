/*
 * Moves the database from DEV_0_32 to DEV_0_33 by supplying SQL that creates the comcards table.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

final class UpgradeVersion32To33 extends UpgradeVersion {

    UpgradeVersion32To33() {
        super(
                DatabaseVersion.DEV_0_32,
                DatabaseVersion.DEV_0_33,
                UpgradeVersion32To33::createComCardsTable);
    }

    private static String createComCardsTable() {
        final StringBuilder sb = new StringBuilder();
        // IF NOT EXISTS turns the step into a no-op when comcards is already present, and leaves
        // that table's columns as they are.
        sb.append("CREATE TABLE IF NOT EXISTS comcards ");
        sb.append("(_id INTEGER PRIMARY KEY AUTOINCREMENT, ");
        sb.append("html TEXT NOT NULL, ");
        sb.append("name TEXT NOT NULL, ");
        sb.append("id TEXT NOT NULL, ");
        sb.append("attributes TEXT NOT NULL, ");
        // Uniqueness is on the text id column, not on _id, so a row with a repeated id replaces
        // the older one.
        sb.append("UNIQUE (id) ON CONFLICT REPLACE)");
        return sb.toString();
    }
}
