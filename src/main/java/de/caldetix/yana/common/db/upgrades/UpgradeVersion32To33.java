/*
 * Defines the step from DEV_0_32 to DEV_0_33, supplying SQL that creates the comcards table.
 */
package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

final class UpgradeVersion32To33 extends UpgradeVersion {

    UpgradeVersion32To33() {
        super(DatabaseVersion.DEV_0_32,
                DatabaseVersion.DEV_0_33,
                UpgradeVersion32To33::createComCardsTable);
    }

    private static String createComCardsTable() {
        // IF NOT EXISTS turns the statement into a no-op when comcards is already present; the
        // text id, separate from the integer _id, keeps one row per value through ON CONFLICT
        // REPLACE.
        return "CREATE TABLE IF NOT EXISTS comcards (_id INTEGER PRIMARY KEY AUTOINCREMENT, html TEXT NOT NULL, name TEXT NOT NULL, id TEXT NOT NULL, attributes TEXT NOT NULL, UNIQUE (id) ON CONFLICT REPLACE)";
    }
}
