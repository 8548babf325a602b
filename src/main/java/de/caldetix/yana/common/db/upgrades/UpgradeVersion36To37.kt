/*
 * Adds the nullable text column extra_json to comcards, moving version 36 to 37.
 */
package de.caldetix.yana.common.db.upgrades

import de.caldetix.yana.common.db.DatabaseVersion

class UpgradeVersion36To37 : UpgradeVersion(DatabaseVersion.DEV_0_36, DatabaseVersion.DEV_0_37, {
    """
       ALTER TABLE comcards
       ADD extra_json TEXT
       """
})
