/*
 * Upgrades DEV_0_6 to DEV_0_7 by dropping events and recreating it with three NOT NULL columns.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

public final class UpgradeVersion06To07 extends UpgradeVersion {

    public UpgradeVersion06To07() {
        // The drop is listed before the create because CREATE TABLE fails while a table named
        // events still exists; old rows are not carried over.
        super(
            DatabaseVersion.DEV_0_6,
            DatabaseVersion.DEV_0_7,
            () -> dropTableEvents(),
            () -> createNewTableEvents()
        );
    }

    private static String createNewTableEvents() {
        return "CREATE TABLE events (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "event_type TEXT NOT NULL, " +
            "event_date INTEGER NOT NULL, " +
            "event_metadata TEXT NOT NULL" +
            ")";
    }

    private static String dropTableEvents() {
        return "DROP TABLE events";
    }
}
