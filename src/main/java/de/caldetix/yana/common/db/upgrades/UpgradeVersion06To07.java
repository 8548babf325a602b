/*
 * Replaces the events table between DEV_0_6 and DEV_0_7 by dropping it and creating it again, so
 * stored events are lost rather than copied across.
 */
package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Upgrade current version to 0.7
 */
@SuppressWarnings("ClassNameSameAsAncestorName")
public final class UpgradeVersion06To07 extends UpgradeVersion {

    /**
     * constructor
     */
    public UpgradeVersion06To07() {
        // The drop must run before the create because the new table takes the same name.
        super(DatabaseVersion.DEV_0_6, DatabaseVersion.DEV_0_7,
                UpgradeVersion06To07::dropTableEvents,
                UpgradeVersion06To07::createNewTableEvents
        );
    }

    /**
     * create table events.
     * @return query
     */
    private static String createNewTableEvents() {
        // Unlike the column added in 03To04, event_metadata is now NOT NULL, along with type and
        // date.
        return "CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "event_type TEXT NOT NULL, " +
            "event_date INTEGER NOT NULL, " +
            "event_metadata TEXT NOT NULL)";
    }

    /**
     * drop table events.
     * @return query
     */
    private static String dropTableEvents() {
        return "DROP TABLE events";
    }
}
