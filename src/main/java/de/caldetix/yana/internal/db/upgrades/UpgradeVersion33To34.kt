/*
 * Moves the schema from DEV_0_33 to DEV_0_34 by adding a nullable ner_tags text column to
 * articles.
 */
package de.caldetix.yana.internal.db.upgrades

import de.caldetix.yana.internal.db.DatabaseVersion

import rx.functions.Func0

class UpgradeVersion33To34 : UpgradeVersion(
        DatabaseVersion.DEV_0_33,
        DatabaseVersion.DEV_0_34,
        Func0 {
            "ALTER TABLE articles ADD COLUMN ner_tags TEXT"
        }
)
