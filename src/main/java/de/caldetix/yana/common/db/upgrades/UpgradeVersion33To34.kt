/*
 * Adds the nullable text column ner_tags to articles, moving version 33 to 34.
 */
package de.caldetix.yana.common.db.upgrades

import de.caldetix.yana.common.db.DatabaseVersion

class UpgradeVersion33To34 : UpgradeVersion(DatabaseVersion.DEV_0_33, DatabaseVersion.DEV_0_34, {"ALTER TABLE articles ADD COLUMN ner_tags TEXT"})
