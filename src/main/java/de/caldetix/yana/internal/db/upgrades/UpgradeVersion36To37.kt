/*
 * Moves the schema from DEV_0_36 to DEV_0_37 by adding a nullable extra_json text column to
 * comcards.
 */
package de.caldetix.yana.internal.db.upgrades

import de.caldetix.yana.internal.db.DatabaseVersion

import rx.functions.Func0

class UpgradeVersion36To37 : UpgradeVersion(
        DatabaseVersion.DEV_0_36,
        DatabaseVersion.DEV_0_37,
        Func0 {
            """
       ALTER TABLE comcards
       ADD extra_json TEXT
       """
        }
)
